/*
 * Binds one MediaSelectorFile to a grid tile. ButterKnife binds the views, and setData either
 * shows the fixed add image with the delete button hidden, or loads the picked file by its path
 * with the delete button shown.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.holder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.fact.R;
import com.fenmevik.component.fact.R2;
import com.fenmevik.component.fact.mvp.FactSubmit.entity.MediaSelectorFile;

import me.bzcoder.easyglide.EasyGlide;

/**
 * One tile of the submit grid: a picked image or video with its delete button, or the add tile.
 */
public class SubmitFactImgHolder extends BaseViewHolder<MediaSelectorFile> {
    @BindView(R2.id.iv_submit_fact)
    ImageView image;
    /**
     * Public, unlike image, so code outside the holder can reach the delete button.
     */
    @BindView(R2.id.delete)
    public View delete;

    public SubmitFactImgHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(MediaSelectorFile data, int position) {
        // The "default" literal is on the left, so a null path does not throw; it goes to the else
        // branch and is handed to the image loader.
        if ("default".equals(data.path)) {
            image.setImageResource(R.drawable.fact_submit_add);
            delete.setVisibility(View.GONE);
        } else {
            EasyGlide.loadImage(mContext, data.path, image);
            delete.setVisibility(View.VISIBLE);
        }
    }
}
