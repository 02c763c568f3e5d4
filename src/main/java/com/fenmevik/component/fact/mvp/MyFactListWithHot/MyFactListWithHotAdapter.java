/*
 * Builds the view holder for each row of the list. BaseRecyclerAdapter takes the items and a
 * MultiTypeSupport and passes in a viewType. This subclass compares that viewType with the banner
 * layout's resource id: a match gets a banner holder, and any other value gets a list holder.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.holder.MyFactListWithHotBannerHolder;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.holder.MyFactListWithHotListHolder;

import java.util.List;

public class MyFactListWithHotAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    public MyFactListWithHotAdapter(List<T> itemList,MultiTypeSupport<T> multiTypeSupport) {
        super(itemList, multiTypeSupport);
    }


    /**
     * Every viewType that is not the banner layout falls through to the list holder. A new row
     * type therefore needs its own branch, or it is bound as an ordinary list row.
     */
    @Override
    public BaseViewHolder createHolder(View v, int position, int viewType) {
        if (R.layout.fact_item_myfactlistwithhot_banner == viewType) {
            MyFactListWithHotBannerHolder bannerHolder = new MyFactListWithHotBannerHolder(v);
            return bannerHolder;
        } else {
            MyFactListWithHotListHolder itemHolder = new MyFactListWithHotListHolder(v);
            return itemHolder;
        }
    }


}
