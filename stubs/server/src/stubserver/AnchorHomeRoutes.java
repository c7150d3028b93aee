/*
 * Stand-in for the app's servers, which can't be had (see StubServer): the anchor home's road,
 * followed-road, message, help-request, announcement and broadcast-data endpoints. Road conditions
 * are made from the roads per city under seed.json's "roads"; each anchor's followed roads,
 * listener messages, help requests and announcements are kept in memory, the messages, requests
 * and data seeded from seed.json's "anchorHome". Lists answer {"ERRORCODE", "RESULT": [...],
 * "PAGEINFO"} paged by size/currentPage. Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class AnchorHomeRoutes {
    private static final String AUDIO_URL = "http://beta.app.example/renrenplay/audio/";

    private final JSONArray cities;
    private final JSONObject seed;
    /** Per accountID: followed roads, listener messages, help requests, announcements, forwards. */
    private final Map<String, List<JSONObject>> attention = new HashMap<>();
    private final Map<String, List<JSONObject>> messages = new HashMap<>();
    private final Map<String, List<JSONObject>> requests = new HashMap<>();
    private final Map<String, List<JSONObject>> notices = new HashMap<>();
    private final Map<String, List<JSONObject>> forwards = new HashMap<>();
    private int nextAttentionRoadID = 1;

    private AnchorHomeRoutes(StubServer s) {
        cities = s.seed.getJSONObject("roads").getJSONArray("cities");
        seed = s.seed.getJSONObject("anchorHome");
        load(s, "messages", messages);
        load(s, "requests", requests);
    }

    /** Copies the seed's lists per anchor and serves each audio file at its audioFile URL. */
    private void load(StubServer s, String key, Map<String, List<JSONObject>> into) {
        JSONObject perAnchor = seed.getJSONObject(key);
        for (String accountID : perAnchor.keySet()) {
            for (Object o : perAnchor.getJSONArray(accountID)) {
                JSONObject m = (JSONObject) o;
                String file = m.getString("audioID") + ".amr";
                byte[] audio = ("#!AMR\n" + m.getString("audioID")).getBytes(StandardCharsets.UTF_8);
                s.routes.put("/renrenplay/audio/" + file, p -> audio);
                m.put("audioFile", AUDIO_URL + file);
                list(into, accountID).add(m);
            }
        }
    }

    static void add(StubServer s) {
        AnchorHomeRoutes a = new AnchorHomeRoutes(s);
        s.routes.put("/play/sys/logout", s.routes.get("/renrenplay/sys/logout"));
        s.routes.put("/play/road/getRoadCondition", p -> page(p, a.conditions(p.get("cityCode"), "")));
        s.routes.put("/play/road/getRoadConditionByRoadName",
                p -> page(p, a.conditions(p.get("cityCode"), StubServer.required(p, "roadName", "请输入路名"))));
        s.routes.put("/renrenplay/road/getAttentionRoadCondition", p -> {
            List<JSONObject> followed = new ArrayList<>();
            for (JSONObject road : a.conditions(p.get("cityCode"), "")) {
                for (JSONObject f : list(a.attention, p.get("accountID"))) {
                    if (f.getString("roadID").equals(road.getString("roadRootID"))) {
                        followed.add(road);
                    }
                }
            }
            return page(p, followed);
        });
        s.routes.put("/api/location/getHotRoadByCity", p -> {
            JSONArray hot = new JSONArray();
            for (JSONObject road : a.roads(p.get("cityCode"))) {
                if (road.getBooleanValue("hot") && hot.size() < StubServer.parseInt(p.get("size"))) {
                    hot.add(roadInfo(road));
                }
            }
            return hot;
        });
        s.routes.put("/app/location/getAllRoadOfCity", p -> {
            JSONArray found = new JSONArray();
            for (JSONObject road : a.roads(p.get("cityCode"))) {
                if (road.getString("roadName").contains(p.getOrDefault("roadName", ""))) {
                    found.add(roadInfo(road));
                }
            }
            return found;
        });
        s.routes.put("/api/attentionRoad/getAttentionRoad", p -> list(a.attention, p.get("accountID")));
        s.routes.put("/api/attentionRoad/addAttentionRoad", a::addAttention);
        s.routes.put("/app/attentionRoad/addAttentionRoad", a::addAttention);
        s.routes.put("/api/attentionRoad/deleteAttentionRoadByID", p -> {
            if (!list(a.attention, p.get("accountID")).removeIf(f -> f.getString("attentionRoadID").equals(p.get("attentionRoadID")))) {
                throw new StubServer.Fail("没有关注该道路");
            }
            return "删除成功";
        });
        s.routes.put("/renrenplay/listenerMsg/getListenerReply", p -> page(p, list(a.messages, p.get("accountID"))));
        s.routes.put("/renrenplay/listenerMsg/updateListenerMsgStatus", p -> {
            for (List<JSONObject> mine : a.messages.values()) {
                for (JSONObject m : mine) {
                    if (m.getString("audioID").equals(p.get("voiceID"))) {
                        m.put("audioStatus", "1");
                        return "已播放";
                    }
                }
            }
            throw new StubServer.Fail("消息不存在");
        });
        s.routes.put("/renrenplay/replayListenerInfo/sendReplayListenerInfo", p -> {
            for (JSONObject m : list(a.messages, p.get("accountID"))) {
                if (m.getString("audioID").equals(p.get("replyMsgID"))) {
                    JSONObject forward = new JSONObject(true);
                    forward.put("replyMsgID", p.get("replyMsgID"));
                    forward.put("audioUrl", StubServer.required(p, "audioUrl", "语音文件不存在"));
                    list(a.forwards, p.get("accountID")).add(forward);
                    return "转发成功";
                }
            }
            throw new StubServer.Fail("消息不存在");
        });
        s.routes.put("/renrenplay/answer/askAndAnswerInfo", p -> page(p, list(a.requests, p.get("accountID"))));
        s.routes.put("/renrenplay/answer/updateAskRoadStatus", p -> {
            JSONObject r = a.request(p);
            if (r == null) {
                throw new StubServer.Fail("求路况不存在");
            }
            r.put("audioStatus", "2");
            return "已收听";
        });
        StubServer.Handler answer = s.routes.get("/renrenplay/answer/answerRoad"); // AnchorSideRoutes keeps the answer
        s.routes.put("/renrenplay/answer/answerRoad", p -> {
            Object helped = answer.handle(p);
            JSONObject r = a.request(p);
            if (r != null) {
                r.put("audioStatus", "3");
            }
            return helped;
        });
        s.routes.put("/renrenplay/announcement/getTodayAnnouncement", p -> {
            String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            List<JSONObject> todays = new ArrayList<>();
            for (JSONObject n : list(a.notices, p.get("accountID"))) {
                if (n.getString("createTime").startsWith(today)) {
                    todays.add(0, n);
                }
            }
            return page(p, todays);
        });
        s.routes.put("/renrenplay/announcement/send", p -> {
            JSONObject notice = new JSONObject(true);
            notice.put("content", StubServer.required(p, "sendContent", "公告内容为空"));
            notice.put("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            list(a.notices, StubServer.required(p, "accountID", "该账号不存在")).add(notice);
            return "发送成功";
        });
        s.routes.put("/renrenplay/statistics/getDataStatistics", p -> {
            String accountID = p.get("accountID");
            JSONObject data = a.seed.getJSONObject("statistics").getJSONObject(accountID);
            if (data == null) {
                throw new StubServer.Fail("该账号不存在");
            }
            JSONObject base = data.getJSONObject("base");
            base.put("replyCount", String.valueOf(list(a.messages, accountID).size()));
            base.put("forwardCount", String.valueOf(list(a.forwards, accountID).size()));
            base.put("topicCount", String.valueOf(list(a.notices, accountID).size()));
            return data;
        });
    }

    private Object addAttention(Map<String, String> p) {
        String roadID = StubServer.required(p, "roadID", "请选择道路");
        List<JSONObject> mine = list(attention, StubServer.required(p, "accountID", "该账号不存在"));
        for (JSONObject f : mine) {
            if (f.getString("roadID").equals(roadID)) {
                throw new StubServer.Fail("该道路已关注");
            }
        }
        JSONObject f = new JSONObject(true);
        f.put("attentionRoadID", String.valueOf(nextAttentionRoadID++));
        f.put("roadID", roadID);
        f.put("roadName", StubServer.required(p, "roadName", "请选择道路"));
        mine.add(f);
        JSONArray result = new JSONArray();
        result.add(f);
        return result;
    }

    private List<JSONObject> roads(String cityCode) {
        List<JSONObject> roads = new ArrayList<>();
        for (Object c : cities) {
            if (((JSONObject) c).getString("cityCode").equals(cityCode)) {
                for (Object r : ((JSONObject) c).getJSONArray("roads")) {
                    roads.add((JSONObject) r);
                }
            }
        }
        return roads;
    }

    /** The city's roads whose names hold the given text, as RoadTrafficListInfo: the segments in
     * their order (trafficList) and the other way back (negativeTrafficList). */
    private List<JSONObject> conditions(String cityCode, String roadName) {
        List<JSONObject> result = new ArrayList<>();
        for (JSONObject road : roads(cityCode)) {
            if (!road.getString("roadName").contains(roadName)) {
                continue;
            }
            JSONArray segments = road.getJSONArray("segments");
            JSONArray ahead = new JSONArray();
            JSONArray back = new JSONArray();
            int speed = 0;
            int max = 0;
            String from = road.getString("startIN");
            for (int i = 0; i < segments.size(); i++) {
                JSONObject seg = segments.getJSONObject(i);
                ahead.add(traffic(road, i, from, seg.getString("IN"), seg));
                speed += seg.getIntValue("AS");
                max = Math.max(max, seg.getIntValue("MS"));
                from = seg.getString("IN");
            }
            for (int i = segments.size() - 1; i >= 0; i--) {
                String to = i == 0 ? road.getString("startIN") : segments.getJSONObject(i - 1).getString("IN");
                back.add(traffic(road, segments.size() + i, segments.getJSONObject(i).getString("IN"), to, segments.getJSONObject(i)));
            }
            JSONObject info = new JSONObject(true);
            info.put("roadRootID", road.getString("roadID"));
            info.put("roadName", road.getString("roadName"));
            info.put("roadRootAvgSpeed", String.valueOf(segments.isEmpty() ? 0 : speed / segments.size()));
            info.put("roadRootMaxSpeed", String.valueOf(max));
            info.put("trafficList", ahead);
            info.put("negativeTrafficList", back);
            info.put("listeners", new JSONArray());
            result.add(info);
        }
        return result;
    }

    private static JSONObject traffic(JSONObject road, int index, String from, String to, JSONObject seg) {
        String[] levels = {"", "畅通", "缓行", "拥堵", "无路况"};
        int type = seg.getIntValue("TT");
        JSONObject t = new JSONObject(true);
        t.put("trafficID", road.getString("roadID") + "-" + index);
        t.put("crossNameStart", from);
        t.put("crossNameEnd", to);
        t.put("trafficType", String.valueOf(type));
        t.put("text", from + "到" + to + (type > 0 && type < levels.length ? levels[type] : "")
                + "，均速" + seg.getIntValue("AS") + "公里每小时");
        return t;
    }

    private static JSONObject roadInfo(JSONObject road) {
        JSONObject info = new JSONObject(true);
        info.put("roadID", road.getString("roadID"));
        info.put("roadName", road.getString("roadName"));
        return info;
    }

    /** One page of the list with its PAGEINFO, as the whole answer. */
    private static JSONObject page(Map<String, String> p, List<JSONObject> all) {
        int size = Math.max(1, StubServer.parseInt(p.get("size")));
        int page = Math.max(1, StubServer.parseInt(p.get("currentPage")));
        JSONObject pageInfo = new JSONObject(true);
        pageInfo.put("totalCount", all.size());
        pageInfo.put("totalPage", (all.size() + size - 1) / size);
        JSONObject answer = new JSONObject(true);
        answer.put("RESULT", new JSONArray(new ArrayList<Object>(all.subList(Math.min(all.size(), (page - 1) * size),
                Math.min(all.size(), page * size)))));
        answer.put("PAGEINFO", pageInfo);
        return answer;
    }

    /** The anchor's help request named by askRoadID, or null. */
    private JSONObject request(Map<String, String> p) {
        for (JSONObject r : list(requests, p.get("accountID"))) {
            if (r.getString("audioID").equals(p.get("askRoadID"))) {
                return r;
            }
        }
        return null;
    }

    private static List<JSONObject> list(Map<String, List<JSONObject>> lists, String accountID) {
        return lists.computeIfAbsent(String.valueOf(accountID), k -> new ArrayList<>());
    }
}
