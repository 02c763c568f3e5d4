// Stand-in server for the app's news platform: the app shell's endpoints (style, adverts, hash id, version, privacy).
package com.fenmevik.stubserver;

import com.google.gson.JsonObject;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.TreeMap;

/**
 * Endpoints of the app's DataService, seeded from data/app.json, plus /web/{name} pages and
 * /files/{name} (solid-colour PNGs made here, and app.apk).
 */
public final class AppRoutes implements Routes {

    /** Tab icon colours (新闻/政务/互动/生活/我的): unselected "icon", darker selected "bgicon". */
    private static final int[] TAB_COLOURS = {0xE53935, 0x1E88E5, 0x43A047, 0xFB8C00, 0x8E24AA};

    private JsonObject data;
    private volatile String latestVersion;
    private volatile String privacyVersion;
    private volatile Object styles;
    private volatile int forced;

    @Override
    public void register(StubServer server) {
        data = server.data("app").getAsJsonObject();
        latestVersion = data.getAsJsonObject("version").get("latest").getAsString();
        forced = data.getAsJsonObject("version").get("isforced").getAsInt();
        privacyVersion = data.getAsJsonObject("privacy").get("privacy_version").getAsString();

        styles = data.get("styles");
        server.get("/advert/top", req -> styles);
        server.get("/advert/list", req -> data.get("adverts"));
        server.post("/app/hashid", req -> {
            JsonObject hash = new JsonObject();
            hash.addProperty("hash_id", hash(new TreeMap<>(req.form()).toString()));
            JsonObject answer = new JsonObject();
            answer.addProperty("code", 200);
            answer.add("data", hash);
            return StubServer.Raw.json(answer);
        });
        server.get("/app/version", req -> {
            JsonObject version = data.getAsJsonObject("version");
            JsonObject answer = new JsonObject();
            answer.addProperty("status", newer(latestVersion, req.query("version")) ? 1 : 0);
            answer.add("newfeature", version.get("newfeature"));
            answer.add("url", version.get("url"));
            answer.addProperty("isforced", forced);
            return answer;
        });
        server.get("/app/privacy", req -> {
            JsonObject answer = data.getAsJsonObject("privacy").deepCopy();
            answer.addProperty("privacy_version", privacyVersion);
            answer.addProperty("status", newer(privacyVersion, req.query("version")) ? 1 : 0);
            return answer;
        });
        server.get("/web/{name}", req -> new StubServer.Raw(200, "text/html; charset=utf-8",
                ("<html><head><title>" + req.path("name") + "</title></head><body><h1>" + req.path("name")
                        + "</h1><p>页面内容</p></body></html>").getBytes(StandardCharsets.UTF_8)));
        server.get("/files/{name}", req -> file(req.path("name")));
    }

    /** The latest app version offered by /app/version. */
    public void setLatestVersion(String version) {
        latestVersion = version;
    }

    /** Whether the offered upgrade is forced (1) or optional (0). */
    public void setForced(int forced) {
        this.forced = forced;
    }

    /** What /advert/top answers: a list of styles, or an error envelope. */
    public void setStyles(Object styles) {
        this.styles = styles;
    }

    /** The current privacy-policy version offered by /app/privacy. */
    public void setPrivacyVersion(String version) {
        privacyVersion = version;
    }

    private static StubServer.Raw file(String name) throws IOException {
        if (name.endsWith(".apk")) {
            byte[] apk = new byte[256 * 1024];
            for (int i = 0; i < apk.length; i++) apk[i] = (byte) i;
            return StubServer.Raw.file("application/vnd.android.package-archive", apk);
        }
        if (!name.endsWith(".png")) return StubServer.httpError(404, "no file " + name);
        // tab_<n>.png / tab_<n>_selected.png use the tab colours; any other name gets a colour of its own
        int rgb = 0x808080 | (name.hashCode() & 0x7F7F7F);
        if (name.startsWith("tab_")) {
            rgb = TAB_COLOURS[Math.floorMod(name.charAt(4) - '1', TAB_COLOURS.length)];
            if (name.contains("selected")) rgb = (rgb >> 1) & 0x7F7F7F;
        }
        boolean icon = name.startsWith("tab_");
        BufferedImage image = new BufferedImage(icon ? 48 : 320, icon ? 48 : 180, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) image.setRGB(x, y, rgb);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return StubServer.Raw.file("image/png", out.toByteArray());
    }

    /** True when dotted version {@code latest} is numerically above {@code current} (missing parts count 0). */
    static boolean newer(String latest, String current) {
        String[] a = latest.split("\\.");
        String[] b = current == null ? new String[0] : current.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            long x = i < a.length ? number(a[i]) : 0;
            long y = i < b.length ? number(b[i]) : 0;
            if (x != y) return x > y;
        }
        return false;
    }

    private static long number(String part) {
        int end = 0;
        while (end < part.length() && end < 18 && Character.isDigit(part.charAt(end))) end++;
        return end == 0 ? 0 : Long.parseLong(part.substring(0, end));
    }

    private static String hash(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
            sb.append(String.format("%02x", b));
        }
        return sb.substring(0, 32);
    }
}
