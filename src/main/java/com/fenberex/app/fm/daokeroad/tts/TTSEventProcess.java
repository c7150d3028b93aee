package com.fenberex.app.fm.daokeroad.tts;

import com.sinovoice.hcicloudsdk.player.TTSCommonPlayer;

/**
 * Implementers receive TTSCommonPlayer state, progress and error events; what the info values mean
 * comes from the player.
 */
public interface TTSEventProcess {
	 /**
     * 报告播放状态改变信息
     * @param event 事件
     */
    void onPlayerEventStateChange(TTSCommonPlayer.PlayerEvent event); 
    
    /**
     * 报告播放状态进度改变信息
     * @param event 事件
     */
    void onPlayerEventProgressChange(TTSCommonPlayer.PlayerEvent event,int info1,int info2); 
    /**
     * 报告播放错误
     * @param event 事件
     */
    void onPlayerEventPlayerError(TTSCommonPlayer.PlayerEvent event,int info);
}
