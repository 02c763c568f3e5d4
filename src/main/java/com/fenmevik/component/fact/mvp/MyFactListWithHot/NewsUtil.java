/*
 * Opens the detail page for one list entry by passing its Tip's type, id as text, redirect URL and
 * title to the dispatch service.
 */
package com.fenmevik.component.fact.mvp.MyFactListWithHot;

import com.fenmevik.component.commonservice.commonpage.DispatchCommonPageService;
import com.fenmevik.component.fact.mvp.FactList.entity.Tip;
import com.fenmevik.component.fact.mvp.MyFactListWithHot.entity.TipAndHot;

public class NewsUtil {
    public static void DispatchNewsDetail( DispatchCommonPageService dispatchCommonPageService,int position, TipAndHot data){
        // position indexes the items of this one TipAndHot; an out-of-range value throws from get
        // before anything is dispatched.
        Tip tip = data.getItems().get(position);
        dispatchCommonPageService.startNewsDetailActivity(tip.getType(),
                tip.getId()+"",tip.getRedirect_url(),tip.getTitle());
    }
}
