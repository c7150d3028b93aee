/*
 * Stand-in for the app's road-condition server (radio-app.example/fm/getRoadCondition), which
 * can't be had: answers the road segments of seed.json's "roadCondition" that lie ahead of the
 * position in its direction, when the position is on or near those roads. Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Map;

final class RoadConditionRoutes {
    /** How far (m) from a segment end the position may be and still count as on the road. */
    private static final double NEAR = 1500;

    private RoadConditionRoutes() {
    }

    static void add(StubServer s) {
        JSONArray segments = s.seed.getJSONArray("roadCondition");
        s.routes.put("/fm/getRoadCondition", p -> {
            double lon = number(p, "longitude");
            double lat = number(p, "latitude");
            double direction = number(p, "direction");
            JSONArray ahead = new JSONArray();
            boolean near = false;
            for (int i = 0; i < segments.size(); i++) {
                JSONObject seg = segments.getJSONObject(i);
                double startLon = seg.getDoubleValue("startLot"), startLat = seg.getDoubleValue("startLat");
                double endLon = seg.getDoubleValue("endLot"), endLat = seg.getDoubleValue("endLat");
                near |= meters(lon, lat, startLon, startLat) < NEAR || meters(lon, lat, endLon, endLat) < NEAR;
                double heading = Math.toDegrees(Math.atan2(endLon - startLon, endLat - startLat));
                double turn = Math.abs(((direction - heading) % 360 + 540) % 360 - 180);
                if (turn < 90 && !passed(lon, lat, direction, endLon, endLat)) {
                    ahead.add(seg);
                }
            }
            return near ? ahead : new JSONArray();
        });
    }

    /** Whether a point heading in direction (degrees, 0 north) is already beyond (limitLon, limitLat). */
    private static boolean passed(double lon, double lat, double direction, double limitLon, double limitLat) {
        if (direction > 45 && direction < 135) {
            return lon > limitLon;
        }
        if (direction >= 135 && direction <= 225) {
            return lat < limitLat;
        }
        if (direction > 225 && direction < 315) {
            return lon < limitLon;
        }
        return lat > limitLat;
    }

    private static double meters(double lon1, double lat1, double lon2, double lat2) {
        double dx = (lon2 - lon1) * Math.cos(Math.toRadians(lat1)) * 111320;
        double dy = (lat2 - lat1) * 110540;
        return Math.sqrt(dx * dx + dy * dy);
    }

    private static double number(Map<String, String> p, String key) {
        try {
            return Double.parseDouble(StubServer.required(p, key, "缺少参数" + key));
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("参数" + key + "不是数字");
        }
    }
}
