/*
 * Holds one short video and can travel between components as a Parcelable. The Parcel constructor
 * reads fields in exactly the order writeToParcel writes them: id, title, thumb, video_cdn, then
 * the list of VideosBean, and each VideosBean carries only its path. The class has getters but no
 * setters, so the shown code fills it only from a Parcel.
 */
package com.fenmevik.component.commonpage.mvp.doushortvideo.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 短视频:the video is video_cdn + videos[0].path.
 */
public class ShortVideo implements Parcelable {
    private String id;
    private String title;
    private String thumb;
    private String video_cdn;
    private List<VideosBean> videos;

    protected ShortVideo(Parcel in) {
        id = in.readString();
        title = in.readString();
        thumb = in.readString();
        video_cdn = in.readString();
        // Must stay the last read and match writeTypedList in writeToParcel; if either side is
        // reordered, every later read takes the wrong values. A null list written by
        // writeTypedList reads back as null, not as an empty list.
        videos = in.createTypedArrayList(VideosBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(thumb);
        dest.writeString(video_cdn);
        dest.writeTypedList(videos);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Rebuilds a ShortVideo when it is read out of a Parcel, for example from an Intent extra or a
     * Bundle; newArray supplies a typed array of the requested size.
     */
    public static final Creator<ShortVideo> CREATOR = new Creator<ShortVideo>() {
        @Override
        public ShortVideo createFromParcel(Parcel in) {
            return new ShortVideo(in);
        }

        @Override
        public ShortVideo[] newArray(int size) {
            return new ShortVideo[size];
        }
    };

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getThumb() {
        return thumb;
    }

    public String getVideo_cdn() {
        return video_cdn;
    }

    public List<VideosBean> getVideos() {
        return videos;
    }

    /**
     * One file entry of a video. It parcels a single string, its path, which is read and written
     * in the same position.
     */
    public static class VideosBean implements Parcelable {
        private String path;

        protected VideosBean(Parcel in) {
            path = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(path);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<VideosBean> CREATOR = new Creator<VideosBean>() {
            @Override
            public VideosBean createFromParcel(Parcel in) {
                return new VideosBean(in);
            }

            @Override
            public VideosBean[] newArray(int size) {
                return new VideosBean[size];
            }
        };

        public String getPath() {
            return path;
        }
    }
}
