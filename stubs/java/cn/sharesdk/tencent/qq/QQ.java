// Stand-in for ShareSDK: the QQ share target
package cn.sharesdk.tencent.qq;

public class QQ {
    public static final String NAME = "QQ";
}
