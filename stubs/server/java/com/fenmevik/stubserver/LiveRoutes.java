// Stand-in server for the app's news platform: photo albums, live rooms (video and image live) and short videos.
package com.fenmevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Endpoints of the album, live-room and short-video pages, seeded from data/live.json. Their comments
 * live in {@link CommonPageRoutes}' store (listed and posted there); favourites are the user's
 * favourites kept there (header "token" names the user).
 */
public final class LiveRoutes implements Routes {

    private final Map<String, JsonObject> albums = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> lives = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> videos = new ConcurrentHashMap<>();

    @Override
    public void register(StubServer server) {
        JsonObject data = server.data("live").getAsJsonObject();
        load(data, "albums", albums);
        load(data, "lives", lives);
        load(data, "short_videos", videos);
        CommonPageRoutes common = server.routes(CommonPageRoutes.class);
        for (Map.Entry<String, JsonElement> entry : data.getAsJsonObject("comments").entrySet()) {
            for (JsonElement comment : entry.getValue().getAsJsonArray()) {
                common.commentsOf(entry.getKey()).add(comment.getAsJsonObject());
            }
        }

        server.get("/albums/{id}", req -> {
            JsonObject album = albums.get(req.path("id"));
            if (album == null) return StubServer.error(404, "图集不存在");
            JsonObject answer = album.deepCopy();
            answer.addProperty("comment", common.commentsOf(req.path("id")).size());
            answer.addProperty("is_favorite", favourite(common, req, req.path("id")) ? 1 : 0);
            return answer;
        });
        server.get("/lives/detail", req -> {
            JsonObject live = req.query("id") == null ? null : lives.get(req.query("id"));
            if (live == null) return StubServer.error(404, "直播不存在");
            JsonObject answer = live.deepCopy();
            answer.addProperty("is_favourite", favourite(common, req, req.query("id")));
            return answer;
        });
        server.get("/short_videos/{id}", req -> {
            JsonObject video = videos.get(req.path("id"));
            return video == null ? StubServer.error(404, "视频不存在") : video;
        });
    }

    private static void load(JsonObject data, String key, Map<String, JsonObject> into) {
        for (JsonElement item : data.getAsJsonArray(key)) {
            into.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
        }
    }

    private static boolean favourite(CommonPageRoutes common, Request req, String id) {
        String user = req.header("token");
        return user != null && !user.isEmpty() && common.favouritesOf(user).contains(id);
    }
}
