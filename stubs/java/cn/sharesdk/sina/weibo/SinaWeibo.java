// Stand-in for ShareSDK: the SinaWeibo share target
package cn.sharesdk.sina.weibo;

public class SinaWeibo {
    public static final String NAME = "SinaWeibo";
}
