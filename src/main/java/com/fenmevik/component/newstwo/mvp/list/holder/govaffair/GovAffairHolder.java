/*
 * Binds one government-affairs category: the header text shows the category name, and a nested
 * two-column grid shows that category's entries through GovAffairItemHolder. A click on a grid
 * cell reads the entry's item type and picks an action. Type 1 opens the entry's id and link
 * through the injected dispatch service. Type 2 routes to the forum home. Type 3 fires a VIEW
 * intent built from the entry's activity string. Type 4 routes to the ask-policy page with the
 * link as "url", and any other type does nothing.
 */
package com.fenmevik.component.newstwo.mvp.list.holder.govaffair;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonres.base.adapter.BaseRecyclerAdapter;
import com.fenmevik.component.commonres.base.adapter.BaseViewHolder;
import com.fenmevik.component.commonres.base.adapter.OnItemClickListener;
import com.fenmevik.component.commonsdk.utils.ToastUtils;
import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.newstwo.R;
import com.fenmevik.component.newstwo.R2;
import com.fenmevik.component.newstwo.mvp.list.entity.GovAffairListBean;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class GovAffairHolder extends BaseViewHolder<GovAffairListBean.CategoryInfoBean> {


    @BindView(R2.id.newstwo_category_text_view)
    TextView categoryTextView;
    @BindView(R2.id.newstwo_layout_recycler_view)
    RecyclerView recyclerView;

    /**
     * ARouter fills this field by route name, and it is null until that injection runs. Type 1
     * clicks check it first and are silently ignored while it is null.
     */
    @Autowired(name = "/common_page/service/dispatch_page")
    DispatchCommonPageService dispatchNewsDetailService;

    public GovAffairHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(final GovAffairListBean.CategoryInfoBean categoryInfoBean, int position) {

        categoryTextView.setText(categoryInfoBean.getName());

        // A new layout manager and adapter are made on every bind, so a recycled holder drops the
        // previous category's grid. The argument 2 gives two columns.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 2));
        BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean> adapter
                = new BaseRecyclerAdapter<GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean>(categoryInfoBean.getItems().getList(), R.layout.newstwo_holder_gov_affair_holder) {
            @Override
            public BaseViewHolder createHolder(View itemView, int viewType, int index) {
                return new GovAffairItemHolder(itemView);
            }
        };

        recyclerView.setAdapter(adapter);

        // The click position indexes the same list captured by this bind, so it lines up with the
        // adapter only while that list is not changed after binding.
        adapter.setOnItemClickListener(new OnItemClickListener(){
            @Override
            public void onItemClick(int position) {
                GovAffairListBean.CategoryInfoBean.ItemsBean.ListBean itemClicked = categoryInfoBean.getItems().getList().get(position);

                // Only item types 1 to 4 are handled, and each is checked in order. For example,
                // type 3 falls through the first two tests and then starts an external intent.
                if (itemClicked.getItem_type() == 1) {
                    //跳轉internal page

                    if (dispatchNewsDetailService != null) {
                        // The id and link come from the entry, and the last two arguments are
                        // fixed strings passed with every type 1 click.
                        dispatchNewsDetailService.startLinkActivity(itemClicked.getId(),
                                itemClicked.getLink(),
                                "newblue", "GovAffairHolder");
                    }

                } else if (itemClicked.getItem_type() == 2) {
                    //進入互動論壇


                    ARouter.getInstance()
                            .build("/news/sns_home_activity")
                            .navigation();


                } else if (itemClicked.getItem_type() == 3) {
                    //調用android activity
                    try {
                        // The stored string is parsed as the intent's URI. If no installed
                        // activity accepts it, startActivity throws and control moves to the catch
                        // block.
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(itemClicked.getAndroid_activity()));
                        recyclerView.getContext().startActivity(intent);
                    } catch (Exception exception) {

                        // Any failure in building or starting the intent arrives here. A target
                        // string containing the literal checked here shows an OK-only dialog
                        // saying the app is not installed. Any other target gets a short toast
                        // saying the link cannot respond.
                        if (itemClicked.getAndroid_activity().contains("alipay")) {

                            new QMUIDialog.MessageDialogBuilder(recyclerView.getContext())
                                    .setTitle("")
                                    .setMessage("您还未安装支付宝")
                                    .addAction("确定", new QMUIDialogAction.ActionListener() {
                                        @Override
                                        public void onClick(QMUIDialog dialog, int index) {
                                            // The single action only closes the dialog, and no
                                            // retry is made.
                                            dialog.dismiss();

                                        }
                                    })
                                    .create(com.qmuiteam.qmui.R.style.QMUI_Dialog).show();
                        } else {

                            ToastUtils.showShort("该链接无法响应");
                        }

                        // The stack trace is printed after the user has been told, so the message
                        // does not depend on logging.
                        exception.printStackTrace();
                    }
                } else if (itemClicked.getItem_type() == 4) {
                    //跳轉ask policy service
                    ARouter.getInstance()
                            .build("/common_page/common_page_ask_policy_activity")
                            .withString("url", itemClicked.getLink())
                            .navigation();
                }


            }
        });

    }
}
