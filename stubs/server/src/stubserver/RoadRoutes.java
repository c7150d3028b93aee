/*
 * Stand-in for the app's servers, which can't be had: the road endpoints of stubs/server. The
 * roads of each city, with their segments and traffic levels, come from the seed's "roads" key;
 * the roads each listener follows are kept in memory. Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class RoadRoutes {

    /** A road is "near" when one of its points lies within this many metres of the car. */
    private static final double NEAR = 3000;

    private final JSONArray cities;
    /** Followed roads ({attentionRoadID, roadID, roadName, cityCode}) by accountID. */
    private final Map<String, List<JSONObject>> attention = new HashMap<>();
    private int nextAttentionRoadID = 1;

    private RoadRoutes(StubServer s) {
        cities = s.seed.getJSONObject("roads").getJSONArray("cities");
    }

    static void add(StubServer s) {
        RoadRoutes r = new RoadRoutes(s);
        s.routes.put("/fm/roadCondition2/getRoadConditionByLBS", r::traffic);
        s.routes.put("/fm/listenerAttentionRoad/getHotRoadByCity", r::hotRoads);
        s.routes.put("/fm/listenerAttentionRoad/getAllRoadOfCity", r::allRoads);
        s.routes.put("/fm/listenerAttentionRoad/getAttentionRoad", r::attentionRoads);
        s.routes.put("/fm/listenerAttentionRoad/addAttentionRoad", r::addAttention);
        s.routes.put("/fm/listenerAttentionRoad/deleteAttentionRoadByID", r::deleteAttention);
    }

    /** The traffic of the road nearest the car: where it is, and each segment ahead to its end. */
    private Object traffic(Map<String, String> p) {
        double lon = Double.parseDouble(StubServer.required(p, "longitude", "缺少经度"));
        double lat = Double.parseDouble(StubServer.required(p, "latitude", "缺少纬度"));
        JSONObject nearest = null;
        JSONObject nearestCity = null;
        double best = NEAR;
        for (JSONObject city : list(cities)) {
            for (JSONObject road : list(city.getJSONArray("roads"))) {
                double d = distance(lon, lat, road.getDoubleValue("startIL"), road.getDoubleValue("startIB"));
                for (JSONObject seg : list(road.getJSONArray("segments"))) {
                    d = Math.min(d, distance(lon, lat, seg.getDoubleValue("IL"), seg.getDoubleValue("IB")));
                }
                if (d < best) {
                    best = d;
                    nearest = road;
                    nearestCity = city;
                }
            }
        }
        if (nearest == null) {
            throw new StubServer.Fail("当前位置没有路况");
        }
        JSONArray segments = nearest.getJSONArray("segments");
        int length = 0;
        int passTime = 0;
        for (JSONObject seg : list(segments)) {
            length += seg.getIntValue("RL");
            passTime += seg.getIntValue("PT");
        }
        JSONObject current = new JSONObject(true);
        current.put("cityName", nearestCity.getString("cityName"));
        current.put("roadName", nearest.getString("roadName"));
        current.put("startIN", nearest.getString("startIN"));
        current.put("dir", StubServer.parseInt(p.get("direction")));
        JSONObject traffic = new JSONObject(true);
        traffic.put("roadSegment", segments);
        traffic.put("totalLength", length);
        traffic.put("totalPassTime", passTime);
        JSONObject result = new JSONObject(true);
        result.put("current", current);
        result.put("traffic", traffic);
        return result;
    }

    private Object hotRoads(Map<String, String> p) {
        int size = StubServer.parseInt(p.get("size"));
        JSONArray result = new JSONArray();
        for (JSONObject road : roadsOf(p.get("cityCode"))) {
            if (road.getBooleanValue("hot") && (size <= 0 || result.size() < size)) {
                result.add(road(road, "roadID"));
            }
        }
        return result;
    }

    /** The city's roads whose name holds the text searched for. */
    private Object allRoads(Map<String, String> p) {
        String name = p.getOrDefault("roadName", "");
        JSONArray result = new JSONArray();
        for (JSONObject road : roadsOf(p.get("cityCode"))) {
            if (road.getString("roadName").contains(name)) {
                result.add(road(road, "roadId"));
            }
        }
        return result;
    }

    private Object attentionRoads(Map<String, String> p) {
        JSONArray result = new JSONArray();
        for (JSONObject a : followed(p.get("accountID"))) {
            if (a.getString("cityCode").equals(p.get("cityCode"))) {
                result.add(a);
            }
        }
        return result;
    }

    private Object addAttention(Map<String, String> p) {
        String roadID = StubServer.required(p, "roadID", "请选择道路");
        JSONObject road = roadsOf(p.get("cityCode")).stream()
                .filter(r -> r.getString("roadID").equals(roadID)).findFirst()
                .orElseThrow(() -> new StubServer.Fail("该道路不存在"));
        List<JSONObject> followed = followed(StubServer.required(p, "accountID", "请先登录"));
        if (followed.stream().anyMatch(a -> a.getString("roadID").equals(roadID))) {
            throw new StubServer.Fail("已关注该道路");
        }
        JSONObject a = road(road, "roadID");
        a.put("attentionRoadID", String.valueOf(nextAttentionRoadID++));
        a.put("cityCode", p.get("cityCode"));
        followed.add(a);
        return a;
    }

    private Object deleteAttention(Map<String, String> p) {
        String id = p.get("attentionRoadID");
        if (!followed(p.get("accountID")).removeIf(a -> a.getString("attentionRoadID").equals(id))) {
            throw new StubServer.Fail("该关注道路不存在");
        }
        return "删除成功";
    }

    private List<JSONObject> followed(String accountID) {
        return attention.computeIfAbsent(String.valueOf(accountID), k -> new ArrayList<>());
    }

    private List<JSONObject> roadsOf(String cityCode) {
        for (JSONObject city : list(cities)) {
            if (city.getString("cityCode").equals(cityCode)) {
                return list(city.getJSONArray("roads"));
            }
        }
        return new ArrayList<>();
    }

    /** A road as the lists send it: its id (under the key the app's bean reads) and name. */
    private static JSONObject road(JSONObject road, String idKey) {
        JSONObject r = new JSONObject(true);
        r.put(idKey, road.getString("roadID"));
        r.put("roadName", road.getString("roadName"));
        return r;
    }

    private static List<JSONObject> list(JSONArray array) {
        List<JSONObject> l = new ArrayList<>();
        for (int i = 0; i < array.size(); i++) {
            l.add(array.getJSONObject(i));
        }
        return l;
    }

    /** Metres between two points (haversine). */
    private static double distance(double lon1, double lat1, double lon2, double lat2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLon = Math.toRadians(lon2 - lon1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLon / 2), 2);
        return 2 * 6378137 * Math.asin(Math.sqrt(a));
    }
}
