// Stand-in for QMUI: builds a QMUIDialog of a title, the builder's content and a row of action buttons
package com.qmuiteam.qmui.widget.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public abstract class QMUIDialogBuilder<T extends QMUIDialogBuilder> {
    protected final Context mContext;
    private final List<QMUIDialogAction> actions = new ArrayList<>();
    private String title;

    public QMUIDialogBuilder(Context context) {
        mContext = context;
    }

    public T setTitle(String title) {
        this.title = title;
        return (T) this;
    }

    public T addAction(CharSequence text, QMUIDialogAction.ActionListener listener) {
        actions.add(new QMUIDialogAction(text, listener));
        return (T) this;
    }

    protected abstract View onCreateContent();

    public QMUIDialog create(int style) {
        final QMUIDialog dialog = new QMUIDialog(mContext, style);
        // The look is fixed here: 20dp padding, 17sp bold title and plain borderless buttons,
        // where QMUI takes sizes, colors and spacing from its dialog theme attributes.
        int padding = (int) (20 * mContext.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding / 2);
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(mContext);
            titleView.setText(title);
            titleView.setTextSize(17);
            titleView.setTypeface(Typeface.DEFAULT_BOLD);
            root.addView(titleView);
        }
        root.addView(onCreateContent());
        LinearLayout bar = new LinearLayout(mContext);
        bar.setGravity(Gravity.END);
        for (int i = 0; i < actions.size(); i++) {
            final QMUIDialogAction action = actions.get(i);
            final int index = i;
            Button button = new Button(mContext, null, android.R.attr.borderlessButtonStyle);
            button.setText(action.text);
            button.setOnClickListener(v -> {
                if (action.listener != null) action.listener.onClick(dialog, index);
            });
            bar.addView(button);
        }
        root.addView(bar);
        dialog.setContentView(root);
        return dialog;
    }
}
