// Stand-in for ShareSDK: the QZone share target
package cn.sharesdk.tencent.qzone;

public class QZone {
    public static final String NAME = "QZone";
}
