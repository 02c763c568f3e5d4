/*
 * Shows a full-screen privacy consent dialog whose title, content, version and two URLs come from
 * a PrivacyEntity passed in the fragment arguments under "privacy". onCreate must run first so
 * that onCreateDialog can fill the views from that entity. Tapping agree saves the entity's
 * privacy version through UserConfigUtil and dismisses the dialog. Tapping disagree finishes the
 * host activity. The two link views open the shared webview route with either the agreement URL or
 * the policy URL.
 */
package com.fenmevik.component.commonpage.mvp.privacypolicy;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.mvp.privacypolicy.bean.PrivacyEntity;
import com.fenmevik.component.commonsdk.utils.save.UserConfigUtil;

public class PrivacyPolicyDialog extends AppCompatDialogFragment {


    PrivacyEntity privacy;

    @Override public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is read here because onCreate runs before onCreateDialog, so privacy is already set
        // when the views are filled in below.
        privacy = getArguments().getParcelable("privacy");
    }

    @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.commonpage_dialog_privacy_policy);
        // Tapping outside does not close the dialog, so the user has to press agree or disagree
        // (or open a link) to move on.
        dialog.setCanceledOnTouchOutside(false);

        Window dialogWin = dialog.getWindow();
        dialogWin.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWin.getAttributes();
        // Both dimensions are MATCH_PARENT, so the window covers the screen instead of wrapping
        // the layout.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWin.setAttributes(lp);

        AppCompatTextView tv_title = dialogWin.findViewById(R.id.tv_title);
        AppCompatTextView tv_content = dialogWin.findViewById(R.id.tv_content);
        // A plain TextView only scrolls when it has a movement method, so long policy text can be
        // scrolled inside its fixed height.
        tv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
        AppCompatTextView user_agreement_url = dialogWin.findViewById(R.id.user_agreement_url);
        AppCompatTextView privacy_policy_url = dialogWin.findViewById(R.id.privacy_policy_url);
        AppCompatTextView disagree = dialogWin.findViewById(R.id.disagree);
        AppCompatTextView agree = dialogWin.findViewById(R.id.agree);

        tv_title.setText(privacy.getTitle());
        tv_content.setText(privacy.getContent());

        disagree.setOnClickListener(v -> {
           // This finishes the whole host activity, which also removes the dialog, so no consent
           // is stored on this path.
           getActivity().finish();
        });

        agree.setOnClickListener(v -> {
            Log.v("---dev", "first"+privacy.getPrivacy_version());
            // The accepted version is saved before the dialog is dismissed, so it is recorded even
            // though the dialog goes away right after.
            UserConfigUtil.setPrivacyVersion(privacy.getPrivacy_version());
            getDialog().dismiss();
        });

        user_agreement_url.setOnClickListener(v -> {
            // The webview route receives empty id and type values. Only url and a fixed title
            // differ between this link and the policy link below.
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", privacy.getAgreement_url())
                    .withString("type", "")
                    .withString("title", "用户协议")
                    .navigation();
        });

        privacy_policy_url.setOnClickListener(v -> {
            ARouter.getInstance().build("/common_page/common_page_webview_activity")
                    .withString("id", "")
                    .withString("url", privacy.getPrivacy_url())
                    .withString("type", "")
                    .withString("title", "隐私政策")
                    .navigation();
        });

        return dialog;
    }


}
