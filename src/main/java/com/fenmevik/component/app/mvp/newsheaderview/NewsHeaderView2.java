/*
 * Builds the second header variant, with a search area and a message icon. After the base class
 * inflates the layout, initView finds the views and routes search taps to the search screen.
 * Message taps go to a common web page whose url carries a county path segment.
 * handleViewBySourceId does nothing here.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.shengsi.R;

public class NewsHeaderView2 extends BaseNewsHeaderView {

    ViewGroup search;
    ImageView classMessageImg;
    ImageView logoImg;

    public NewsHeaderView2(@NonNull Context context) {
        super(context);
    }

    public NewsHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NewsHeaderView2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void initView(Context context) {
        super.initView(context);

        search = getView().findViewById(R.id.iv_top_search);
        classMessageImg = getView().findViewById(R.id.class_messageId);
        logoImg = getView().findViewById(R.id.logoId);

        search.setOnClickListener((view) -> {
            ARouter.getInstance().build("/search/search_activity").navigation();
        });


        classMessageImg.setOnClickListener(view -> {
            // County path segment comes from the application id, falling back to "cangnan"
            String whichCounty = "com.fenmevik.shengsi".contains("com.shixian.") ? "com.fenmevik.shengsi".replace("com.shixian.", "") : "cangnan";
            // The literal tested above never contains "com.shixian.", so whichCounty is "cangnan"
            // and the path becomes /cangnan/wap/info-index under the service host.
            String url = "http://service.newsapp.example/" +whichCounty + "/wap/info-index";
            ARouter.getInstance().build("/common_page/common_page_ask_policy_activity").withString("url", url).navigation();

        });


        handleViewBySourceId();
    }

    @Override
    protected void handleViewBySourceId() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_headerview_two;
    }
}
