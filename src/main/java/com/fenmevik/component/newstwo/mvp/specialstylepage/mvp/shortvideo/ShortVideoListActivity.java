/*
 * Reuses ReadMagActivity as the host and reports a different fragment route. That route must equal
 * the @Route path declared on ShortVideoListFragment.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.shortvideo;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagActivity;

/**
 * 短视频列表:与 ReadMagActivity 相同的宿主,只是放的页面不同
 */
@Route(path = "/news/short_video_list_activity")
public class ShortVideoListActivity extends ReadMagActivity {

    @Override
    protected String fragmentPath() {
        return "/news/short_video_list_fragment";
    }
}
