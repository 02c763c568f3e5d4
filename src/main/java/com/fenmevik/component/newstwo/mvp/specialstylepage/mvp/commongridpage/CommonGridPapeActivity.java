/*
 * Keeps all hosting behaviour of ReadMagActivity and changes only the route of the page it shows,
 * pointing at the path CommonGridPageFragment is registered under.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagActivity;

/**
 * 通用网格页:与 ReadMagActivity 相同的宿主,只是放的页面不同
 */
@Route(path = "/news/news_grid_page_activity")
public class CommonGridPapeActivity extends ReadMagActivity {

    @Override
    protected String fragmentPath() {
        return "/news/news_grid_page_fragment";
    }
}
