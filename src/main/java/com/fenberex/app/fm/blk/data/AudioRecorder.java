/*
 * Records microphone audio to an AMR narrowband file in the app directory, named by the start time
 * in milliseconds. startRecording must come before stopRecording. The recorder is the only live
 * state, and stopRecording returns the stored path even when nothing is recording.
 */
package com.fenberex.app.fm.blk.data;

import android.media.MediaRecorder;

import java.io.File;

/**
 * 录音：AMR格式，存入应用目录
 */
public class AudioRecorder {

	private MediaRecorder recorder;

	private String filePath;

	/**
	 * 开始录音，失败时返回false
	 */
	public boolean startRecording() {
		filePath = StoragePaths.getAppDir() + File.separatorChar + System.currentTimeMillis() + ".amr";
		recorder = new MediaRecorder();
		try {
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(filePath);
			recorder.prepare();
			recorder.start();
			return true;
		} catch (Exception e) {
			e.printStackTrace();
			// After any setup failure the recorder is released and cleared, so a later
			// stopRecording skips stop and only returns the path.
			recorder.release();
			recorder = null;
			return false;
		}
	}

	/**
	 * 停止录音，返回录音文件路径，失败时删除录音文件
	 */
	public String stopRecording() {
		if (recorder != null) {
			try {
				recorder.stop();
			} catch (RuntimeException e) {
				e.printStackTrace();
				// If stop throws, the file is deleted but its path is still returned, so callers
				// should check that the file exists.
				new File(filePath).delete();
			}
			recorder.release();
			recorder = null;
		}
		return filePath;
	}
}
