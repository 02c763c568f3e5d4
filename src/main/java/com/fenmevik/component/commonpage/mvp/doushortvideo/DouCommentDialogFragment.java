/*
 * Shows a dialog whose content is a comment list fragment for the video id held in the "id"
 * argument. The list fragment comes from the DispatchCommonPageService routed at the dispatch
 * path. It is placed in the dialog's own container through the child fragment manager.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;

/**
 * 短视频评论:the comment list of the video whose id is the argument "id".
 */
@Route(path = "/common_page/common_page_dou_comment_dialog_fragment")
public class DouCommentDialogFragment extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.commonpage_dialog_dou_comment, container, false);
        // Runs only on first creation. After recreation the child fragment manager restores the
        // list, and a new replace would swap it for a fresh fragment.
        if (savedInstanceState == null) {
            DispatchCommonPageService dispatch = (DispatchCommonPageService) ARouter.getInstance()
                    .build("/common_page/service/dispatch_page").navigation();
            getChildFragmentManager().beginTransaction()
                    .replace(R.id.dou_comment_container, dispatch.getCommentListFragment(getArguments().getString("id")))
                    .commit();
        }
        return view;
    }
}
