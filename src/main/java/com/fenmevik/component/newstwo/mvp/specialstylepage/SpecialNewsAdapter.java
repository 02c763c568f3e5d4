/*
 * Builds the view holders for a mixed-style topic list that can show many kinds of blocks. The
 * base adapter gets the data list and type support through the constructor, and this class
 * supplies the holders through its createHolder override. That method compares the layout id it
 * receives against a fixed set of layout resources, in order, and returns the holder that belongs
 * to the first one that matches.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage;

import android.view.View;

import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.MultiTypeSupport;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.mvp.list.holder.RecommendShortVideoByKaiHuaHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.micro.MicroMatrixXSHolder;
import com.fenmevik.component.newstwo.mvp.list.holder.visual.NewVisualHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.NewMicromatrixListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicroMatrixRoundNavigationGridHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.micromatrix.OldMicromatrixListItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readmag.ReadMagHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.readpaper.ReadPaper2Holder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.shortvideo.ShortVideoItemHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.subject.SubjectItemHolderTwo;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeListHolder;
import com.fenmevik.component.newstwo.mvp.specialstylepage.holder.townindex.TownSubscribeRecommandListHolder;

import java.util.List;

/**
 * 专题混合样式Adapter
 */

public class SpecialNewsAdapter<T extends ViewTypeItem> extends BaseRecyclerAdapter<T> {

    /**
     * Passes the item list and the multi-type support to the base adapter without changing them.
     */
    public SpecialNewsAdapter(List<T> datas, MultiTypeSupport<T> multiTypeSupport) {
        super(datas, multiTypeSupport);
    }

    /**
     * Only layoutId picks the holder; itemType is never read. Each branch checks one layout
     * resource, so a new row type needs its own branch here as well as its layout.
     */
    @Override
    public BaseViewHolder createHolder(View view, int itemType, int layoutId) {
        if (R.layout.newstwo_new_micromatrix_list == layoutId) {
            return new NewMicromatrixListHolder(view);
        } else if (R.layout.newstwo_old_micromatrix_list_item == layoutId) {
            return new OldMicromatrixListItemHolder(view);
        }else if (R.layout.newstwo_holder_micro_matrix_round_navigation == layoutId) {
            return new OldMicroMatrixRoundNavigationGridHolder(view);
        } else if (R.layout.newstwo_holder_readpaper2 == layoutId) {
            return new ReadPaper2Holder(view);
        } else if (R.layout.newstwo_holder_readmag == layoutId) {
            return new ReadMagHolder(view);
        } else if (R.layout.newstwo_holder_subjecttwo_item == layoutId) {
            return new SubjectItemHolderTwo(view);
        } else if (R.layout.newstwo_holder_town_subscribe_recommand_list == layoutId) {
            return new TownSubscribeRecommandListHolder(view);
        } else if (R.layout.newstwo_holder_town_subscribe_list == layoutId) {
            return new TownSubscribeListHolder(view);
        } else if (R.layout.newstwo_holder_visual_list == layoutId) {
            return new NewVisualHolder(view);
        } else if (R.layout.newstwo_xs_micromatrix_list_item == layoutId) {
            return new MicroMatrixXSHolder(view);
        } else if (R.layout.newstwo_holder_recommend_sub_holder_video_by_kaihua == layoutId) {
            return new RecommendShortVideoByKaiHuaHolder(view);
        } else if (R.layout.newstwo_holder_short_video_list_item == layoutId) {
            return new ShortVideoItemHolder(view);
        } else {
            return new ReadPaper2Holder(view);
        }
    }
}
