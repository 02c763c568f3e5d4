/*
 * Answers a page's file chooser with one image. The host stores the pending callback with
 * setmUploadMsg or setmUploadMsgForAndroid5, calls showOptions, and forwards its fragment's
 * onActivityResult here. deliver hands the resulting Uri, or null, to each pending callback and
 * then clears it. cameraOpera becomes true when the camera or gallery opens, and only the host's
 * setCameraOpera sets it back.
 */
package com.fenmevik.component.commonpage.mvp.webview.webcamera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.tencent.smtt.sdk.ValueCallback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Answers a page's file chooser with a photo taken by the camera or picked from the gallery.
 */
public class WebviewCameraUtil {

    /**
     * Distinct request codes, so onActivityResult can ignore results meant for other requests of
     * the same fragment.
     */
    private static final int REQUEST_CAMERA = 0x101;
    private static final int REQUEST_ALBUM = 0x102;

    /**
     * Starts the pickers so their results return to this fragment's onActivityResult.
     */
    private Fragment mFragment;
    private ValueCallback<Uri> mUploadMsg;
    private ValueCallback<Uri[]> mUploadMsgForAndroid5;
    /**
     * True while the camera or gallery is open, so the page is not reloaded when the user returns.
     */
    private boolean cameraOpera;

    public WebviewCameraUtil(Fragment fragment) {
        mFragment = fragment;
    }

    public boolean isCameraOpera() {
        return cameraOpera;
    }

    public void setCameraOpera(boolean cameraOpera) {
        this.cameraOpera = cameraOpera;
    }

    public void setmUploadMsg(ValueCallback<Uri> uploadMsg) {
        mUploadMsg = uploadMsg;
    }

    public void setmUploadMsgForAndroid5(ValueCallback<Uri[]> uploadMsg) {
        mUploadMsgForAndroid5 = uploadMsg;
    }

    /**
     * Cancelling the dialog with back or an outside tap delivers null, which releases the page's
     * pending chooser. Picking an item dismisses without cancelling and starts an activity
     * instead.
     */
    public void showOptions() {
        new AlertDialog.Builder(mFragment.getActivity())
                .setItems(new String[]{"拍照", "从相册选择"}, (dialog, which) -> {
                    cameraOpera = true;
                    if (which == 0) {
                        // Without EXTRA_OUTPUT, the camera returns only a small thumbnail Bitmap
                        // under the data extra, and onActivityResult saves it.
                        mFragment.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), REQUEST_CAMERA);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                        // Limits the picker to images of any subtype.
                        intent.setType("image/*");
                        mFragment.startActivityForResult(intent, REQUEST_ALBUM);
                    }
                })
                .setOnCancelListener(dialog -> deliver(null))
                .show();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results for other request codes leave the pending callbacks untouched.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_ALBUM) return;
        Uri uri = null;
        // A cancelled pick or a null intent still reaches deliver with null, so the page is not
        // left waiting.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == REQUEST_ALBUM) {
                uri = data.getData();
            } else if (data.getExtras() != null && data.getExtras().get("data") instanceof Bitmap) {
                uri = savePhoto((Bitmap) data.getExtras().get("data"));
            }
        }
        deliver(uri);
    }

    private Uri savePhoto(Bitmap bitmap) {
        // Written to the app cache directory under a name built from the current millisecond time.
        // This class never deletes these files.
        File file = new File(mFragment.getActivity().getCacheDir(), "webview_camera_" + System.currentTimeMillis() + ".jpg");
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            return Uri.fromFile(file);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Each callback is answered at most once and then cleared. The array form gets null for no
     * file, or a one-element array for a Uri.
     */
    private void deliver(Uri uri) {
        if (mUploadMsg != null) {
            mUploadMsg.onReceiveValue(uri);
            mUploadMsg = null;
        }
        if (mUploadMsgForAndroid5 != null) {
            mUploadMsgForAndroid5.onReceiveValue(uri == null ? null : new Uri[]{uri});
            mUploadMsgForAndroid5 = null;
        }
    }
}
