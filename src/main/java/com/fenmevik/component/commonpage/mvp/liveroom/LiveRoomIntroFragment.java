/*
 * Shows a room's introduction by inflating its layout, binding the text views and copying four
 * argument strings into them. It also hands its ScrollView to the header-scrolling container, so
 * the outer layout can scroll together with it.
 */
package com.fenmevik.component.commonpage.mvp.liveroom;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;
import com.lzy.widget.HeaderScrollHelper;

/**
 * 直播简介:活动名称、时间、主办方和简介 (arguments title, StartTime, author, intro).
 */
@Route(path = "/common_page/live_room_intro_fragment")
public class LiveRoomIntroFragment extends Fragment implements HeaderScrollHelper.ScrollableContainer {

    @BindView(R2.id.scroll_view)
    ScrollView scrollView;
    @BindView(R2.id.tv_intro_title)
    TextView tvTitle;
    @BindView(R2.id.tv_intro_time)
    TextView tvTime;
    @BindView(R2.id.tv_intro_author)
    TextView tvAuthor;
    @BindView(R2.id.tv_intro_content)
    TextView tvIntro;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_fragment_live_room_intro, container, false);
        // Binding must come before the setText calls, because the view fields stay null until
        // then.
        ButterKnife.bind(this, view);
        // Arguments must be set before the view is created, because they are read directly. A
        // missing key gives null, which a TextView shows as empty text.
        Bundle args = getArguments();
        tvTitle.setText(args.getString("title"));
        tvTime.setText(args.getString("StartTime"));
        tvAuthor.setText(args.getString("author"));
        tvIntro.setText(args.getString("intro"));
        return view;
    }

    @Override
    public View getScrollableView() {
        return scrollView;
    }
}
