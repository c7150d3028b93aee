/*
 * Handles taps on a message row. Depending on HomeActivity.messageType it reads the listener
 * message or the request message at the tapped position, builds a local audio path from its audio
 * ID, and either plays a cached non-empty file or starts a download whose result reaches
 * onDownloadFinished. Taps are refused while recording is active.
 */
package com.fenberex.app.fm.blk.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.fenberex.app.fm.blk.activity.HomeActivity;
import com.fenberex.app.fm.blk.data.StoragePaths;

import java.io.File;

import library.util.ActivityChecker;
import com.fenberex.app.fm.utils.tools.ToastUtil;

class MessageItemClickListener implements AdapterView.OnItemClickListener{

	final MessageListFragment fragment;
	
	MessageItemClickListener(MessageListFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// Recording and playback are exclusive, so a tap during recording only shows a toast and
		// leaves selectedIndex unchanged.
		if (MessageListFragment.homeActivity.recordingActive) {
			ToastUtil.showToast( "亲爱哒，录音和播放不能同时进行哦");
		} else {
			// Stored before any checks so that onDownloadFinished and the status-update response
			// can later find the same row.
			MessageListFragment.selectedIndex = position;
			if (HomeActivity.messageType == 1) {
				if (ActivityChecker.isEmpty(MessageListFragment.messages)) {
					ToastUtil.showToast( "数据已过期，请刷新");
					return;
				}
				String requestUrl = MessageListFragment.messages.get(position).getAudioFile();
				if (ActivityChecker.isEmpty(requestUrl)) {
					ToastUtil.showToast( "语音文件不存在");
					return;
				}
				fragment.replyAudioId = MessageListFragment.messages.get(position).getAudioID();
				String audioStatus = MessageListFragment.messages.get(position).getAudioStatus();
				// The audio ID plus a suffix names the cache file, e.g. ID 57 becomes
				// 57replay.amr; the request tab uses request.amr, so the two tabs keep separate
				// files.
				String fileName = fragment.replyAudioId + "replay.amr";
				fragment.replyAudioPath = StoragePaths.getAppDir() + File.separatorChar
						+ fileName;
				File temp = new File(fragment.replyAudioPath);
				// The listener tab also re-downloads a file that exists but is empty. The request
				// tab below does the same.
				if (!temp.exists() || ActivityChecker.isEmpty(temp)) {
					fragment.downloadAudio(requestUrl, fragment.replyAudioPath);
				} else {
					fragment.playAudio(fragment.replyAudioPath);
					return;
				}
			} else if (HomeActivity.messageType == 2) {
				if (ActivityChecker.isEmpty(MessageListFragment.requestList)) {
					ToastUtil.showToast( "数据已过期，请刷新");
					return;
				}
				String requestUrl = MessageListFragment.requestList.get(position).getAudioFile();
				if (ActivityChecker.isEmpty(requestUrl)) {
					ToastUtil.showToast( "语音文件不存在");
					return;
				}
				String audioID = MessageListFragment.requestList.get(position).getAudioID();
				String status = MessageListFragment.requestList.get(position).getAudioStatus();
				String type = MessageListFragment.requestList.get(position).getType();
				String fileName = audioID + "request.amr";
				fragment.requestAudioPath = StoragePaths.getAppDir() + File.separatorChar
						+ fileName;
				File temp = new File(fragment.requestAudioPath);
				boolean exists = temp.exists() && !ActivityChecker.isEmpty(temp);
				if (exists) {
					fragment.playAudio(fragment.requestAudioPath);
					return;
				} else {
					fragment.downloadAudio(requestUrl, fragment.requestAudioPath);
				}
			}
			// Reached only after a download was started, since both play branches return first; a
			// messageType other than 1 or 2 also ends up here.
			MessageListFragment.homeActivity.homeHandler.sendEmptyMessage(14);
		}
	}
}
