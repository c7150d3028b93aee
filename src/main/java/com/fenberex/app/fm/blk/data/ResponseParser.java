/*
 * Parses the anchor server's JSON replies. Each reply is an object whose ERRORCODE holds the
 * result code and whose RESULT holds a text, an object or an array. The list parsers map the
 * RESULT array onto a bean class through parseResultList. The paged parsers also store the
 * PAGEINFO object in a static field that holds only the latest page, so callers must read
 * roadPageInfo, messagePageInfo or photoPageInfo right after the matching parse call and before
 * another parse of the same kind. Each method parses the whole string again.
 */
package com.fenberex.app.fm.blk.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenberex.app.fm.blk.bean.AccountListInfo;
import com.fenberex.app.fm.blk.bean.AllMyPhoto;
import com.fenberex.app.fm.blk.bean.AllRoadInfo;
import com.fenberex.app.fm.blk.bean.AnchorLabelInfo;
import com.fenberex.app.fm.blk.bean.AttentionRoadInfo;
import com.fenberex.app.fm.blk.bean.DayEarningsInfo;
import com.fenberex.app.fm.blk.bean.HistoryNoticeInfo;
import com.fenberex.app.fm.blk.bean.MessageInfo;
import com.fenberex.app.fm.blk.bean.OneDayEarnOfRoadInfo;
import com.fenberex.app.fm.blk.bean.PageInfo;
import com.fenberex.app.fm.blk.bean.PhotoInfo;
import com.fenberex.app.fm.blk.bean.RequestMessageInfo;
import com.fenberex.app.fm.blk.bean.RewardNum;
import com.fenberex.app.fm.blk.bean.RoadTrafficListInfo;
import com.fenberex.app.fm.blk.bean.StatisticsData;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.bean.WalletInfo;
import com.fenberex.app.fm.blk.bean.WeMeUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播端接口返回的解析：{"ERRORCODE":返回码,"RESULT":[数据...]}
 */
public class ResponseParser {

	/** 最近一次解析的路况列表的分页信息 */
	public static PageInfo roadPageInfo;

	/** 最近一次解析的听众消息的分页信息 */
	public static PageInfo messagePageInfo;

	/** 最近一次解析的相册照片的分页信息 */
	public static PageInfo photoPageInfo;

	/**
	 * 返回码，"0"为成功
	 */
	public static String parseErrorCode(String json) {
		// Callers compare the returned text with "0". A missing ERRORCODE key gives null.
		return JSON.parseObject(json).getString("ERRORCODE");
	}

	/**
	 * RESULT的文字
	 */
	public static String parseResultText(String json) {
		// Used for the server's message when the code is not "0". In those replies RESULT is read
		// as text rather than as an array.
		return JSON.parseObject(json).getString("RESULT");
	}

	public static List<RoadTrafficListInfo> parseRoadTrafficList(String json) {
		// PAGEINFO is stored before the list is parsed, so it is updated even when RESULT is
		// missing and the list comes back empty.
		roadPageInfo = JSON.parseObject(json).getObject("PAGEINFO", PageInfo.class);
		return parseResultList(json, RoadTrafficListInfo.class);
	}

	public static List<MessageInfo> parseMessageList(String json) {
		// Overwrites the previous message page info on every call, whatever page was requested.
		messagePageInfo = JSON.parseObject(json).getObject("PAGEINFO", PageInfo.class);
		return parseResultList(json, MessageInfo.class);
	}

	public static List<RequestMessageInfo> parseRequestMessages(String json) {
		return parseResultList(json, RequestMessageInfo.class);
	}

	public static List<HistoryNoticeInfo> parseHistoryNotices(String json) {
		return parseResultList(json, HistoryNoticeInfo.class);
	}

	public static List<AllRoadInfo> parseAllRoads(String json) {
		return parseResultList(json, AllRoadInfo.class);
	}

	public static List<AttentionRoadInfo> parseAttentionRoads(String json) {
		return parseResultList(json, AttentionRoadInfo.class);
	}

	/**
	 * 新加的关注道路
	 */
	public static AttentionRoadInfo parseAttentionRoad(String json) {
		List<AttentionRoadInfo> list = parseAttentionRoads(json);
		// Only the first element is used. An empty or missing RESULT gives null.
		return list.isEmpty() ? null : list.get(0);
	}

	/**
	 * 广播数据：RESULT为{"base":{...},"grow":[...]}
	 */
	public static StatisticsData parseStatisticsData(String json) {
		// Here RESULT is read as a single object, not an array, so parseResultList cannot be used.
		return JSON.parseObject(json).getObject("RESULT", StatisticsData.class);
	}

	public static UserInfoEntity parseUserInfo(String json) {
		List<UserInfoEntity> list = parseResultList(json, UserInfoEntity.class);
		// Follows the same first-element rule as parseAttentionRoad, so callers get null when
		// RESULT has no entries.
		return list.isEmpty() ? null : list.get(0);
	}

	public static List<WeMeUserInfo> parseWeMeUserList(String json) {
		return parseResultList(json, WeMeUserInfo.class);
	}

	/**
	 * 主播标签的名称列表
	 */
	public static List<String> parseAnchorLabels(String json) {
		List<String> labels = new ArrayList<String>();
		// Keeps only each entry's label text, in RESULT order.
		for (AnchorLabelInfo info : parseResultList(json, AnchorLabelInfo.class)) {
			labels.add(info.getLabel());
		}
		return labels;
	}

	/**
	 * 钱包的各项收益：RESULT为对象
	 */
	public static WalletInfo parseWalletInfo(String json) {
		return JSON.parseObject(json).getObject("RESULT", WalletInfo.class);
	}

	/**
	 * 一天的打赏和礼物：RESULT为{"listenerRewardList":[...],"presentList":[...],"totalNum":...}
	 */
	public static DayEarningsInfo parseDayEarnings(String json) {
		return JSON.parseObject(json).getObject("RESULT", DayEarningsInfo.class);
	}

	public static List<OneDayEarnOfRoadInfo> parseOneDayEarnOfRoad(String json) {
		return parseResultList(json, OneDayEarnOfRoadInfo.class);
	}

	/**
	 * 每天的收益，没有时为null
	 */
	public static List<RewardNum> parseRewardList(String json) {
		List<RewardNum> list = parseResultList(json, RewardNum.class);
		// An empty list becomes null, so callers test for null rather than for emptiness.
		return list.isEmpty() ? null : list;
	}

	/**
	 * 一个月每天的收益，没有时为null
	 */
	public static List<RewardNum> parseRewardRecords(String json) {
		// Delegates to parseRewardList, so a month with no records also gives null.
		return parseRewardList(json);
	}

	public static List<AccountListInfo> parseAccountList(String json) {
		return parseResultList(json, AccountListInfo.class);
	}

	public static List<AllMyPhoto> parseAllMyPhotos(String json) {
		return parseResultList(json, AllMyPhoto.class);
	}

	public static List<PhotoInfo> parsePhotoList(String json) {
		// Overwrites photoPageInfo on every call, like the other paged parsers.
		photoPageInfo = JSON.parseObject(json).getObject("PAGEINFO", PageInfo.class);
		return parseResultList(json, PhotoInfo.class);
	}

	/**
	 * 上传后的照片
	 */
	public static ArrayList<PhotoInfo> parsePhotoArray(String json) {
		// Wraps the result in a new ArrayList so the declared return type is the concrete class.
		return new ArrayList<PhotoInfo>(parseResultList(json, PhotoInfo.class));
	}

	private static <T> List<T> parseResultList(String json, Class<T> type) {
		// A missing RESULT gives a new empty list instead of null, so every list parser returns a
		// non-null list.
		JSONArray result = JSON.parseObject(json).getJSONArray("RESULT");
		return result == null ? new ArrayList<T>() : result.toJavaList(type);
	}
}
