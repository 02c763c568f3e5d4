/*
 * Fills the @Autowired weatherService field of a NewsHeaderView1 when ARouter.inject is called on
 * it, resolving the service by its route path.
 */
package com.fenmevik.component.app.mvp.newsheaderview;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.fenmevik.component.commonservice.weather.WeatherService;

public class NewsHeaderView1$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    NewsHeaderView1 substitute = (NewsHeaderView1)target;
    // This is the only place the field is set, so it stays unassigned until inject runs.
    substitute.weatherService = (WeatherService) ARouter.getInstance().build("/weather/service/weather_setting").navigation();
  }
}
