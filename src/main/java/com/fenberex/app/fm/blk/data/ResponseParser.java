package com.fenberex.app.fm.blk.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.fenberex.app.fm.blk.bean.AnchorLabelInfo;
import com.fenberex.app.fm.blk.bean.UserInfoEntity;
import com.fenberex.app.fm.blk.bean.WeMeUserInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 主播端接口返回的解析：{"ERRORCODE":返回码,"RESULT":[数据...]}
 */
public class ResponseParser {

	/**
	 * 返回码，"0"为成功
	 */
	public static String parseErrorCode(String json) {
		return JSON.parseObject(json).getString("ERRORCODE");
	}

	public static UserInfoEntity parseUserInfo(String json) {
		List<UserInfoEntity> list = parseResultList(json, UserInfoEntity.class);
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
		for (AnchorLabelInfo info : parseResultList(json, AnchorLabelInfo.class)) {
			labels.add(info.getLabel());
		}
		return labels;
	}

	private static <T> List<T> parseResultList(String json, Class<T> type) {
		JSONArray result = JSON.parseObject(json).getJSONArray("RESULT");
		return result == null ? new ArrayList<T>() : result.toJavaList(type);
	}
}
