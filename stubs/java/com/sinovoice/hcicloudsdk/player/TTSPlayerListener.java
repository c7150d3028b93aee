// Plain stand-in for the Sinovoice hcicloud speech SDK (not rebuilt): what its player reports.
package com.sinovoice.hcicloudsdk.player;

public interface TTSPlayerListener {
	void onPlayerEventPlayerError(TTSCommonPlayer.PlayerEvent lastPlayerEvent, int cmdCode);

	void onPlayerEventStateChange(TTSCommonPlayer.PlayerEvent lastPlayerEvent);

	void onPlayerEventProgressChange(TTSCommonPlayer.PlayerEvent lastPlayerEvent, int cur, int duration);
}
