/*
 * A variant of the news list fragment that inflates a padded layout, hides its right-hand menu
 * panel and, during setup, posts a top_hide event through EventBus for any subscriber to that tag.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;

import org.simple.eventbus.EventBus;

@Route(path = "/news/news_list_fragment_with_padding")
public class NewsListFragmentWithPadding extends NewsListFragment {
    @BindView(R2.id.panel_right_menu_lay)
    LinearLayout rightMenus;

    @Autowired(name = "id")
    String idPadding;

    @Autowired(name = "name")
    String namePadding;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Copies this class's own injected route arguments into the fields the parent uses for
        // requests; this must come after the parent's injection has run.
        id = idPadding;
        name = namePadding;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.newstwo_fragment_news_with_padding;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        rightMenus.setVisibility(View.GONE);
        // The posted object carries no data; only the top_hide tag selects which subscribers are
        // called.
        EventBus.getDefault().post(new Object(), "top_hide");
    }



}
