/*
 * Bottom share sheet without a title. It shows ShareDialogAdapter's targets in a grid, and a tap
 * closes the sheet and then passes the tap on to the listener. The listener is a plain field, so a
 * sheet recreated by the system starts without one, and taps then only close it.
 */
package com.fenmevik.component.commonpage.share;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.GridView;

import com.fenmevik.component.commonpage.R;

/**
 * Bottom share sheet: a grid of the targets of ShareDialogAdapter; a tap hands the position on to
 * the listener and closes the sheet.
 */
public class ShareDialogFragment extends DialogFragment {

    private AdapterView.OnItemClickListener mListener;

    /**
     * No arguments are set; callers attach the listener afterwards through setGridViewListener.
     */
    public static ShareDialogFragment getInstance() {
        return new ShareDialogFragment();
    }

    public void setGridViewListener(AdapterView.OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Must come before the dialog's content is set, because Android rejects window features
        // requested after that.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Anchors the dialog window to the bottom of the screen.
        getDialog().getWindow().setGravity(Gravity.BOTTOM);
        View view = inflater.inflate(R.layout.commonpage_dialog_share, container, false);
        GridView gridView = view.findViewById(R.id.share_grid_view);
        gridView.setAdapter(new ShareDialogAdapter(getActivity()));
        gridView.setOnItemClickListener((parent, v, position, id) -> {
            // Dismisses before notifying, so the listener runs with the sheet already closing.
            // position indexes ShareDialogAdapter's items.
            dismiss();
            if (mListener != null) {
                mListener.onItemClick(parent, v, position, id);
            }
        });
        return view;
    }
}
