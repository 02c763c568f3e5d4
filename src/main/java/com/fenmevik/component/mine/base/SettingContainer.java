package com.fenmevik.component.mine.base;

import com.qmuiteam.qmui.R;

/**
 * 个人中心的公共设置
 */
public class SettingContainer {

    /**
     * QMUI 对话框样式
     */
    public static int mCurrentDialogStyle = R.style.QMUI_Dialog;
}
