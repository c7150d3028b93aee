/*
 * Stand-in for the app's servers, which can't be had: the anchor endpoints (/fm/anchor/*,
 * /fm/attentionAnchor/*, /fm/accusation/saveAccusation, /fm/listenerAccount/getListenerDenseNum,
 * /fm/order/openTreasureBox) of stubs/server. The anchors, their albums and treasure boxes come
 * from the "anchors" key of stubs/server/seed.json, the follows from "anchorFollows"; follows,
 * reports and opened boxes are kept in memory. Not part of the app.
 *
 * An anchor's sex is "男" or "女"; the app filters with "1" (男) or "0" (女), "" for both.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.Predicate;

final class AnchorRoutes {

    /** The fields of the app's AnchorList / RankingList / Recommend beans. */
    private static final String[] ANCHOR_FIELDS = {"anchorAccountID", "nickName", "headPic", "sex",
            "cityCode", "cityName", "remark", "onLine", "onLineNum", "popularityVal", "wealthVal",
            "fansNum", "rankNum"};

    private final StubServer s;
    private final Map<String, JSONObject> anchors = new HashMap<>();
    private final List<JSONObject> byRank = new ArrayList<>();
    /** Followed anchor ids by listener id. */
    private final Map<String, Set<String>> follows = new HashMap<>();
    final List<JSONObject> reports = new ArrayList<>();
    private final Random random = new Random();

    private AnchorRoutes(StubServer s) {
        this.s = s;
        JSONArray seedAnchors = s.seed.getJSONArray("anchors");
        for (int i = 0; seedAnchors != null && i < seedAnchors.size(); i++) {
            JSONObject a = seedAnchors.getJSONObject(i);
            anchors.put(a.getString("anchorAccountID"), a);
            byRank.add(a);
        }
        byRank.sort(Comparator.comparingInt(a -> a.getIntValue("rankNum")));
        JSONObject seedFollows = s.seed.getJSONObject("anchorFollows");
        if (seedFollows != null) {
            for (String listener : seedFollows.keySet()) {
                follows.put(listener, new LinkedHashSet<>(seedFollows.getJSONArray(listener).toJavaList(String.class)));
            }
        }
    }

    static void add(StubServer s) {
        AnchorRoutes r = new AnchorRoutes(s);
        s.routes.put("/fm/anchor/hotAnchorList", p -> {
            String name = p.getOrDefault("nickIsName", "");
            List<JSONObject> hot = r.select(p.get("listenerAccountID"), a -> r.inCity(a, p) && r.ofSex(a, p)
                    && (name.isEmpty() || a.getString("nickName").contains(name)));
            hot.sort(Comparator.comparingInt((JSONObject a) -> a.getIntValue("popularityVal")).reversed());
            return hot.subList(0, Math.min(hot.size(), size(p)));
        });
        s.routes.put("/fm/anchor/onlineAnchorList", p -> r.page(r.select(p.get("accountID"),
                a -> a.getIntValue("onLine") == 1 && r.inCity(a, p) && r.ofSex(a, p)), p, "list"));
        s.routes.put("/fm/anchor/getAttentionAnchorList", p -> {
            Set<String> mine = r.followsOf(p.get("listenerAccountID"));
            return r.page(r.select(p.get("listenerAccountID"),
                    a -> mine.contains(a.getString("anchorAccountID")) && r.inCity(a, p)), p, "anchorList");
        });
        s.routes.put("/fm/anchor/getAllAnchor", p -> r.page(r.select(p.get("listenerAccountID"),
                a -> r.inCity(a, p)), p, "anchorList"));
        s.routes.put("/fm/anchor/recommendAnchor", p -> {
            Set<String> mine = r.followsOf(p.get("listenerAccountID"));
            List<JSONObject> others = r.select(p.get("listenerAccountID"),
                    a -> !mine.contains(a.getString("anchorAccountID")));
            return others.subList(0, Math.min(others.size(), size(p)));
        });
        s.routes.put("/fm/anchor/getOnlineAndAttentionAnchor", p -> {
            Set<String> mine = r.followsOf(p.get("listenerAccountID"));
            return r.select(p.get("listenerAccountID"), a -> a.getIntValue("onLine") == 1
                    && mine.contains(a.getString("anchorAccountID")) && r.inCity(a, p));
        });
        s.routes.put("/fm/anchor/getAnchorDetailOfLivingRoom", p -> {
            JSONObject a = r.anchor(p.get("anchorAccountID"));
            JSONObject row = new JSONObject(true);
            for (String f : ANCHOR_FIELDS) {
                row.put(f, a.get(f));
            }
            return row;
        });
        // The photos of the anchor's albums, at most size of them.
        s.routes.put("/fm/anchor/getAnnouncementAndAlbumDetail", p -> {
            List<Object> photos = new ArrayList<>();
            for (Object album : r.anchor(p.get("anchorAccountID")).getJSONArray("albums")) {
                photos.addAll(((JSONObject) album).getJSONArray("photos"));
            }
            JSONObject info = new JSONObject(true);
            info.put("list", photos.subList(0, Math.min(photos.size(), size(p))));
            return info;
        });
        s.routes.put("/fm/anchor/anchorDetail", r::detail);
        s.routes.put("/fm/anchor/getDetailByAlbumIDOfFM", r::albumPhotos);
        s.routes.put("/fm/attentionAnchor/addAttentionAnchor", p -> r.follow(p, true));
        s.routes.put("/fm/attentionAnchor/deleteAttentionAnchor", p -> r.follow(p, false));
        s.routes.put("/fm/accusation/saveAccusation", p -> {
            JSONObject report = new JSONObject(true);
            report.put("accusationReason", StubServer.required(p, "accusationReason", "举报内容为空"));
            report.put("beInformantsAccountID", r.anchor(p.get("beInformantsAccountID")).getString("anchorAccountID"));
            report.put("informantsAccountID", s.accountById(p.get("informantsAccountID")).getString("accountID"));
            r.reports.add(report);
            return "举报成功";
        });
        s.routes.put("/fm/listenerAccount/getListenerDenseNum",
                p -> String.valueOf(s.accountById(p.get("listenerAccountID")).getIntValue("denseNum")));
        s.routes.put("/fm/order/openTreasureBox", r::openBox);
    }

    static int size(Map<String, String> p) {
        return Math.max(1, StubServer.parseInt(p.get("size")));
    }

    private JSONObject anchor(String anchorAccountID) {
        JSONObject a = anchors.get(anchorAccountID);
        if (a == null) {
            throw new StubServer.Fail("该主播不存在");
        }
        return a;
    }

    private Set<String> followsOf(String listenerAccountID) {
        return follows.computeIfAbsent(s.accountById(listenerAccountID).getString("accountID"),
                k -> new LinkedHashSet<>());
    }

    /** City code 0 (or none) means every city. */
    private boolean inCity(JSONObject a, Map<String, String> p) {
        int city = StubServer.parseInt(p.get("cityCode"));
        return city == 0 || a.getIntValue("cityCode") == city;
    }

    private boolean ofSex(JSONObject a, Map<String, String> p) {
        String sex = p.getOrDefault("sex", "");
        return sex.isEmpty() || a.getString("sex").equals("1".equals(sex) ? "男" : "女");
    }

    /** The anchors that pass, in rank order, each with isAttention for the listener. */
    private List<JSONObject> select(String listenerAccountID, Predicate<JSONObject> test) {
        Set<String> mine = followsOf(listenerAccountID);
        List<JSONObject> out = new ArrayList<>();
        for (JSONObject a : byRank) {
            if (test.test(a)) {
                JSONObject row = new JSONObject(true);
                for (String f : ANCHOR_FIELDS) {
                    row.put(f, a.get(f));
                }
                row.put("isAttention", mine.contains(a.getString("anchorAccountID")) ? 1 : 0);
                out.add(row);
            }
        }
        return out;
    }

    /** {key: the rows of page currentPage, pageInfo: {totalPage, totalCount}}. */
    private JSONObject page(List<?> rows, Map<String, String> p, String key) {
        int size = size(p);
        int from = Math.max(0, StubServer.parseInt(p.get("currentPage")) - 1) * size;
        JSONObject pageInfo = new JSONObject(true);
        pageInfo.put("totalPage", (rows.size() + size - 1) / size);
        pageInfo.put("totalCount", rows.size());
        JSONObject page = new JSONObject(true);
        page.put(key, rows.subList(Math.min(from, rows.size()), Math.min(from + size, rows.size())));
        page.put("pageInfo", pageInfo);
        return page;
    }

    private Object detail(Map<String, String> p) {
        JSONObject a = anchor(p.get("anchorAccountID"));
        JSONObject d = new JSONObject(true);
        for (String f : new String[] {"popularityVal", "onLineNum", "fansNum", "wealthVal", "cityName", "cityCode"}) {
            d.put(f, a.get(f));
        }
        JSONArray albums = new JSONArray();
        for (Object o : a.getJSONArray("albums")) {
            JSONObject album = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            for (String f : new String[] {"albumID", "albumName", "albumDescription", "firstPic"}) {
                row.put(f, album.get(f));
            }
            row.put("photoNum", album.getJSONArray("photos").size());
            albums.add(row);
        }
        d.put("albumList", albums);
        JSONArray boxes = new JSONArray();
        for (Object o : a.getJSONArray("boxes")) {
            JSONObject box = (JSONObject) o;
            JSONObject row = new JSONObject(true);
            for (String f : new String[] {"boxId", "boxImg", "boxDenseNum"}) {
                row.put(f, box.get(f));
            }
            boxes.add(row);
        }
        d.put("boxList", boxes);
        return d;
    }

    private Object albumPhotos(Map<String, String> p) {
        int albumID = StubServer.parseInt(p.get("albumID"));
        for (JSONObject a : anchors.values()) {
            for (Object o : a.getJSONArray("albums")) {
                JSONObject album = (JSONObject) o;
                if (album.getIntValue("albumID") == albumID) {
                    List<JSONObject> photos = new ArrayList<>();
                    for (Object url : album.getJSONArray("photos")) {
                        JSONObject photo = new JSONObject(true);
                        photo.put("photoImg", url);
                        photos.add(photo);
                    }
                    return page(photos, p, "list");
                }
            }
        }
        throw new StubServer.Fail("相册不存在");
    }

    /** anchorAccountIDs is a comma-separated list (a trailing comma is allowed). */
    private Object follow(Map<String, String> p, boolean add) {
        Set<String> mine = followsOf(p.get("listenerAccountID"));
        String ids = StubServer.required(p, "anchorAccountIDs", "请选择主播");
        for (String id : ids.split(",")) {
            if (id.isEmpty()) {
                continue;
            }
            JSONObject a = anchor(id);
            if (add ? mine.add(id) : mine.remove(id)) {
                a.put("fansNum", a.getIntValue("fansNum") + (add ? 1 : -1));
            }
        }
        return add ? "关注成功" : "取消关注成功";
    }

    /** Costs the box's coins; the prize drawn becomes an untreated order of the listener. */
    private Object openBox(Map<String, String> p) {
        JSONObject listener = s.accountById(p.get("listenerAccountID"));
        JSONObject box = null;
        for (Object o : anchor(p.get("anchorAccountID")).getJSONArray("boxes")) {
            if (((JSONObject) o).getString("boxId").equals(p.get("boxID"))) {
                box = (JSONObject) o;
            }
        }
        if (box == null) {
            throw new StubServer.Fail("宝箱不存在");
        }
        int price = box.getIntValue("boxDenseNum");
        if (listener.getIntValue("denseNum") < price) {
            throw new StubServer.Fail("金币不够");
        }
        listener.put("denseNum", listener.getIntValue("denseNum") - price);
        JSONArray prizes = box.getJSONArray("prizes");
        JSONObject prize = prizes.getJSONObject(random.nextInt(prizes.size()));
        JSONObject order = new JSONObject(true);
        order.put("orderID", s.orders.stream().mapToInt(o -> o.getIntValue("orderID")).max().orElse(0) + 1);
        order.put("listenerAccountID", listener.getString("accountID"));
        order.put("anchorAccountID", p.get("anchorAccountID"));
        order.putAll(prize);
        order.put("denseNum", price);
        order.put("orderTime", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
        order.put("orderStatus", 0);
        order.put("shoppingAddressID", 0);
        s.orders.add(order);
        return order;
    }
}
