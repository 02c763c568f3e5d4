/*
 * Reuses the ReadMagActivity host unchanged and overrides only fragmentPath. The page shown is
 * therefore whatever fragment is routed at that path.
 */
package com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.micromatrixpage;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.fenmevik.component.newstwo.mvp.specialstylepage.mvp.readmag.ReadMagActivity;

/**
 * 微矩阵:与 ReadMagActivity 相同的宿主,只是放的页面不同
 */
@Route(path = "/news/news_micromatrix_activity")
public class NewMicroMatrixActivity extends ReadMagActivity {

    @Override
    protected String fragmentPath() {
        return "/news/news_micromatrix_fragment";
    }
}
