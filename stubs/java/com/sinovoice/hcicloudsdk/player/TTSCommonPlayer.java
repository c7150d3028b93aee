// Plain stand-in for the Sinovoice hcicloud speech SDK's player (not rebuilt): it hands the text
// to Android's TextToSpeech, at a rate taken from the speed 0-9 (5 is normal), and reports the
// start, progress, end and errors of what it reads to its listener.
package com.sinovoice.hcicloudsdk.player;

import android.content.Context;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;

public class TTSCommonPlayer {
	public enum PlayerEvent {
		PLAYER_EVENT_BEGIN, PLAYER_EVENT_PROGRESS, PLAYER_EVENT_END, PLAYER_EVENT_ERROR
	}

	private final TextToSpeech tts;
	private TTSPlayerListener listener;

	public TTSCommonPlayer(Context context) {
		tts = new TextToSpeech(context, null);
		tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
			@Override
			public void onStart(String utteranceId) {
				report(PlayerEvent.PLAYER_EVENT_BEGIN);
			}

			@Override
			public void onRangeStart(String utteranceId, int start, int end, int frame) {
				if (listener != null) {
					listener.onPlayerEventProgressChange(PlayerEvent.PLAYER_EVENT_PROGRESS, start, end);
				}
			}

			@Override
			public void onDone(String utteranceId) {
				report(PlayerEvent.PLAYER_EVENT_END);
			}

			@Override
			public void onError(String utteranceId, int errorCode) {
				if (listener != null) {
					listener.onPlayerEventPlayerError(PlayerEvent.PLAYER_EVENT_ERROR, errorCode);
				}
			}

			@Override
			public void onError(String utteranceId) {
				onError(utteranceId, TextToSpeech.ERROR);
			}
		});
	}

	private void report(PlayerEvent event) {
		if (listener != null) {
			listener.onPlayerEventStateChange(event);
		}
	}

	public void setPlayerListener(TTSPlayerListener listener) {
		this.listener = listener;
	}

	public void play(String text, int speed) {
		tts.setSpeechRate((speed + 1) / 6f);
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, text);
	}

	public void release() {
		tts.shutdown();
	}
}
