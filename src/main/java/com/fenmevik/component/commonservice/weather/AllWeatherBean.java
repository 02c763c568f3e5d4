/*
 * Forecast model: an infocode string and a list of forecasts, each with a list of daily casts that
 * hold the week, day weather, and day and night temperatures as text.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 天气预报
 */
public class AllWeatherBean {

    private String infocode;
    private List<ForecastsBean> forecasts;

    public String getInfocode() {
        return infocode;
    }

    public List<ForecastsBean> getForecasts() {
        return forecasts;
    }

    /**
     * There are no setters, and any field that is never assigned stays null, so callers null-check
     * casts and forecasts.
     */
    public static class ForecastsBean {
        private List<CastsBean> casts;

        public List<CastsBean> getCasts() {
            return casts;
        }

        public static class CastsBean {
            private String week;
            private String dayweather;
            /**
             * Temperatures are strings, so numeric use needs parsing.
             */
            private String daytemp;
            private String nighttemp;

            public String getWeek() {
                return week;
            }

            public String getDayweather() {
                return dayweather;
            }

            public String getDaytemp() {
                return daytemp;
            }

            public String getNighttemp() {
                return nighttemp;
            }
        }
    }
}
