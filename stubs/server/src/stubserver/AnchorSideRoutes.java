/*
 * Stand-in for the app's servers, which can't be had (see StubServer): the anchor side's account,
 * profile (first fill, editing, re-check after a rejection), verification and voice endpoints,
 * from the anchors, labels and voices under seed.json's "anchor". Answers {"ERRORCODE", "RESULT": [...]}, the shape the anchor side's ResponseParser
 * reads. Voice files are kept in memory and served at the fileURL they are listed with. Not part
 * of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AnchorSideRoutes {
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

    private AnchorSideRoutes(StubServer s) {
        this.s = s;
        JSONObject seed = s.seed.getJSONObject("anchor");
        for (Object a : seed.getJSONArray("accounts")) {
            anchors.put(((JSONObject) a).getString("accountID"), (JSONObject) a);
        }
        for (Object v : seed.getJSONArray("voices")) {
            JSONObject voice = (JSONObject) v;
            addVoiceFile(voice, ("#!AMR\n" + voice.getString("roadName")).getBytes(StandardCharsets.UTF_8));
            voices.add(voice);
        }
    }

    static void add(StubServer s) {
        AnchorSideRoutes a = new AnchorSideRoutes(s);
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
        s.routes.put("/service/account/getLabelList", s.routes.get("/renrenplay/account/getLabelList"));
        s.routes.put("/service/account/judgeNameUnique", s.routes.get("/renrenplay/account/judgeNameUnique"));
        s.routes.put("/service/account/updateAccountInfo", p -> user(a.updateProfile(p)));
        s.routes.put("/service/account/reCheck", p -> {
            JSONObject anchor = a.anchor(p);
            if (!"4".equals(anchor.getString("status"))) {
                throw new StubServer.Fail("资料不需要重新审核");
            }
            String idCard = StubServer.required(p, "idCard", "请输入身份证号");
            if (!idCard.matches("\\d{17}[\\dXx]")) {
                throw new StubServer.Fail("身份证号格式不正确");
            }
            a.updateProfile(p);
            anchor.put("realName", StubServer.required(p, "realName", "请输入真实姓名"));
            anchor.put("idCard", idCard);
            anchor.put("status", "1");
            JSONObject r = new JSONObject(true);
            r.put("Status", anchor.getString("status"));
            r.put("isVoice", anchor.getString("isVoice"));
            return r;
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

    /** Nickname, sex and labels from the profile screen, and the new head picture ("headimg") if sent. */
    private JSONObject updateProfile(Map<String, String> p) {
        JSONObject anchor = anchor(p);
        anchor.put("nickName", StubServer.required(p, "nickName", "请输入昵称"));
        anchor.put("sex", p.getOrDefault("sex", anchor.getString("sex")));
        anchor.put("remark", p.getOrDefault("remark", anchor.getString("remark")));
        byte[] head = StubServer.fileBytes(p, "headimg");
        if (head != null && head.length > 0) {
            anchor.put("headPic", addFile("head", head));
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
    }
}
