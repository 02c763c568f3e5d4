// Stand-in for ShareSDK: global switches of the share service
package cn.sharesdk.framework;

public class ShareSDK {

    /** This stand-in opens no sign-in pages, so it keeps no cookies to remove. */
    public static void removeCookieOnAuthorize(boolean remove) {
    }
}
