/*
 * Supplies the rows of the share dialog's grid: a fixed number of items, each an icon and a label
 * chosen by position. Items carry no data objects. The click listener that ShareUtils sets on the
 * dialog maps the same positions to share targets, so the order here and the order there must stay
 * in step.
 */
package com.fenmevik.component.commonpage.share;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenmevik.component.commonres.R;

public class ShareDialogAdapter extends BaseAdapter {

    private Context mContext;
    private ViewHolder mHolder;

    public ShareDialogAdapter(Context context) {
        mContext = context;
    }

    @Override
    public int getCount() {
        // The count is fixed at five, so positions 0 to 4 are the only ones the grid asks for.
        // They match the five position checks in ShareUtils that lead to a share or a complaint.
        return 5;
    }

    @Override
    public Object getItem(int position) {
        // There is no backing data, because the click handler works from the position alone.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        if (convertView == null) {

            // Inflating with a null parent leaves the row unattached, and the layout params of the
            // XML root are not applied.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.public_share_list_item, null);

            mHolder = new ViewHolder();
            mHolder.shareIcon = convertView.findViewById(R.id.iv_share_icon);
            mHolder.shareName = convertView.findViewById(R.id.tv_share_name);

            // Icon and text are bound only when a new row is inflated. A recycled convertView
            // keeps the image and text it was first built with.
            if (position == 0) {
                mHolder.shareIcon.setImageResource(R.drawable.public_share_sinaweibo);
                mHolder.shareName.setText("新浪微博");
            } else if (position == 1) {
                mHolder.shareIcon.setImageResource(R.drawable.public_share_wechat);
                mHolder.shareName.setText("微信");
            } else if (position == 2) {
                mHolder.shareIcon.setImageResource(R.drawable.public_share_wechatmoments);
                mHolder.shareName.setText("微信朋友圈");
            } else if (position == 3) {
                mHolder.shareIcon.setImageResource(R.drawable.public_share_qq);
                mHolder.shareName.setText("QQ");
            } else if (position == 4) {
                mHolder.shareIcon.setImageResource(R.drawable.public_share_complain);
                mHolder.shareName.setText("我要投诉");
            } else if (position == 5) {
                mHolder.shareIcon.setImageResource(R.drawable.ssdk_oks_classic_dingding);
                mHolder.shareName.setText("钉钉");
            }

            // The tag stores the holder, so a recycled row gives back its views without another
            // findViewById.
            convertView.setTag(mHolder);

        } else {
            mHolder = (ViewHolder) convertView.getTag();
        }


        return convertView;
    }

    private class ViewHolder {
        ImageView shareIcon;
        TextView shareName;
    }
}
