/*
 * Displays one guide image as the background of a single ImageView, taking the drawable id and a
 * last-page flag from the fragment's arguments. Only the last page attaches a tap listener. That
 * listener finishes the host activity and opens the main activity.
 */
package com.fenmevik.component.app.mvp.splash.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.shengsi.R;

public class GuidePageFragment extends Fragment {
    @BindView(R.id.guide_image)
    ImageView guideImage;
    private int res_id;
    private boolean is_last_pic;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_guide_page, container, false);
        ButterKnife.bind(this, view);
        initView();
        return view;
    }

    private void initView() {
        // Arguments must have been set through newInstance, because getArguments() returns null
        // for a fragment that was given none.
        res_id = getArguments().getInt("res_id");
        is_last_pic = getArguments().getBoolean("is_last_pic");
        // Setting it as the background stretches the image to the view's bounds.
        guideImage.setBackgroundResource(res_id);
        if (is_last_pic) {
            guideImage.setOnClickListener(view -> {
                startMainActivity();
            });
        }
    }

    private void startMainActivity() {
        // Finishing the splash activity first keeps it from staying under the main activity.
        getActivity().finish();
        ARouter.getInstance().build("/app/main_activity")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .withTransition(R.anim.public_alpha_in, R.anim.public_alpha_out)
                .navigation();
    }

    public GuidePageFragment() {
    }

    /**
     * The single-argument form always builds a page that is not the last.
     */
    public static GuidePageFragment newInstance(int res_id) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", res_id);
        bundle.putBoolean("is_last_pic", false);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GuidePageFragment newInstance(int res_id, boolean is_last_pic) {
        GuidePageFragment fragment = new GuidePageFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("res_id", res_id);
        bundle.putBoolean("is_last_pic", is_last_pic);
        fragment.setArguments(bundle);
        return fragment;
    }
}
