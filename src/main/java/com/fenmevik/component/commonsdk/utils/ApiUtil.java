/*
 * Extracts the query parameters of a URL string into an insertion-ordered map. The fragment after
 * '#' is dropped, and keys and values are percent-decoded.
 */
package com.fenmevik.component.commonsdk.utils;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 解析链接里的查询参数
 */
public class ApiUtil {

    public static Url parse(String url) {
        Url result = new Url();
        // url must not be null. A URL with no '?' returns an empty map.
        int index = url.indexOf('?');
        if (index < 0) {
            return result;
        }
        String query = url.substring(index + 1);
        // For "a?x=1&y=%20b#top" the query becomes "x=1&y=%20b", which yields x="1" and y=" b".
        int hash = query.indexOf('#');
        if (hash >= 0) {
            query = query.substring(0, hash);
        }
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            // A pair with no '=' becomes a key with value "". Only the first '=' splits, so
            // "k=a=b" gives k="a=b".
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            // Decoding happens after splitting, so an encoded '&' or '=' inside a value is kept. A
            // repeated key keeps its first position but takes the last value.
            result.params.put(Uri.decode(key), Uri.decode(value));
        }
        return result;
    }

    public static class Url {
        private final Map<String, String> params = new LinkedHashMap<>();

        public Map<String, String> getParams() {
            return params;
        }
    }
}
