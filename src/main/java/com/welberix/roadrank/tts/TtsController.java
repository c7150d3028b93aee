package com.welberix.roadrank.tts;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.Locale;

/**
 * 语音播报: speaks through Android's TextToSpeech, a new report cutting off the one being spoken.
 * Text given before the engine is ready waits for it. Speed runs from 1 (slowest) to 9, 5 being
 * the engine's normal rate; a null language keeps Chinese.
 */
public class TtsController implements TextToSpeech.OnInitListener {

	private TextToSpeech tts;

	private Locale language;

	private boolean ready = false;

	private String pendingText;

	public TtsController(Context context, int speed, Locale language, boolean debug) {
		this.language = null == language ? Locale.CHINA : language;
		tts = new TextToSpeech(context, this);
		setSpeed(speed, language);
	}

	@Override
	public void onInit(int status) {
		ready = TextToSpeech.SUCCESS == status;
		if (ready) {
			tts.setLanguage(language);
			if (null != pendingText) {
				speak(pendingText);
				pendingText = null;
			}
		}
	}

	public void speak(String text) {
		if (!ready) {
			pendingText = text;
			return;
		}
		tts.speak(text, TextToSpeech.QUEUE_FLUSH, null, null);
	}

	public void setSpeed(int speed, Locale language) {
		tts.setSpeechRate(speed / 5f);
		if (null != language) {
			this.language = language;
			tts.setLanguage(language);
		}
	}

	public void release() {
		tts.stop();
		tts.shutdown();
	}
}
