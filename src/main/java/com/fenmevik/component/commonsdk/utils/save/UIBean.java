/*
 * Parcelable holder for home-screen style settings: a top image url, colormodel, two int fields, a
 * nested text-colour pair and a list of bottom navigation icons. Both nested types are Parcelable
 * too, so the whole tree travels in one Parcel, with writeToParcel and the Parcel constructor
 * mirroring each other field by field. Apart from the Parcel constructor, nothing in this class
 * sets the fields, and only getters are public.
 */
package com.fenmevik.component.commonsdk.utils.save;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 首页样式配置(顶部图、灰色模式、底部导航图标、文字颜色),存于 MMKV
 */
public class UIBean implements Parcelable {

    private String imageurl;
    private String colormodel;
    private int color_filter;
    private int is_superscript;
    private WordcolorBean wordcolor;
    private List<BottomiconsBean> bottomicons;

    /**
     * The empty constructor leaves all references null and the ints at 0.
     */
    public UIBean() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; reordering either side
     * shifts every later value.
     */
    protected UIBean(Parcel in) {
        imageurl = in.readString();
        colormodel = in.readString();
        color_filter = in.readInt();
        is_superscript = in.readInt();
        // The nested class loader lets the parcel rebuild WordcolorBean by name, and a null
        // wordcolor written by writeParcelable comes back as null.
        wordcolor = in.readParcelable(WordcolorBean.class.getClassLoader());
        // writeTypedList writes a null list as length -1, and it is read back here as null, not as
        // an empty list.
        bottomicons = in.createTypedArrayList(BottomiconsBean.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(imageurl);
        dest.writeString(colormodel);
        dest.writeInt(color_filter);
        dest.writeInt(is_superscript);
        // flags is passed through so the nested write sees the same flags.
        dest.writeParcelable(wordcolor, flags);
        dest.writeTypedList(bottomicons);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so this returns 0.
        return 0;
    }

    /**
     * Parcel and Intent extras use this to rebuild instances; newArray sizes typed arrays.
     */
    public static final Creator<UIBean> CREATOR = new Creator<UIBean>() {
        @Override
        public UIBean createFromParcel(Parcel in) {
            return new UIBean(in);
        }

        @Override
        public UIBean[] newArray(int size) {
            return new UIBean[size];
        }
    };

    public String getImageurl() {
        return imageurl;
    }

    public String getColormodel() {
        return colormodel;
    }

    public int getColor_filter() {
        return color_filter;
    }

    public int getIs_superscript() {
        return is_superscript;
    }

    public WordcolorBean getWordcolor() {
        return wordcolor;
    }

    public List<BottomiconsBean> getBottomicons() {
        return bottomicons;
    }

    /**
     * 文字颜色
     */
    public static class WordcolorBean implements Parcelable {
        private String bgcolor;
        private String color;

        /**
         * This constructor is protected, so code outside the package and subclasses reaches it
         * only through CREATOR.
         */
        protected WordcolorBean(Parcel in) {
            bgcolor = in.readString();
            color = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(bgcolor);
            dest.writeString(color);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<WordcolorBean> CREATOR = new Creator<WordcolorBean>() {
            @Override
            public WordcolorBean createFromParcel(Parcel in) {
                return new WordcolorBean(in);
            }

            @Override
            public WordcolorBean[] newArray(int size) {
                return new WordcolorBean[size];
            }
        };

        public String getBgcolor() {
            return bgcolor;
        }

        public String getColor() {
            return color;
        }
    }

    /**
     * 底部导航图标
     */
    public static class BottomiconsBean implements Parcelable {
        private String icon;
        private String bgicon;
        private String name;
        private String bgname;
        private int remind;
        private int status;
        private int sort;

        protected BottomiconsBean(Parcel in) {
            icon = in.readString();
            bgicon = in.readString();
            name = in.readString();
            bgname = in.readString();
            remind = in.readInt();
            status = in.readInt();
            sort = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(icon);
            dest.writeString(bgicon);
            dest.writeString(name);
            dest.writeString(bgname);
            dest.writeInt(remind);
            dest.writeInt(status);
            dest.writeInt(sort);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BottomiconsBean> CREATOR = new Creator<BottomiconsBean>() {
            @Override
            public BottomiconsBean createFromParcel(Parcel in) {
                return new BottomiconsBean(in);
            }

            @Override
            public BottomiconsBean[] newArray(int size) {
                return new BottomiconsBean[size];
            }
        };

        public String getIcon() {
            return icon;
        }

        public String getBgicon() {
            return bgicon;
        }

        public String getName() {
            return name;
        }

        public String getBgname() {
            return bgname;
        }

        public int getRemind() {
            return remind;
        }

        public int getStatus() {
            return status;
        }

        public int getSort() {
            return sort;
        }
    }
}
