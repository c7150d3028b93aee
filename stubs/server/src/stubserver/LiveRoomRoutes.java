/*
 * Stand-in for the app's servers, which can't be had (see StubServer): the live room's endpoints.
 * The gifts come from the "liveRoom" key of stubs/server/seed.json ("presents"); given gifts (each
 * listener's coins to each anchor, the fans ranking) and the voices listeners send to anchors are
 * kept in memory, each voice served back at the URL it is kept under. Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class LiveRoomRoutes {

    private final StubServer s;
    private final List<JSONObject> presents = new ArrayList<>();
    /** Per anchor id: per listener id, the coins given and when the first gift came (ms). */
    private final Map<String, Map<String, long[]>> fans = new HashMap<>();
    /** The voices sent to the anchors: listener, anchor, type ("1" a message, "100" a road question), fileURL. */
    final List<JSONObject> voices = new ArrayList<>();

    private LiveRoomRoutes(StubServer s) {
        this.s = s;
        JSONObject seed = s.seed.getJSONObject("liveRoom");
        JSONArray list = seed == null ? null : seed.getJSONArray("presents");
        for (int i = 0; list != null && i < list.size(); i++) {
            presents.add(list.getJSONObject(i));
        }
    }

    static void add(StubServer s) {
        LiveRoomRoutes r = new LiveRoomRoutes(s);
        s.routes.put("/fm/present/presentList", p -> {
            int size = Math.max(1, StubServer.parseInt(p.get("size")));
            int page = Math.max(1, StubServer.parseInt(p.get("currentPage")));
            JSONObject pageInfo = new JSONObject(true);
            pageInfo.put("totalPage", (r.presents.size() + size - 1) / size);
            JSONObject result = new JSONObject(true);
            result.put("presentList", r.presents.subList(Math.min(r.presents.size(), (page - 1) * size),
                    Math.min(r.presents.size(), page * size)));
            result.put("pageInfo", pageInfo);
            return result;
        });
        s.routes.put("/fm/present/givePresent", r::give);
        s.routes.put("/fm/listenerAccount/getFansRanking", r::ranking);
        s.routes.put("/fm/listenerSend/saveVoiceFile", p -> {
            byte[] voice = StubServer.fileBytes(p, "file");
            if (voice == null || voice.length == 0) {
                throw new StubServer.Fail("语音文件为空");
            }
            JSONObject v = new JSONObject(true);
            v.put("listenerAccountID", s.accountById(p.get("listenerAccountID")).getString("accountID"));
            v.put("anchorAccountID", StubServer.required(p, "anchorAccountID", "主播不存在"));
            v.put("type", p.get("type"));
            String path = "/fm/upload/voice/" + (r.voices.size() + 1) + ".amr";
            s.routes.put(path, q -> voice);
            v.put("fileURL", "http://beta.app.example" + path);
            r.voices.add(v);
            return v.getString("fileURL");
        });
    }

    /** The listener's coins pay the gift's price; too few and nothing is given. */
    private Object give(Map<String, String> p) {
        JSONObject present = null;
        for (JSONObject candidate : presents) {
            if (candidate.getString("presentID").equals(p.get("presentID"))) {
                present = candidate;
            }
        }
        if (present == null) {
            throw new StubServer.Fail("礼物不存在");
        }
        JSONObject listener = s.accountById(p.get("listenerAccountID"));
        int price = present.getIntValue("denseNum");
        if (listener.getIntValue("denseNum") < price) {
            throw new StubServer.Fail("金币不够");
        }
        listener.put("denseNum", listener.getIntValue("denseNum") - price);
        long[] given = fans.computeIfAbsent(StubServer.required(p, "anchorAccountID", "主播不存在"), k -> new LinkedHashMap<>())
                .computeIfAbsent(listener.getString("accountID"), k -> new long[] {0, System.currentTimeMillis()});
        given[0] += price;
        return "赠送成功";
    }

    /** The anchor's fans, most coins given first; reignTime is the seconds since the fan's first gift. */
    private Object ranking(Map<String, String> p) {
        List<Map.Entry<String, long[]>> list = new ArrayList<>(fans.getOrDefault(p.get("anchorAccountID"), Map.of()).entrySet());
        list.sort((a, b) -> Long.compare(b.getValue()[0], a.getValue()[0]));
        JSONArray result = new JSONArray();
        for (Map.Entry<String, long[]> fan : list) {
            JSONObject user = StubServer.user(s.accountById(fan.getKey()));
            user.put("denseNum", fan.getValue()[0]);
            user.put("reignTime", String.valueOf((System.currentTimeMillis() - fan.getValue()[1]) / 1000));
            result.add(user);
        }
        return result;
    }
}
