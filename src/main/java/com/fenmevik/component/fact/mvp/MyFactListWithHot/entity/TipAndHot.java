/*
 * Holds one row of the mixed list: its numeric type, which also serves as its view type in string
 * form, and the tips it carries.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;

import java.util.List;

/**
 * One row of 我的爆料+热点榜: type 1 is the hot banner, other types a list of tips.
 */
public class TipAndHot implements ViewTypeItem {
    private int type;
    private List<Tip> items;

    public int getType() {
        return type;
    }

    public List<Tip> getItems() {
        return items;
    }

    @Override
    public String getViewType() {
        // The view type is the number as text, for example type 1 gives "1", so an adapter matches
        // rows by that string.
        return String.valueOf(type);
    }
}
