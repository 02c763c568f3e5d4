/*
 * Test helper shared by the list tests. The constructor routes to a list fragment with a column id
 * and attaches it to a new host, and open() additionally waits for a row count. The other methods
 * read the rows, build bound holders and report which page the loading layout shows. Every
 * instance owns its host activity, so callers must call close() when they are done.
 */
package com.fenmevik.component.newstwo.mvp.list;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.testsupport.Idle;
import com.fenmevik.testsupport.TestServer;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/**
 * A column list fragment opened by its route inside a plain host activity, as the app's screens do.
 */
final class ListHost {
    final ActivityController<FragmentActivity> host;
    final NewsListFragment fragment;

    ListHost(String path, String id) {
        TestServer.url();
        // The route decides the fragment. The cast requires it to be a NewsListFragment, and the
        // id reaches it as a string argument.
        fragment = (NewsListFragment) ARouter.getInstance().build(path).withString("id", id).navigation();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        // commitNow attaches the fragment synchronously, so its adapter and views exist when the
        // constructor returns, while the rows keep loading afterwards.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    }

    static ListHost open(String id, int rows) {
        ListHost list = new ListHost("/news/news_list_fragment", id);
        list.awaitRows(rows);
        return list;
    }

    @SuppressWarnings("unchecked")
    List<ViewTypeItem> rows() {
        return fragment.mAdapter.getData();
    }

    void awaitRows(int rows) {
        // Waits up to 8000 ms for the exact count. On timeout the message gives the count reached,
        // for example "rows: 12 instead of 15".
        if (!Idle.until(() -> rows().size() == rows, 8000)) {
            throw new AssertionError("rows: " + rows().size() + " instead of " + rows);
        }
    }

    /** The holder the list makes for a row, bound to it. */
    BaseViewHolder holder(int position) {
        NewsAdapter adapter = fragment.mAdapter;
        // Makes a holder outside the RecyclerView's own layout: created for the row's view type
        // and bound to its position. Any row can therefore be checked without scrolling. Each call
        // returns a new holder.
        BaseViewHolder holder = (BaseViewHolder) adapter.createViewHolder(fragment.recyclerView, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder;
    }

    /** The page LoadingLayout shows: "content", or its loading / empty / error page (its last three children). */
    String state() {
        // Assumes the loading, empty and error pages are the last three children, in that order.
        // With n = 5, children 2, 3 and 4 are checked. The first visible one wins, and if none is
        // visible the result is content.
        int n = fragment.LoadingView.getChildCount();
        String[] pages = {"loading", "empty", "error"};
        for (int i = 0; i < 3; i++) {
            if (fragment.LoadingView.getChildAt(n - 3 + i).getVisibility() == View.VISIBLE) return pages[i];
        }
        return "content";
    }

    void close() {
        host.pause().stop().destroy();
    }
}
