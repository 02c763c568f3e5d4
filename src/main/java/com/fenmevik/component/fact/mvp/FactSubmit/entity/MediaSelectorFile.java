/*
 * Carries one picked image or video between Android components as a Parcelable. It writes the
 * path, the video flag and the duration to a Parcel and reads them back in the same order.
 * Equality and hashing use only the path.
 */
package com.fenmevik.component.fact.mvp.FactSubmit.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A picked image or video; the path "default" stands for the add tile. Equal by path.
 */
public class MediaSelectorFile implements Parcelable {
    public String path;
    public boolean isVideo;
    public long duration;

    public MediaSelectorFile(String path) {
        this.path = path;
    }

    /**
     * Reads must follow the order of writeToParcel, namely path, one byte for isVideo, then
     * duration; changing the order on one side garbles the values.
     */
    protected MediaSelectorFile(Parcel in) {
        path = in.readString();
        isVideo = in.readByte() != 0;
        duration = in.readLong();
    }

    public static final Creator<MediaSelectorFile> CREATOR = new Creator<MediaSelectorFile>() {
        @Override
        public MediaSelectorFile createFromParcel(Parcel in) {
            return new MediaSelectorFile(in);
        }

        @Override
        public MediaSelectorFile[] newArray(int size) {
            return new MediaSelectorFile[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(path);
        // The flag is stored as one byte, 1 for true and 0 for false; the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte) (isVideo ? 1 : 0));
        dest.writeLong(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        // isVideo and duration are ignored, so an image and a video with the same path count as
        // equal.
        return o instanceof MediaSelectorFile && String.valueOf(path).equals(((MediaSelectorFile) o).path);
    }

    @Override
    public int hashCode() {
        // Hashes the same path that equals compares, and String.valueOf keeps a null path from
        // throwing.
        return String.valueOf(path).hashCode();
    }
}
