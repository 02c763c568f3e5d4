/*
 * Live-weather model: an infocode string and a list of live readings, each holding weather,
 * temperature, wind direction and power, humidity and report time as text, plus an icon id set
 * through setWeatherIcon.
 */
package com.fenmevik.component.commonservice.weather;

import java.util.List;

/**
 * 实况天气
 */
public class BaseWeatherBean {

    private String infocode;
    private List<LivesBean> lives;

    public String getInfocode() {
        return infocode;
    }

    public List<LivesBean> getLives() {
        return lives;
    }

    public static class LivesBean {
        private String weather;
        /**
         * Held as text, not a number, so parse it before doing arithmetic.
         */
        private String temperature;
        private String winddirection;
        private String windpower;
        private String humidity;
        private String reporttime;
        /**
         * 天气图标资源id,由天气服务按 weather 填入,不来自接口
         */
        private transient int weatherIcon;

        public String getWeather() {
            return weather;
        }

        public String getTemperature() {
            return temperature;
        }

        public String getWinddirection() {
            return winddirection;
        }

        public String getWindpower() {
            return windpower;
        }

        public String getHumidity() {
            return humidity;
        }

        public String getReporttime() {
            return reporttime;
        }

        public int getWeatherIcon() {
            return weatherIcon;
        }

        public void setWeatherIcon(int weatherIcon) {
            this.weatherIcon = weatherIcon;
        }
    }
}
