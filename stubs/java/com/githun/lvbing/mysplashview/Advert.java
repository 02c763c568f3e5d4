// Stand-in for the splash-view library: one launch advert (image and link), read from JSON and passed in intents.
package com.githun.lvbing.mysplashview;

import android.os.Parcel;
import android.os.Parcelable;

public class Advert implements Parcelable {
    private String imageUrl;
    private String actionUrl;

    public Advert() {
    }

    protected Advert(Parcel in) {
        imageUrl = in.readString();
        actionUrl = in.readString();
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageUrl);
        dest.writeString(actionUrl);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Advert> CREATOR = new Creator<Advert>() {
        @Override
        public Advert createFromParcel(Parcel in) {
            return new Advert(in);
        }

        @Override
        public Advert[] newArray(int size) {
            return new Advert[size];
        }
    };
}
