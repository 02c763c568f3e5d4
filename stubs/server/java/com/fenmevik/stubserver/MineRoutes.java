// Stand-in server for the app's news platform: mine (contact info, user behind a token, invitations, points), weather, events.
package com.fenmevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Endpoints of mine's DataService (user centre under /api/uc, points under /api/points), the
 * weather API (/v3/weather/weatherInfo, amap's answer form, not enveloped) and the events of
 * moduleactivity, seeded from data/mine.json. A user is found by the "token" header; an accepted
 * inviter code marks the user and adds them to the inviter's list; point events are recorded.
 */
public final class MineRoutes implements Routes {

    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final Map<String, List<JsonObject>> invitees = new ConcurrentHashMap<>();
    private final List<Map<String, String>> points = new CopyOnWriteArrayList<>();
    private final List<JsonObject> events = new ArrayList<>();
    private JsonObject data;

    @Override
    public void register(StubServer server) {
        data = server.data("mine").getAsJsonObject();
        for (JsonElement user : data.getAsJsonArray("users")) {
            JsonObject u = user.getAsJsonObject();
            users.put(u.get("token").getAsString(), u);
            invitees.put(uid(u), new CopyOnWriteArrayList<>());
        }
        for (Map.Entry<String, JsonElement> e : data.getAsJsonObject("invitees").entrySet()) {
            for (JsonElement invitee : e.getValue().getAsJsonArray()) {
                invitees.get(e.getKey()).add(invitee.getAsJsonObject());
            }
        }
        for (JsonElement event : data.getAsJsonArray("events")) {
            events.add(event.getAsJsonObject());
        }

        server.get("/site/about", req -> {
            JsonElement about = data.getAsJsonObject("about").get(String.valueOf(req.query("name")));
            return about == null ? StubServer.error(404, "没有该栏目") : about;
        });
        server.get("/api/uc/user/info", req -> {
            JsonObject user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            JsonObject info = new JsonObject();
            info.add("session_id", user.get("session_id"));
            info.add("user", user.get("user"));
            return info;
        });
        server.post("/api/uc/invitation/check", req -> checkInvitation(user(req), req.form("invitationCode")));
        server.get("/api/uc/invitation/mine", req -> {
            JsonObject user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            JsonObject answer = new JsonObject();
            answer.add("invitationCode", user.get("invitationCode"));
            answer.add("invitationPoint", data.get("invitationPoint"));
            answer.addProperty("userCount", String.valueOf(invitees.get(uid(user)).size()));
            return answer;
        });
        server.get("/api/uc/invitation/list", req -> {
            JsonObject user = user(req);
            if (user == null) return StubServer.error(401, "请先登录");
            return StubServer.page(invitees.get(uid(user)), req.queryInt("page", 1), 10);
        });
        server.post("/api/points/track", req -> {
            Map<String, String> point = new ConcurrentHashMap<>(req.form());
            String token = req.header("token");
            point.put("token", token == null ? "" : token);
            points.add(point);
            return null;
        });
        // Unlike the public AMap weather service, which rejects a request whose "key" parameter is
        // missing or not valid, this stub never reads or checks "key" and answers from the seed
        // data alone.
        server.get("/v3/weather/weatherInfo", req -> {
            JsonObject city = data.getAsJsonObject("weather").getAsJsonObject(String.valueOf(req.query("city")));
            JsonObject answer = new JsonObject();
            if (city == null) {
                answer.addProperty("status", "0");
                answer.addProperty("info", "INVALID_PARAMS");
                answer.addProperty("infocode", "20000");
                return StubServer.Raw.json(answer);
            }
            String part = "all".equals(req.query("extensions")) ? "forecasts" : "lives";
            answer.addProperty("status", "1");
            answer.addProperty("count", "1");
            answer.addProperty("info", "OK");
            answer.addProperty("infocode", "10000");
            answer.add(part, city.get(part));
            return StubServer.Raw.json(answer);
        });
        server.get("/events", req -> StubServer.page(events, req.queryInt("page", 1), req.queryInt("per_page", 10)));
        server.get("/events/{id}", req -> {
            for (JsonObject event : events) {
                if (event.get("id").getAsString().equals(req.path("id"))) return event;
            }
            return StubServer.error(404, "活动不存在");
        });
    }

    /** The point events received so far (form fields plus the sender's token). */
    public List<Map<String, String>> points() {
        return points;
    }

    private synchronized Object checkInvitation(JsonObject user, String code) {
        if (user == null) return StubServer.error(401, "请先登录");
        if (code == null || code.trim().isEmpty()) return StubServer.error(400, "邀请码不能为空");
        JsonObject profile = user.getAsJsonObject("user");
        if (profile.get("usedInvitationCode").getAsInt() != 0) return StubServer.error(400, "已填写邀请人");
        JsonObject inviter = null;
        for (JsonObject u : users.values()) {
            if (u.get("invitationCode").getAsString().equalsIgnoreCase(code.trim())) inviter = u;
        }
        if (inviter == null || inviter == user) return StubServer.error(400, "邀请码无效");
        profile.addProperty("usedInvitationCode", 1);
        JsonObject invitee = new JsonObject();
        invitee.add("nickname", profile.get("nickname"));
        invitee.addProperty("created_at", String.valueOf(System.currentTimeMillis() / 1000));
        invitees.get(uid(inviter)).add(0, invitee);
        JsonObject answer = new JsonObject();
        answer.addProperty("code", 200);
        answer.addProperty("msg", "填写成功");
        return StubServer.Raw.json(answer);
    }

    private JsonObject user(Request req) {
        String token = req.header("token");
        return token == null ? null : users.get(token);
    }

    /** The nickname of the user behind the request's token, or null for a missing or unknown token. */
    String nickname(Request req) {
        JsonObject user = user(req);
        return user == null ? null : user.getAsJsonObject("user").get("nickname").getAsString();
    }

    private static String uid(JsonObject user) {
        return user.getAsJsonObject("user").get("uid").getAsString();
    }
}
