/*
 * A routed DialogFragment that asks whether to dial a fixed number. Cancel dismisses it. Confirm
 * opens the dialer and then dismisses it. Views are bound with ButterKnife in onCreateView and
 * unbound in onDestroyView.
 */
package com.fenmevik.component.commonpage.mvp.tel;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.commonpage.R;
import com.fenmevik.component.commonpage.R2;

@Route(path = "/common_page/tel_dialog_fragment")
public class TelDialogFragment extends DialogFragment {

    Unbinder unbinder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Tapping outside closes the dialog, the same as pressing cancel.
        getDialog().setCanceledOnTouchOutside(true);

        // The transparent window background lets the inflated layout's own shape show instead of
        // the default dialog frame.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.commonpage_modify_name_popout,null);
        unbinder = ButterKnife.bind(this,view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The animation style is set before super.onActivityCreated, which shows the dialog's
        // window, so the style is already in place then.
        getDialog().getWindow().getAttributes().windowAnimations  = R.style.TelDialog;
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is released after the view is destroyed. A second unbind would throw.
        unbinder.unbind();
    }

    @OnClick({R2.id.rl_cancel, R2.id.rl_yes})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.rl_cancel) {
            this.dismiss();
        } else if (viewId == R.id.rl_yes) {
            // ACTION_DIAL only opens the dialer with the number filled in. Placing the call is
            // left to the user, so no call permission is used.
            Intent tel = new Intent(Intent.ACTION_DIAL);
            tel.setData(Uri.parse("tel:"+"05700000000"));
            startActivity(tel);
        this.dismiss();
        }

    }
}
