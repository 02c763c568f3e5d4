// Stand-in for zxinglib: the request code a scan is started with
package com.skateboard.zxinglib.help;

public class Constant {
    public static final int SCAN_RESULT_CODE = 0x51;
}
