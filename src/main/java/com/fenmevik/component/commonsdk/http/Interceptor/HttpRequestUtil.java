/*
 * Builds a BaseRequest signature. The parameters are sorted by key into "k=v&" pairs, followed by
 * app_id and a seconds timestamp, with the secret appended directly. That string is then hashed
 * with MD5 into 32 lowercase hex characters.
 */
package com.fenmevik.component.commonsdk.http.Interceptor;

import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * 生成请求签名:参数按键排序拼接,再加时间戳和密钥取 MD5
 */
public class HttpRequestUtil {

    public static final String APP_ID = "YOUR_APP_ID";
    private static final String APP_SECRET = "YOUR_APP_SECRET";

    public static BaseRequest createBaseRequest(Map<String, String> params) {
        // The timestamp is in whole seconds. The same value goes into both the signed string and
        // the returned request, so the two always match.
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        StringBuilder sb = new StringBuilder();
        // Copying into a TreeMap fixes the order by key whatever the caller's map type. For {b=2,
        // a=1}, the text starts "a=1&b=2&app_id=…". A null key throws here, and a null value is
        // written as "null".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // With empty params the string begins directly with "app_id=". The secret follows the
        // timestamp with no separator.
        sb.append("app_id=").append(APP_ID).append("&timestamp=").append(timestamp).append(APP_SECRET);
        return new BaseRequest(APP_ID, md5(sb.toString()), timestamp, UserConfigUtil.getClientId());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The signum of 1 keeps the number positive, and %032x restores leading zeros that the
            // BigInteger would drop, so the output is always 32 characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
