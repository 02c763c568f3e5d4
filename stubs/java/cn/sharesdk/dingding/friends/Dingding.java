// Stand-in for ShareSDK: the Dingding share target
package cn.sharesdk.dingding.friends;

public class Dingding {
    public static final String NAME = "Dingding";
}
