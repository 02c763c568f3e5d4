/*
 * Declares both sides of this screen's MVP split. The View receives a page of tips or an error
 * signal, and the Model fetches one page of tips and hot items by page number and page size.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import android.app.Activity;

import com.fenmevik.component.commonres.base.entity.BaseEntity;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;
import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;

import io.reactivex.Observable;

import java.util.List;

public interface MyFactListWithHotContract {
    //对于经常使用的关于UI的方法可以定义到IView中,如显示隐藏进度条,和显示文字消息
    interface View extends IView {
        Activity getActivity();
        void loadUserTipData(List<TipAndHot> data);
        void loadUserTipError();
    }

    //Model层定义接口,外部只需关心Model返回的数据,无需关心内部细节,及是否使用缓存
    interface Model extends IModel {
        /**
         * The list comes inside a BaseEntity, whose success flag the presenter checks before
         * handing the data on.
         */
        Observable<BaseEntity<List<TipAndHot>>> getUserTips(int page,int pageSize);
    }
}
