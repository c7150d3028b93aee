/*
 * Wraps a TTSCommonPlayer. synth reads LoginConfig's speech speed on every call, so a new setting
 * applies to the next text spoken. destoryTTS releases the player.
 */
package com.fenberex.app.fm.util.tts.hc;

import android.content.Context;

import com.fenberex.app.fm.utils.tools.LoginConfig;
import com.sinovoice.hcicloudsdk.player.TTSCommonPlayer;

/**
 * 语音合成：把文字交给语音播放器朗读，语速取设置中的语速（0-9）
 */
public class HCTTS {
	private TTSCommonPlayer player;

	public HCTTS(Context context) {
		player = new TTSCommonPlayer(context);
	}

	public void setTTSPlayerListener(TTSEventProcess listener) {
		player.setPlayerListener(listener);
	}

	public void synth(String text) {
		player.play(text, LoginConfig.getSpeechSpeed());
	}

	public void destoryTTS() {
		player.release();
	}
}
