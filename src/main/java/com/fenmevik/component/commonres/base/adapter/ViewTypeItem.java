/*
 * Supplies a string type tag for a list item.
 */
package com.fenmevik.component.commonres.base.adapter;

/**
 * 列表条目的类型标识,MultiTypeSupport 按它选择布局
 */
public interface ViewTypeItem {

    String getViewType();
}
