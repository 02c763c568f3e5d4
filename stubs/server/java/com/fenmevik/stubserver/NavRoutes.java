// Stand-in server for the app's news platform: navigation menus per type and the stored channel order.
package com.fenmevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * GET /menu?type= answers [{sub: the selected channels by sort, other: the rest}] from data/nav.json;
 * POST /columns_new/sort (form data=[{id,sort}], del=[ids]) stores the new sort values, selects the
 * channels named in data and unselects those in del.
 */
public final class NavRoutes implements Routes {

    private StubServer server;
    private JsonObject menus;

    @Override
    public void register(StubServer server) {
        this.server = server;
        reset();
        server.get("/menu", req -> menu(req.query("type")));
        server.post("/columns_new/sort", req -> {
            sort(JsonParser.parseString(req.form("data")).getAsJsonArray(),
                    JsonParser.parseString(req.form("del")).getAsJsonArray());
            return new JsonObject();
        });
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        menus = server.data("nav").getAsJsonObject().getAsJsonObject("menus");
    }

    /** The menu of a type as the app gets it; empty for an unknown type. */
    public synchronized JsonArray menu(String type) {
        JsonArray answer = new JsonArray();
        if (type == null || !menus.has(type)) return answer;
        JsonArray sub = new JsonArray();
        JsonArray other = new JsonArray();
        for (JsonObject channel : sorted(menus.getAsJsonArray(type))) {
            JsonObject copy = channel.deepCopy();
            copy.remove("selected");
            (channel.get("selected").getAsBoolean() ? sub : other).add(copy);
        }
        JsonObject menu = new JsonObject();
        menu.add("sub", sub);
        menu.add("other", other);
        answer.add(menu);
        return answer;
    }

    private synchronized void sort(JsonArray data, JsonArray del) {
        Set<String> removed = new HashSet<>();
        for (JsonElement id : del) removed.add(id.getAsString());
        for (Map.Entry<String, JsonElement> menu : menus.entrySet()) {
            for (JsonElement element : menu.getValue().getAsJsonArray()) {
                JsonObject channel = element.getAsJsonObject();
                String id = channel.get("id").getAsString();
                for (JsonElement item : data) {
                    if (id.equals(item.getAsJsonObject().get("id").getAsString())) {
                        channel.add("sort", item.getAsJsonObject().get("sort"));
                        channel.addProperty("selected", true);
                    }
                }
                if (removed.contains(id)) channel.addProperty("selected", false);
            }
        }
    }

    private static List<JsonObject> sorted(JsonArray channels) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement channel : channels) list.add(channel.getAsJsonObject());
        list.sort(Comparator.comparingInt(c -> c.get("sort").getAsInt()));
        return list;
    }
}
