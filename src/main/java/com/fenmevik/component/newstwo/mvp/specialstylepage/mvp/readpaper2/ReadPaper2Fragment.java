package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readpaper2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.commongridpage.CommonGridPageFragment;

/**
 * 读报:与通用网格页相同的两列网格
 */
@Route(path = "/news/news_readpaper2_fragment")
public class ReadPaper2Fragment extends CommonGridPageFragment {
}
