/*
 * A holder that renders nothing beyond the common head, with all binding and data handling
 * inherited from BaseHolderWithCommonHead.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.header;

import android.view.View;

import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseHolderWithCommonHead;

/**
 * Title row of a news list block: only the common head.
 */
public class HeaderHolder extends BaseHolderWithCommonHead {

    public HeaderHolder(View itemView) {
        super(itemView);
    }
}
