package com.fenmevik.component.newstwo.mvp.sns;

import android.support.v7.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 圈子首页(/news/sns_home_activity);圈子模块不在本工程内,此页为空
 */
@Route(path = "/news/sns_home_activity")
public class SnsActivity extends AppCompatActivity {
}
