/*
<<<<<<< HEAD
 * Stand-in for the app's servers, which can't be had: the anchor endpoints (/fm/anchor/*,
 * /fm/attentionAnchor/*, /fm/accusation/saveAccusation, /fm/listenerAccount/getListenerDenseNum,
 * /fm/order/openTreasureBox) of stubs/server. The anchors, their albums and treasure boxes come
 * from the "anchors" key of stubs/server/seed.json, the follows from "anchorFollows"; follows,
 * reports and opened boxes are kept in memory. Not part of the app.
 *
 * An anchor's sex is "男" or "女"; the app filters with "1" (男) or "0" (女), "" for both.
=======
 * Stand-in for the app's servers, which can't be had (see StubServer): the anchor side's account,
 * profile, verification and voice endpoints, from the anchors, labels and voices under seed.json's
 * "anchor". Answers {"ERRORCODE", "RESULT": [...]}, the shape the anchor side's ResponseParser
 * reads. Voice files are kept in memory and served at the fileURL they are listed with. Not part
 * of the app.
>>>>>>> 4ea5f1a (Real-name verification: FillVerifiedActivity (name, ID card) with VerifiedClickListener and VerifyCallback; anchor-side endpoints in stubs/server (AnchorRoutes, multipart uploads, files served); test)
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

<<<<<<< HEAD
import java.util.ArrayList;
import java.util.Comparator;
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
    /** The orders made by opened boxes. */
    final List<JSONObject> openedBoxes = new ArrayList<>();
    private final Random random = new Random();
    private int nextOrderID = 1000;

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
=======
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AnchorRoutes {
    private static final String VOICE_URL = "http://open.api.example/weme/";

    private final StubServer s;
    /** Anchor accounts by accountID; each holds password and the fields of blk.bean.UserInfoEntity. */
    private final Map<String, JSONObject> anchors = new LinkedHashMap<>();
    /** Listeners' voice reports (fileID, fileURL, nickname, roadName, speed, cityCode), newest last. */
    private final List<JSONObject> voices = new ArrayList<>();
    /** Anchors' own reports and answers to help requests (accountID, askRoadID, voiceTime, fileID). */
    final List<JSONObject> reports = new ArrayList<>();
    private final Map<String, Boolean> online = new LinkedHashMap<>();
    private int nextFileID = 1;

    private AnchorRoutes(StubServer s) {
        this.s = s;
        JSONObject seed = s.seed.getJSONObject("anchor");
        for (Object a : seed.getJSONArray("accounts")) {
            anchors.put(((JSONObject) a).getString("accountID"), (JSONObject) a);
        }
        for (Object v : seed.getJSONArray("voices")) {
            JSONObject voice = (JSONObject) v;
            addVoiceFile(voice, ("#!AMR\n" + voice.getString("roadName")).getBytes(StandardCharsets.UTF_8));
            voices.add(voice);
>>>>>>> 4ea5f1a (Real-name verification: FillVerifiedActivity (name, ID card) with VerifiedClickListener and VerifyCallback; anchor-side endpoints in stubs/server (AnchorRoutes, multipart uploads, files served); test)
        }
    }

    static void add(StubServer s) {
<<<<<<< HEAD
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
        order.put("orderID", nextOrderID++);
        order.put("listenerAccountID", listener.getString("accountID"));
        order.put("anchorAccountID", p.get("anchorAccountID"));
        order.putAll(prize);
        order.put("orderStatus", 0);
        openedBoxes.add(order);
        return order;
=======
        AnchorRoutes a = new AnchorRoutes(s);
        s.routes.put("/renrenplay/sys/login", p -> {
            for (JSONObject anchor : a.anchors.values()) {
                if (anchor.getString("loginAccount").equals(p.get("loginName"))
                        && anchor.getString("password").equals(p.get("password"))) {
                    a.online.put(anchor.getString("accountID"), true);
                    return user(anchor);
                }
            }
            throw new StubServer.Fail("用户名或密码错误");
        });
        s.routes.put("/renrenplay/sys/logout", p -> {
            a.online.put(a.anchor(p).getString("accountID"), false);
            return "下线成功";
        });
        s.routes.put("/renrenplay/account/getLabelList", p -> {
            a.anchor(p);
            JSONArray labels = new JSONArray();
            JSONArray names = s.seed.getJSONObject("anchor").getJSONArray("labels");
            for (int i = 0; i < names.size(); i++) {
                JSONObject label = new JSONObject(true);
                label.put("ID", i + 1);
                label.put("label", names.getString(i));
                labels.add(label);
            }
            return labels;
        });
        s.routes.put("/renrenplay/account/judgeNameUnique", p -> {
            JSONObject anchor = a.anchor(p);
            String name = StubServer.required(p, "nickName", "请输入昵称");
            for (JSONObject other : a.anchors.values()) {
                if (other != anchor && name.equals(other.getString("nickName"))) {
                    throw new StubServer.Fail("昵称已被使用");
                }
            }
            return "昵称可用";
        });
        s.routes.put("/renrenplay/account/improveAccountInfo", p -> {
            JSONObject anchor = a.anchor(p);
            byte[] head = StubServer.fileBytes(p, "fileName");
            if (head == null || head.length == 0) {
                throw new StubServer.Fail("请选择头像");
            }
            for (String key : new String[] {"nickName", "sex", "remark", "cityName", "cityCode"}) {
                anchor.put(key, StubServer.required(p, key, "资料不完整"));
            }
            anchor.put("headPic", a.addFile("head", head));
            return user(anchor);
        });
        s.routes.put("/renrenplay/account/verifyRealName", p -> {
            JSONObject anchor = a.anchor(p);
            String realName = StubServer.required(p, "realName", "请输入真实姓名");
            String idCard = StubServer.required(p, "idCard", "请输入身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new StubServer.Fail("身份证号格式不正确");
            }
            anchor.put("realName", realName);
            anchor.put("idCard", idCard);
            anchor.put("status", "1");
            return user(anchor);
        });
        s.routes.put("/getUserVoice", p -> {
            int page = Math.max(1, StubServer.parseInt(p.get("startPage")));
            int size = Math.max(1, StubServer.parseInt(p.get("pageCount")));
            JSONArray list = new JSONArray();
            for (JSONObject voice : a.voices) {
                if (voice.getString("cityCode").equals(p.get("cityCode"))) {
                    list.add(voice);
                }
            }
            return new JSONArray(list.subList(Math.min(list.size(), (page - 1) * size), Math.min(list.size(), page * size)));
        });
        s.routes.put("/renrenplay/send/saveVoiceFile", p -> {
            a.report(p, null, p.containsKey("recordFileName") ? "recordFileName" : "weMeFileName",
                    p.containsKey("recordTime") ? p.get("recordTime") : p.get("voiceTime"));
            return "发送成功";
        });
        s.routes.put("/renrenplay/answer/answerRoad", p -> {
            a.report(p, StubServer.required(p, "askRoadID", "求助不存在"), "reqRecordFileName", p.get("voiceTime"));
            return "帮忙成功";
        });
    }

    private JSONObject anchor(Map<String, String> p) {
        JSONObject anchor = anchors.get(p.get("accountID"));
        if (anchor == null) {
            throw new StubServer.Fail("该账号不存在");
        }
        return anchor;
    }

    private void report(Map<String, String> p, String askRoadID, String fileKey, String voiceTime) {
        JSONObject anchor = anchor(p);
        byte[] voice = StubServer.fileBytes(p, fileKey);
        if (voice == null || voice.length == 0) {
            throw new StubServer.Fail("语音文件为空");
        }
        JSONObject report = new JSONObject(true);
        report.put("accountID", anchor.getString("accountID"));
        report.put("askRoadID", askRoadID);
        report.put("voiceTime", voiceTime);
        report.put("fileURL", addFile("voice", voice));
        reports.add(report);
    }

    private void addVoiceFile(JSONObject voice, byte[] bytes) {
        voice.put("fileURL", VOICE_URL + voice.getString("fileID") + ".amr");
        s.routes.put("/weme/" + voice.getString("fileID") + ".amr", p -> bytes);
    }

    /** Keeps an uploaded file and gives the URL it is served at. */
    private String addFile(String kind, byte[] bytes) {
        String path = "/renrenplay/upload/" + kind + (nextFileID++);
        s.routes.put(path, p -> bytes);
        return "https://beta.app.example" + path;
    }

    /** The account as the app's UserInfoEntity, in a one-element RESULT list. */
    private static JSONArray user(JSONObject anchor) {
        JSONObject u = new JSONObject(true);
        u.putAll(anchor);
        u.remove("password");
        JSONArray result = new JSONArray();
        result.add(u);
        return result;
>>>>>>> 4ea5f1a (Real-name verification: FillVerifiedActivity (name, ID card) with VerifiedClickListener and VerifyCallback; anchor-side endpoints in stubs/server (AnchorRoutes, multipart uploads, files served); test)
    }
}
