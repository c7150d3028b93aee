/*
 * Stand-in for the app's servers, which can't be had: the location endpoint. It answers the city
 * whose centre lies nearest the given coordinates, from the seed's "cities" (the codes of the
 * app's city.db). Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class LocationRoutes {
    /** Farther than this from every city's centre, no city is found. */
    private static final double MAX_KM = 100;

    private LocationRoutes() {
    }

    static void add(StubServer s) {
        JSONArray cities = s.seed.getJSONArray("cities");
        s.routes.put("/fm/location/getDevision", p -> {
            double lon = parseDouble(StubServer.required(p, "longitude", "经度为空"));
            double lat = parseDouble(StubServer.required(p, "latitude", "纬度为空"));
            JSONObject nearest = null;
            double nearestKm = MAX_KM;
            for (int i = 0; i < cities.size(); i++) {
                JSONObject c = cities.getJSONObject(i);
                double dx = (lon - c.getDoubleValue("lon")) * Math.cos(Math.toRadians(lat)) * 111.32;
                double dy = (lat - c.getDoubleValue("lat")) * 110.57;
                double km = Math.sqrt(dx * dx + dy * dy);
                if (km < nearestKm) {
                    nearest = c;
                    nearestKm = km;
                }
            }
            if (nearest == null) {
                throw new StubServer.Fail("无法获取当前城市");
            }
            JSONObject city = new JSONObject(true);
            city.put("cityName", nearest.getString("cityName"));
            city.put("cityCode", nearest.getIntValue("cityCode"));
            return city;
        });
    }

    private static double parseDouble(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            throw new StubServer.Fail("经纬度有误");
        }
    }
}
