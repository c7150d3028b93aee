/*
 * Stand-in for the app's servers, which can't be had (see StubServer): the anchor's own photo
 * albums, from seed.json's "albums" (per accountID). Albums are created and deleted, photos listed
 * page by page (with PAGEINFO), uploaded (kept in memory and served at their photoImg) and
 * deleted. Not part of the app.
 */
package stubserver;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class AlbumRoutes {
    /** Per accountID: albums {albumID, albumName, description, photos: [{detailID, photoImg}]}. */
    private final Map<String, List<JSONObject>> albums = new LinkedHashMap<>();
    private int nextID = 1;

    private AlbumRoutes(StubServer s) {
        JSONObject seed = s.seed.getJSONObject("albums");
        for (String accountID : seed.keySet()) {
            List<JSONObject> list = new ArrayList<>();
            for (Object o : seed.getJSONArray(accountID)) {
                list.add((JSONObject) o);
            }
            albums.put(accountID, list);
        }
    }

    static void add(StubServer s) {
        AlbumRoutes a = new AlbumRoutes(s);
        s.routes.put("/api/albumCategory/categoryList", p -> {
            JSONArray result = new JSONArray();
            for (JSONObject album : a.albums(p)) {
                JSONObject r = new JSONObject(true);
                r.put("albumID", album.getString("albumID"));
                r.put("albumName", album.getString("albumName"));
                r.put("description", album.getString("description"));
                r.put("photoNum", String.valueOf(album.getJSONArray("photos").size()));
                r.put("albumList", photos(album));
                result.add(r);
            }
            return result;
        });
        s.routes.put("/api/albumCategory/deleteCategory", p -> {
            if (!a.albums(p).removeIf(album -> album.getString("albumID").equals(p.get("albumID")))) {
                throw new StubServer.Fail("相册不存在");
            }
            return "删除成功";
        });
        s.routes.put("/renrenplay/albumCategory/addCategory", p -> {
            String name = StubServer.required(p, "categoryName", "请输入相册名称");
            for (JSONObject album : a.albums(p)) {
                if (album.getString("albumName").equals(name)) {
                    throw new StubServer.Fail("相册已存在");
                }
            }
            JSONObject album = new JSONObject(true);
            album.put("albumID", "A" + (a.nextID++));
            album.put("albumName", name);
            album.put("description", StubServer.required(p, "description", "请输入相册描述"));
            album.put("photos", new JSONArray());
            a.albums(p).add(album);
            JSONObject r = new JSONObject(true);
            r.put("albumID", album.getString("albumID"));
            return r;
        });
        s.routes.put("/renrenplay/albumDetail/getDetailByAlbumID", p -> {
            JSONArray photos = photos(a.album(p));
            int page = Math.max(1, StubServer.parseInt(p.get("currentPage")));
            int size = Math.max(1, StubServer.parseInt(p.get("size")));
            JSONObject pageInfo = new JSONObject(true);
            pageInfo.put("totalCount", photos.size());
            pageInfo.put("totalPage", (photos.size() + size - 1) / size);
            JSONObject r = new JSONObject(true);
            r.put("RESULT", new JSONArray(photos.subList(Math.min(photos.size(), (page - 1) * size),
                    Math.min(photos.size(), page * size))));
            r.put("PAGEINFO", pageInfo);
            return r;
        });
        s.routes.put("/renrenplay/albumDetail/deletePhoto", p -> {
            List<String> ids = Arrays.asList(StubServer.required(p, "idList", "请选择照片").split(","));
            int deleted = 0;
            for (JSONObject album : a.albums(p)) {
                int before = album.getJSONArray("photos").size();
                album.getJSONArray("photos").removeIf(o -> ids.contains(((JSONObject) o).getString("detailID")));
                deleted += before - album.getJSONArray("photos").size();
            }
            if (deleted == 0) {
                throw new StubServer.Fail("照片不存在");
            }
            return "删除成功";
        });
        s.routes.put("/renrenplay/albumDetail/addPhoto", p -> {
            JSONObject album = a.album(p);
            JSONArray added = new JSONArray();
            for (int i = 0; p.containsKey("fileName" + i); i++) {
                byte[] bytes = StubServer.fileBytes(p, "fileName" + i);
                String path = "/renrenplay/upload/photo" + a.nextID;
                s.routes.put(path, q -> bytes);
                JSONObject photo = new JSONObject(true);
                photo.put("detailID", "P" + (a.nextID++));
                photo.put("photoImg", "https://beta.app.example" + path);
                album.getJSONArray("photos").add(photo);
                added.add(photo);
            }
            if (added.isEmpty()) {
                throw new StubServer.Fail("请选择照片");
            }
            return photosOf(album, added);
        });
    }

    private List<JSONObject> albums(Map<String, String> p) {
        List<JSONObject> list = albums.get(p.get("accountID"));
        if (list == null) {
            throw new StubServer.Fail("该账号不存在");
        }
        return list;
    }

    private JSONObject album(Map<String, String> p) {
        for (JSONObject album : albums(p)) {
            if (album.getString("albumID").equals(p.get("albumID"))) {
                return album;
            }
        }
        throw new StubServer.Fail("相册不存在");
    }

    /** The album's photos as the app's PhotoInfo, the newest first. */
    private static JSONArray photos(JSONObject album) {
        JSONArray list = photosOf(album, album.getJSONArray("photos"));
        Collections.reverse(list);
        return list;
    }

    private static JSONArray photosOf(JSONObject album, JSONArray photos) {
        JSONArray list = new JSONArray();
        for (Object o : photos) {
            JSONObject photo = new JSONObject(true);
            photo.put("albumID", album.getString("albumID"));
            photo.putAll((JSONObject) o);
            list.add(photo);
        }
        return list;
    }
}
