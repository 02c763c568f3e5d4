/*
 * Shows an upgrade prompt with release notes, an upgrade button and, for optional upgrades, an
 * ignore button. The caller passes the notes, the download URL and a forced flag through setInfo,
 * and a download callback through setOnDownloadApkLintenner, before showing it. onCreateDialog
 * builds the window from those fields, and onSaveInstanceState keeps them so a recreated dialog
 * looks the same. Tapping upgrade either requests storage permissions and leaves the dialog open,
 * or passes the URL to the callback and dismisses. A nonzero forced flag hides the ignore button
 * and blocks the back key.
 */
package com.fenmevik.component.app.mvp.upgrade;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatDialogFragment;
import android.support.v7.widget.AppCompatTextView;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.fenmevik.component.app.mvp.main.MainActivity;
import com.fenmevik.shengsi.R;

public class VersionUpgradeDialog extends AppCompatDialogFragment {

    /**
     * Text views for the notes, the upgrade button and the ignore button, looked up in
     * onCreateDialog from the inflated layout.
     */
    private AppCompatTextView mTip, mUpgrade, mIgnore;
    private String Tip, Url;
    /**
     * Zero means optional; any other value forces the upgrade.
     */
    private int isForced;
    private OnDownloadApkLintenner mListener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.MyDialogForDialogFragment);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_version_upgrade_new_version);
        // Touching outside never cancels, whether or not the upgrade is forced.
        dialog.setCanceledOnTouchOutside(false);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        // Both dimensions wrap content, so the dialog sizes to its layout instead of the style's
        // default width.
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        mTip = dialog.findViewById(R.id.tv_content);
        mUpgrade = dialog.findViewById(R.id.tv_version_upgrade);
        mIgnore = dialog.findViewById(R.id.ignore);

        // Lets long release notes scroll inside the text view.
        mTip.setMovementMethod(ScrollingMovementMethod.getInstance());
        // setInfo must be called before the dialog is shown; the flag is read only here, when the
        // dialog is built. A dialog rebuilt after its activity (a rotation) takes them from its
        // saved state.
        if (savedInstanceState != null) {
            Tip = savedInstanceState.getString("tip");
            Url = savedInstanceState.getString("url");
            isForced = savedInstanceState.getInt("isForced");
        }
        if (isForced == 0) {
            mIgnore.setVisibility(View.VISIBLE);
        } else {
            mIgnore.setVisibility(View.GONE);
        }

        // A null or empty tip shows blank text.
        mTip.setText(TextUtils.isEmpty(Tip) ? "" : Tip);
        mUpgrade.setOnClickListener(view -> {
            // Both read and write storage must be granted; if either is missing, both are
            // requested with request code 111.
            if (ContextCompat.checkSelfPermission(VersionUpgradeDialog.this
                    .getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(VersionUpgradeDialog.this
                    .getContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request the permissions; the result is delivered to the hosting activity.
                ActivityCompat.requestPermissions((MainActivity) VersionUpgradeDialog.this.getContext(),
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            } else {
                // Without a listener the dialog still dismisses, but nothing is downloaded.
                if (mListener != null)
                    mListener.downloadApk(Url);
                dismiss();
            }
        });

        mIgnore.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        dialog.setOnKeyListener(new Dialog.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Returning true consumes the back key, so a forced dialog cannot be closed
                    // with it. Returning false lets the default back handling cancel an optional
                    // one.
                    return isForced != 0;
                }
                return false;
            }
        });

        return dialog;
    }

    /**
     * Values are only stored here and are read when onCreateDialog builds the views.
     */
    public void setInfo(String tip, String url, int isForced) {
        Tip = tip;
        Url = url;
        this.isForced = isForced;

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // These keys must match the ones read back in onCreateDialog.
        outState.putString("tip", Tip);
        outState.putString("url", Url);
        outState.putInt("isForced", isForced);
    }

    /**
     * The listener is not part of the saved state, so a recreated dialog has none until this is
     * called again.
     */
    public void setOnDownloadApkLintenner(OnDownloadApkLintenner listener) {
        mListener = listener;
    }

    public interface OnDownloadApkLintenner {
        void downloadApk(String url);
    }
}
