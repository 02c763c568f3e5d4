/*
 * Turns a string into a cache key by hashing its bytes with MD5 and writing each of the 16 digest
 * bytes as two lower-case hex digits, which gives 32 characters.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.pdf;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * 由地址生成缓存文件名(MD5 十六进制串)
 */
public class Md5Tool {

    public static String hashKey(String key) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(key.getBytes())) {
                // %02x keeps the leading zero and prints a negative byte as unsigned, so 0x0a
                // gives "0a" and -1 gives "ff".
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Used only when MD5 is unavailable: the decimal String.hashCode, which may be
            // negative and then begins with '-'.
            return String.valueOf(key.hashCode());
        }
    }
}
