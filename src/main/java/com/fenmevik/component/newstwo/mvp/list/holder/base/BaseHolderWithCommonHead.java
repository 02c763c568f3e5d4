/*
 * Renders the shared header row (title, optional logo icon and a "more" link) for list blocks;
 * subclasses call setData first and then fill their own body. Two string flags on the block drive
 * visibility: title_app_display "1" shows the title, and also the icon when a logo URL is present,
 * while more_app_display "1" shows the "more" link. The whole head is hidden when title and "more"
 * both end up gone, and setHeadStatus lets callers force it on or off.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.base;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.util.UISettingStyleUtilsMid;

import me.bzcoder.easyglide.EasyGlide;

public abstract class BaseHolderWithCommonHead extends BaseViewHolder<NewsListEntity.BlockBean> {

    @BindView(R2.id.name)
    protected TextView name;
    @BindView(R2.id.more)
    protected TextView more;
    @BindView(R2.id.head)
    RelativeLayout head;
    @BindView(R2.id.icon)
    protected ImageView icon;


    public BaseHolderWithCommonHead(View view) {
        super(view);

    }

    @Override
    public void setData(NewsListEntity.BlockBean data, int position) {
        // Styling runs before the null check, so even a null block leaves the title styled.
        UISettingStyleUtilsMid.setMiddleStyle(this.name, null, "BaseHolderWithCommonHead");
        if (data == null)
            return;


        this.name.setText(data.getName());
        // Tapping "more" opens the news list route, passing this block's name as the title and its
        // id.
        more.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/news/news_list_activity")
                    .withString("title", data.getName())
                    .withString("id", data.getId())
                    .navigation();
        });
        // Only the exact string "1" counts: null, "0" or any other value hides both the title and
        // the icon.
        if (data.getTitle_app_display() != null && data.getTitle_app_display().equals("1")) {
            this.name.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(data.getLogo())) {
                EasyGlide.loadImage(mContext, data.getLogo(), icon);
                icon.setVisibility(View.VISIBLE);
            } else {
                icon.setVisibility(View.GONE);
            }
        } else {
            this.name.setVisibility(View.GONE);
            icon.setVisibility(View.GONE);
        }

        if (data.getMore_app_display() != null && data.getMore_app_display().equals("1")) {
            more.setVisibility(View.VISIBLE);
        } else {
            more.setVisibility(View.GONE);
        }

        // setData only ever hides the head and never makes it visible again; only
        // setHeadStatus(true) does that.
        if (more.getVisibility() == View.GONE && this.name.getVisibility() == View.GONE) {
            head.setVisibility(View.GONE);
        }
    }

    public void setHeadStatus(boolean isShow) {
        if (isShow) {
            head.setVisibility(View.VISIBLE);
        } else {
            head.setVisibility(View.GONE);
        }
    }
}
