/*
 * Implemented by a fragment that wants BackHandlerHelper to offer it back presses. The fragment is
 * asked only while it is visible.
 */
package com.fenmevik.component.commonres.base.fragment;

/**
 * 由 Fragment 实现:返回 true 表示已处理返回键
 */
public interface FragmentBackHandler {

    boolean onBackPressed();
}
