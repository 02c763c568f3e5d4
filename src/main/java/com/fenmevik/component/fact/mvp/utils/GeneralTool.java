/*
 * Decides whether a file extension is a video's by checking it against a fixed list of lowercase
 * names.
 */
package com.fenmevik.component.fact.mvp.utils;

import java.util.Arrays;
import java.util.List;

public class GeneralTool {
    private static final List<String> VIDEO_POSTFIXES = Arrays.asList("mp4", "3gp", "mov", "avi", "mkv", "wmv", "flv", "m4v", "mpeg", "mpg", "webm", "rmvb");

    /**
     * Whether a file name extension (without the dot) is a video's.
     */
    public static boolean isVideoByPostfix(String postfix) {
        // Null gives false. "MP4" is lowercased to "mp4" and matches, but ".mp4" with its dot does
        // not.
        return postfix != null && VIDEO_POSTFIXES.contains(postfix.toLowerCase());
    }
}
