/*
 * Bottom-sheet style dialog holding one text field and a send button. The send click only notifies
 * the PostComment listener. The caller then reads getContent and may call clearContent.
 * showEditCommentDialog shows the dialog, docks it full-width at the bottom, and focuses the field
 * with the keyboard open.
 */
package com.fenmevik.component.commonres.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import com.fenmevik.component.commonres.R;

/**
 * 底部评论输入框,点"发送"回调 PostComment
 */
public class EditCommentDialog extends Dialog {

    private final EditText mContent;
    private PostComment mPostComment;

    public EditCommentDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.commonres_dialog_edit_comment);
        mContent = findViewById(R.id.commonres_edit_comment_content);
        // With no listener set, the send click does nothing, and the text is neither cleared nor
        // dismissed.
        findViewById(R.id.commonres_edit_comment_send).setOnClickListener(v -> {
            if (mPostComment != null) {
                mPostComment.onPost();
            }
        });
    }

    public void setSendListener(PostComment postComment) {
        mPostComment = postComment;
    }

    public String getContent() {
        return mContent.getText().toString();
    }

    public void clearContent() {
        mContent.setText("");
    }

    /**
     * 在页面底部弹出并弹起键盘
     */
    public static void showEditCommentDialog(EditCommentDialog dialog, Activity activity) {
        dialog.setOwnerActivity(activity);
        // show() comes first because the window's gravity, size and input-mode changes here are
        // applied to an already-created window.
        dialog.show();
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // SOFT_INPUT_STATE_ALWAYS_VISIBLE, together with requestFocus on the field, brings the
        // keyboard up as soon as the dialog opens.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        dialog.mContent.requestFocus();
    }

    public interface PostComment {
        void onPost();
    }
}
