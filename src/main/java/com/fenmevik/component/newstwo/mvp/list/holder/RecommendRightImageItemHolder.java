/*
 * Binds one recommended item with an image on the right, on top of the base recommend holder's
 * shared fields. An empty thumb hides both the image view and its container, the video badge
 * follows has_video equal to 1, and a row tap dispatches the item's detail.
 */
package com.fenmevik.component.newstwo.mvp.list.holder;

import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenmevik.component.commonsdk.utils.StringUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.NewsListEntity;
import com.fenmevik.component.newstwo.mvp.list.holder.base.BaseRecommendHolder;
import com.fenmevik.component.newstwo.util.NewsUtil;

import me.bzcoder.easyglide.EasyGlide;

public class RecommendRightImageItemHolder extends BaseRecommendHolder {

  /**
   * This field reuses the iv_left_image id; the right-hand placement comes from the layout this
   * holder is inflated with.
   */
  @BindView(R2.id.iv_left_image)
  ImageView ivRightImage;
  @Autowired(name = "/common_page/service/dispatch_page")
  DispatchCommonPageService dispatchNewsDetailService;

  @BindView(R2.id.iv_radio_news)
  ImageView icoVideoStart;

  @BindView(R2.id.cl)
  ConstraintLayout constraintLayout;

  public RecommendRightImageItemHolder(View v) {
    super(v);

  }

  @Override
  public void setData(NewsListEntity.BlockBean.ItemsBean data, final int position) {
    super.setData(data, position);
    EasyGlide.loadImage(mContext,data.getImageURL(), ivRightImage);
    ivRightImage.setVisibility(StringUtils.isEmpty(data.getThumb())? View.GONE : View.VISIBLE);
    icoVideoStart.setVisibility(data.getHas_video() == 1? View.VISIBLE : View.GONE);
    constraintLayout.setVisibility(StringUtils.isEmpty(data.getThumb()) ? View.GONE: View.VISIBLE);
    // Reassigned on every bind, so a recycled row opens the item it now shows.
    itemView.setOnClickListener(v -> {
      NewsUtil.DispatchNewsDetail(dispatchNewsDetailService,data);
    });


  }
}
