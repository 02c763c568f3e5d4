/*
 * Reuses ReadMagActivity as the host and changes only the fragment route it reports. That route
 * must equal the @Route path on ReadPaper2Fragment for the two to stay matched.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagActivity;

/**
 * 读报:与 ReadMagActivity 相同的宿主,只是放的页面不同
 */
@Route(path = "/news/news_readpaper2_activity")
public class ReadPaper2Activity extends ReadMagActivity {

    @Override
    protected String fragmentPath() {
        return "/news/news_readpaper2_fragment";
    }
}
