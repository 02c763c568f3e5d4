// Stand-in server for the app's news platform: news columns (blocks of items), paged, and the government-affairs services.
package com.fenmevik.stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Data: data/news.json. "columns" maps a column id to the column (its own fields plus "block": a
 * list of blocks, each with a globally unique "id", "type" and "items"/"topics"/"subblock"/...).
 * "gov_affairs" maps a service catalogue id to its {"categoryinfo": [...]}.
 * <p>
 * GET /columns_new/{id}?page=&per_page= : a column id answers the column. Its blocks are paged only
 * when the request has per_page or the column has "page_size" (then page N holds blocks N, each with
 * its first {@link #ITEMS_PER_PAGE} items); otherwise page N holds all blocks, each with page N of
 * its items. A block id (load-more of a list block, or "more") answers {"block": [that block
 * with page N of its items]}, empty items past the end. An unknown id answers {"block": []}.
 * <p>
 * POST /gov_affair/list (form id, service_cid, region, attribute, is_grade) : the categories of the
 * catalogue named by form "id".
 */
public final class NewsRoutes implements Routes {

    /** The app treats a page of fewer items as the last one. */
    static final int ITEMS_PER_PAGE = 8;

    private StubServer server;
    private JsonObject columns;
    private JsonObject govAffairs;

    @Override
    public void register(StubServer server) {
        this.server = server;
        reset();
        server.get("/columns_new/{id}", req -> column(req.path("id"), req.queryInt("page", 1), req.queryInt("per_page", 0)));
        server.post("/gov_affair/list", req -> govAffair(req.form("id")));
    }

    /** Back to the seed data. */
    public synchronized void reset() {
        JsonObject data = server.data("news").getAsJsonObject();
        columns = data.getAsJsonObject("columns");
        govAffairs = data.getAsJsonObject("gov_affairs");
    }

    public synchronized JsonObject column(String id, int page, int perPage) {
        JsonObject column = columns.getAsJsonObject(id);
        if (column != null) {
            JsonObject answer = column.deepCopy();
            List<JsonElement> blocks = list(column.getAsJsonArray("block"));
            int size = perPage > 0 ? perPage : column.has("page_size") ? column.get("page_size").getAsInt() : 0;
            blocks = size > 0 ? StubServer.page(blocks, page, size) : blocks;
            JsonArray out = new JsonArray();
            for (JsonElement block : blocks) out.add(withItemsPage(block.getAsJsonObject(), size > 0 ? 1 : page));
            answer.add("block", out);
            return answer;
        }
        JsonArray out = new JsonArray();
        JsonObject block = findBlock(id);
        if (block != null) out.add(withItemsPage(block, page));
        JsonObject answer = new JsonObject();
        answer.add("block", out);
        return answer;
    }

    public synchronized JsonObject govAffair(String id) {
        if (id != null && govAffairs.has(id)) return govAffairs.getAsJsonObject(id);
        JsonObject empty = new JsonObject();
        empty.add("categoryinfo", new JsonArray());
        return empty;
    }

    private JsonObject findBlock(String id) {
        for (Map.Entry<String, JsonElement> column : columns.entrySet()) {
            for (JsonElement block : column.getValue().getAsJsonObject().getAsJsonArray("block")) {
                if (id.equals(block.getAsJsonObject().get("id").getAsString())) return block.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject withItemsPage(JsonObject block, int page) {
        JsonObject copy = block.deepCopy();
        if (block.has("items")) {
            JsonArray items = new JsonArray();
            for (JsonElement item : StubServer.page(list(block.getAsJsonArray("items")), page, ITEMS_PER_PAGE)) items.add(item);
            copy.add("items", items);
        }
        return copy;
    }

    private static List<JsonElement> list(JsonArray array) {
        List<JsonElement> list = new ArrayList<>();
        for (JsonElement e : array) list.add(e);
        return list;
    }
}
