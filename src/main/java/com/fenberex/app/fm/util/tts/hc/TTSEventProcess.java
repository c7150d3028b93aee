/*
 * Extends the speech SDK's player listener with three callbacks: a player error with its code, a
 * state change, and playback progress given as the current position and the duration.
 */
package com.fenberex.app.fm.util.tts.hc;

import com.sinovoice.hcicloudsdk.player.TTSCommonPlayer;
import com.sinovoice.hcicloudsdk.player.TTSPlayerListener;

public interface TTSEventProcess extends TTSPlayerListener {
	public void onPlayerEventPlayerError(
			TTSCommonPlayer.PlayerEvent lastPlayerEvent, int cmdCode);

	public void onPlayerEventStateChange(
			TTSCommonPlayer.PlayerEvent lastPlayerEvent);

	public void onPlayerEventProgressChange(
			TTSCommonPlayer.PlayerEvent lastPlayerEvent, int cur, int duration);
}
