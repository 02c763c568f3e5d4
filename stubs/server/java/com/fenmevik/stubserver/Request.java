// Stand-in server for the app's news platform: one incoming request, parsed.
package com.fenmevik.stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Query, form fields (urlencoded or multipart), multipart files, headers, path parameters and body. */
public final class Request {
    private final HttpExchange ex;
    private final Map<String, String> pathParams;
    private final byte[] body;
    private final Map<String, String> query = new LinkedHashMap<>();
    private final Map<String, String> form = new LinkedHashMap<>();
    private final Map<String, List<byte[]>> files = new HashMap<>();
    private final Map<String, String> fileNames = new HashMap<>();

    Request(HttpExchange ex, Map<String, String> pathParams) throws IOException {
        this.ex = ex;
        this.pathParams = pathParams;
        this.body = readAll(ex.getRequestBody());
        parseUrlEncoded(ex.getRequestURI().getRawQuery(), query);
        String type = header("Content-Type");
        if (type != null && type.startsWith("application/x-www-form-urlencoded")) {
            parseUrlEncoded(body(), form);
        } else if (type != null && type.startsWith("multipart/form-data")) {
            parseMultipart(type.substring(type.indexOf("boundary=") + 9).replace("\"", ""));
        }
    }

    public String method() {
        return ex.getRequestMethod();
    }

    public URI uri() {
        return ex.getRequestURI();
    }

    /** A query parameter, or null. */
    public String query(String key) {
        return query.get(key);
    }

    /** A query parameter as int, or {@code def} when absent or not a number. */
    public int queryInt(String key, int def) {
        try {
            return Integer.parseInt(query(key).trim());
        } catch (RuntimeException e) {
            return def;
        }
    }

    /** A form field (urlencoded body or multipart part without file name), or null. */
    public String form(String key) {
        return form.get(key);
    }

    /** All form fields, in the order sent. */
    public Map<String, String> form() {
        return Collections.unmodifiableMap(form);
    }

    /** The bytes of the first multipart file part with this name, or null. */
    public byte[] file(String key) {
        List<byte[]> list = files.get(key);
        return list == null ? null : list.get(0);
    }

    /** The bytes of every multipart file part with this name (empty when none). */
    public List<byte[]> files(String key) {
        List<byte[]> list = files.get(key);
        return list == null ? Collections.<byte[]>emptyList() : list;
    }

    /** The file name sent with the (first) multipart file part of this name, or null. */
    public String fileName(String key) {
        return fileNames.get(key);
    }

    /** A request header (any case), or null. */
    public String header(String key) {
        return ex.getRequestHeaders().getFirst(key);
    }

    /** A path parameter of the route template, e.g. "id" of "/news/{id}". */
    public String path(String key) {
        return pathParams.get(key);
    }

    public String body() {
        return new String(body, StandardCharsets.UTF_8);
    }

    public JsonElement json() {
        return JsonParser.parseString(body());
    }

    private static void parseUrlEncoded(String text, Map<String, String> into) throws UnsupportedEncodingException {
        if (text == null || text.isEmpty()) return;
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            String v = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
            if (!into.containsKey(k)) into.put(k, v);
        }
    }

    /** Splits the body at "--boundary" lines; each part is headers, an empty line, then content. */
    private void parseMultipart(String boundary) {
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, Math.max(headerEnd + 4, next - 2));
            String name = attribute(headers, "name");
            String fileName = attribute(headers, "filename");
            if (name != null && fileName == null) {
                if (!form.containsKey(name)) form.put(name, new String(content, StandardCharsets.UTF_8));
            } else if (name != null) {
                files.computeIfAbsent(name, k -> new ArrayList<>()).add(content);
                if (!fileNames.containsKey(name)) fileNames.put(name, fileName);
            }
            pos = next;
        }
    }

    private static String attribute(String headers, String attr) {
        String marker = " " + attr + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) i = headers.indexOf(";" + attr + "=\"");
        if (i < 0) return null;
        int from = i + marker.length();
        return headers.substring(from, headers.indexOf('"', from));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
