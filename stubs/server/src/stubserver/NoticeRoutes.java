/*
 * Stand-in for the app's servers, which can't be had (see StubServer): the system notice page that
 * the login's sysNoticeUrl names, made from the notices under seed.json's "sysNotices". Not part
 * of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

final class NoticeRoutes {
    private NoticeRoutes() {
    }

    static void add(StubServer s) {
        s.routes.put("/fm/notice/index.html", p -> {
            StringBuilder html = new StringBuilder(
                    "<html><head><meta charset=\"utf-8\"><title>系统公告</title></head><body>");
            JSONArray notices = s.seed.getJSONArray("sysNotices");
            for (int i = 0; notices != null && i < notices.size(); i++) {
                JSONObject n = notices.getJSONObject(i);
                html.append("<h3>").append(n.getString("title")).append("</h3><p>")
                        .append(n.getString("time")).append("</p><p>").append(n.getString("content"))
                        .append("</p>");
            }
            return html.append("</body></html>").toString();
        });
    }
}
