/*
 * Plain event object with public, mutable fields; the constructor keeps the caller's selected list
 * by reference.
 */
package com.fenmevik.component.commonservice.newschanneldialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 频道编辑结果:已选频道(按新顺序)、未选频道、新添加并要跳转的频道id
 */
public class NewChannelEvent {

    public List<Channel> selectedDatas;
    public List<Channel> unSelectedDatas;
    public String firstAddChannelId;

    public NewChannelEvent(List<Channel> selectedDatas, String firstAddChannelId) {
        this.selectedDatas = selectedDatas;
        // This list always starts empty, and callers fill it through the public field.
        this.unSelectedDatas = new ArrayList<>();
        this.firstAddChannelId = firstAddChannelId;
    }
}
