// Stand-in for ShareSDK: a share target, named by its NAME constant
package cn.sharesdk.framework;

public class Platform {
    public static final int ACTION_SHARE = 9;
    private final String name;

    public Platform(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /** This stand-in signs in to no platform, so no stored account is ever valid. */
    public boolean isAuthValid() {
        return false;
    }

    /**
     * This stub does nothing, while ShareSDK clears the platform's stored authorization here.
     */
    public void removeAccount(boolean removeCookie) {
    }

    /** What is shared, as the customize callback may change it. */
    public static class ShareParams {
        private String text;
        private String url;

        public String getText() {
            return text;
        }

        public void setText(String text) {
            this.text = text;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
