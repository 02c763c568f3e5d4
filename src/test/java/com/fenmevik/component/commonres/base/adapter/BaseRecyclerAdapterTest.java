package com.fenmevik.component.commonres.base.adapter;

import android.app.Application;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseRecyclerAdapterTest {

    static class Row extends BaseViewHolder<String> {
        String data;
        int position = -1;
        List<Object> payloads;

        Row(View itemView) {
            super(itemView);
        }

        @Override
        public void setData(String data, int position) {
            this.data = data;
            this.position = position;
        }
    }

    private Application app;
    private RecyclerView recyclerView;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        ARouter.init(app);
        recyclerView = new RecyclerView(app);
        recyclerView.setLayoutManager(new LinearLayoutManager(app));
    }

    private void layout() {
        recyclerView.measure(View.MeasureSpec.makeMeasureSpec(360, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        recyclerView.layout(0, 0, 360, 2000);
    }

    @Test
    public void multiTypeItemsGetTheLayoutOfTheirTypeAndReportClicksAndBinds() {
        List<Integer> layouts = new ArrayList<>();
        List<String> bound = new ArrayList<>();
        int[] clicked = {-1};
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(Arrays.asList("empty", "error"),
                (item, position) -> "error".equals(item) ? R.layout.commonres_loading_layout_error : R.layout.commonres_loading_layout_empty) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                layouts.add(layoutId);
                return new Row(v);
            }
        };
        adapter.setOnItemClickListener(position -> clicked[0] = position)
                .setOnBindListener((BaseRecyclerAdapter.OnBindListener<String, Row>) (position, item, holder) -> bound.add(position + item + holder.data));
        recyclerView.setAdapter(adapter);
        layout();
        recyclerView.scrollToPosition(1);
        layout();

        assertEquals(Arrays.asList(R.layout.commonres_loading_layout_empty, R.layout.commonres_loading_layout_error), layouts);
        Row error = (Row) recyclerView.findViewHolderForAdapterPosition(1);
        assertNotNull(error.itemView.findViewById(R.id.commonres_loading_retry));
        assertEquals("error", error.data);
        assertEquals(1, error.position);
        assertEquals(Arrays.asList("0emptyempty", "1errorerror"), bound);
        error.itemView.performClick();
        assertEquals(1, clicked[0]);
    }

    @Test
    public void singleLayoutAdapterInflatesItsLayoutAndPayloadRefreshSkipsFullBind() {
        List<String> data = new ArrayList<>(Arrays.asList("a"));
        BaseRecyclerAdapter<String> adapter = new BaseRecyclerAdapter<String>(data, R.layout.commonres_loading_layout_error) {
            @Override
            public BaseViewHolder createHolder(View v, int viewType, int layoutId) {
                assertEquals(R.layout.commonres_loading_layout_error, layoutId);
                return new Row(v);
            }

            @Override
            public void refreshHolderPartByPayload(BaseViewHolder holder, int position, List<Object> payloads) {
                ((Row) holder).payloads = new ArrayList<>(payloads);
            }
        };
        recyclerView.setAdapter(adapter);
        layout();
        Row row = (Row) recyclerView.findViewHolderForAdapterPosition(0);
        assertSame(data, adapter.getData());

        data.set(0, "b");
        adapter.notifyItemChanged(0, "SELECT");
        layout();

        Row refreshed = (Row) recyclerView.findViewHolderForAdapterPosition(0);
        assertSame(row, refreshed);
        assertEquals("a", refreshed.data);
        assertEquals(Arrays.asList("SELECT"), refreshed.payloads);
    }
}
