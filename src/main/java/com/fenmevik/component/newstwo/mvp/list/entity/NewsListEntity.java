/*
 * Models a channel response: channel fields plus a linked list of blocks, each block carrying news
 * items, topics, sub-blocks, live streams and an optional request setting. Blocks, sub-blocks and
 * news items implement ViewTypeItem, so any of them can be a row in one list and be compared by
 * DiffCallBack through its view type. Blocks and sub-blocks derive their type string from type,
 * while news items expose display_type directly. The news item also formats its own duration and
 * its tag-and-time caption.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;
import com.fenmevik.component.commonsdk.utils.date.DateFormatUtils;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * 频道数据：频道下的各个 block，每个 block 带自己的条目
 */
public class NewsListEntity {
    private String id;
    private String type;
    private String name;
    private String cover;
    private String intro;
    private String link_url;
    /**
     * A LinkedList, not any List; code that assigns or replaces it must supply that concrete type.
     */
    private LinkedList<BlockBean> block;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getIntro() {
        return intro;
    }

    public String getLink_url() {
        return link_url;
    }

    /**
     * Returns the stored list itself, so changes made through it reach this entity.
     */
    public LinkedList<BlockBean> getBlock() {
        return block;
    }

    /**
     * 一个 block，界面类型为 "BLOCK" + type
     */
    public static class BlockBean implements ViewTypeItem {
        private String id;
        /**
         * Raw block type; getViewType prefixes it, so a change made through setType also changes
         * the row type.
         */
        private String type;
        private String name;
        private String logo;
        private String cover;
        private String intro;
        private String redirect_url;
        private String title_app_display;
        private String more_app_display;
        private String template_name;
        /**
         * Inside BlockBean, ItemsBean means the block's own news item class below, not the
         * sub-block's ItemsBean of the same name.
         */
        private LinkedList<ItemsBean> items;
        /**
         * TopicsBean adds nothing to BlockBean, so each topic is a full block with its own view
         * type built as "BLOCK" + type.
         */
        private LinkedList<TopicsBean> topics;
        private List<SubblockBean> subblock;
        private List<StreamsBean> streams;
        private SettingBean setting;

        @Override
        public String getViewType() {
            // String concatenation: type "3" gives "BLOCK3", and a null type gives "BLOCKnull", so
            // this never returns null.
            return "BLOCK" + type;
        }

        public String getId() {
            return id;
        }

        public String getType() {
            return type;
        }

        /**
         * Since getViewType is built from this value, setting it changes the row type that
         * DiffCallBack compares.
         */
        public void setType(String type) {
            this.type = type;
        }

        public String getName() {
            return name;
        }

        public String getLogo() {
            return logo;
        }

        public String getCover() {
            return cover;
        }

        public String getIntro() {
            return intro;
        }

        public String getRedirect_url() {
            return redirect_url;
        }

        public String getTitle_app_display() {
            return title_app_display;
        }

        public String getMore_app_display() {
            return more_app_display;
        }

        public String getTemplate_name() {
            return template_name;
        }

        public LinkedList<ItemsBean> getItems() {
            return items;
        }

        public LinkedList<TopicsBean> getTopics() {
            return topics;
        }

        public List<SubblockBean> getSubblock() {
            return subblock;
        }

        public List<StreamsBean> getStreams() {
            return streams;
        }

        public SettingBean getSetting() {
            return setting;
        }

        /**
         * 专题：与 block 同样的字段（type、id、name、cover、intro、redirect_url），轮播页按 block 绑定
         */
        public static class TopicsBean extends BlockBean {
        }

        /**
         * 政务民生 block 的请求设置
         */
        public static class SettingBean {
            /**
             * Both fields are only read here; nothing in this class combines them into a request.
             */
            private String url;
            private ParamsBean params;

            public String getUrl() {
                return url;
            }

            public ParamsBean getParams() {
                return params;
            }

            public static class ParamsBean {
                /**
                 * All parameters are kept as strings, including is_grade, so callers compare or
                 * parse them as text.
                 */
                private String id;
                private String service_cid;
                private String region;
                private String attribute;
                private String is_grade;

                public String getId() {
                    return id;
                }

                public String getService_cid() {
                    return service_cid;
                }

                public String getRegion() {
                    return region;
                }

                public String getAttribute() {
                    return attribute;
                }

                public String getIs_grade() {
                    return is_grade;
                }
            }
        }

        /**
         * 直播流
         */
        public static class StreamsBean {
            private String name;
            private String image;
            /**
             * Several addresses per stream; each LiveUrlsBean holds only one url.
             */
            private List<LiveUrlsBean> live_urls;

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }

            public List<LiveUrlsBean> getLive_urls() {
                return live_urls;
            }

            public static class LiveUrlsBean {
                private String url;

                public String getUrl() {
                    return url;
                }
            }
        }

        /**
         * 子 block（微博、微信），界面类型取父 block 的类型
         */
        public static class SubblockBean implements ViewTypeItem {
            private String id;
            /**
             * Only setType changes it after loading; getViewType reads it, so whatever is stored
             * here decides the row type.
             */
            private String type;
            private String name;
            private String logo;
            private String cover;
            /**
             * Defaults to false; only setHasHead changes it in this class.
             */
            private boolean hasHead;
            /**
             * Refers to SubblockBean.ItemsBean declared below, which carries only id, type, title,
             * author and link fields, not the block-level news item.
             */
            private List<ItemsBean> items;

            @Override
            public String getViewType() {
                // Same prefixing as the block, so a sub-block whose type matches its parent's gets
                // the same view type as the parent.
                return "BLOCK" + type;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }

            public String getName() {
                return name;
            }

            public String getLogo() {
                return logo;
            }

            public String getCover() {
                return cover;
            }

            public boolean isHasHead() {
                return hasHead;
            }

            public void setHasHead(boolean hasHead) {
                this.hasHead = hasHead;
            }

            public List<ItemsBean> getItems() {
                return items;
            }

            public static class ItemsBean {
                private String id;
                private String type;
                private String title;
                private String author_name;
                private String redirect_url;

                public String getId() {
                    return id;
                }

                public String getType() {
                    return type;
                }

                public String getTitle() {
                    return title;
                }

                public String getAuthor_name() {
                    return author_name;
                }

                public String getRedirect_url() {
                    return redirect_url;
                }
            }
        }

        /**
         * 一条新闻，界面类型为 display_type
         */
        public static class ItemsBean implements ViewTypeItem, Serializable {
            private String id;
            private String type;
            private String title;
            private String intro;
            /**
             * Used as the row type unchanged, so a null display_type makes getViewType return
             * null, which DiffCallBack treats as matching only another null.
             */
            private String display_type;
            private String redirect_url;
            private String wap_url;
            private String pdf_url;
            private String thumb;
            private String ext_image_1;
            private String ext_image_2;
            private String ext_image_3;
            private String video_cdn;
            private String author_name;
            private String phone;
            private String number;
            /**
             * hits_fake stays a string while likes_fake is an int with a setter; only the like
             * count can be changed on the item itself.
             */
            private String hits_fake;
            private int likes_fake;
            private int is_like;
            private int has_video;
            private int liveStatus;
            /**
             * Read by hasDuration and getDurationString as whole seconds; it has no getter of its
             * own.
             */
            private int duration;
            /**
             * Timestamp passed to DateFormatUtils for the caption; 0 or less means no time is
             * shown.
             */
            private long create_at;
            private long start_time;
            private long end_time;
            /**
             * Both nested list element types are Serializable, which the item's own Serializable
             * needs; a new non-transient field must be serializable as well.
             */
            private List<DataTagsBean> data_tags;
            private List<VideosBean> videos;

            @Override
            public String getViewType() {
                return display_type;
            }

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getTitle() {
                return title;
            }

            public String getIntro() {
                return intro;
            }

            public String getDisplay_type() {
                return display_type;
            }

            /**
             * Changing this changes the row type, since getViewType returns this field.
             */
            public void setDisplay_type(String display_type) {
                this.display_type = display_type;
            }

            public String getRedirect_url() {
                return redirect_url;
            }

            public String getWap_url() {
                return wap_url;
            }

            public String getPdf_url() {
                return pdf_url;
            }

            public String getThumb() {
                return thumb;
            }

            /**
             * 列表图片地址（缩略图）
             */
            public String getImageURL() {
                return thumb;
            }

            public String getExt_image_1() {
                return ext_image_1;
            }

            public String getExt_image_2() {
                return ext_image_2;
            }

            public String getExt_image_3() {
                return ext_image_3;
            }

            public String getVideo_cdn() {
                return video_cdn;
            }

            public String getAuthor_name() {
                return author_name;
            }

            public String getPhone() {
                return phone;
            }

            public String getNumber() {
                return number;
            }

            public String getHits_fake() {
                return hits_fake;
            }

            public int getLikes_fake() {
                return likes_fake;
            }

            /**
             * The only counter with a setter, so the like count can be changed without reloading
             * the item.
             */
            public void setLikes_fake(int likes_fake) {
                this.likes_fake = likes_fake;
            }

            public int getIs_like() {
                return is_like;
            }

            public int getHas_video() {
                return has_video;
            }

            public int getLiveStatus() {
                return liveStatus;
            }

            public long getCreate_at() {
                return create_at;
            }

            public long getStart_time() {
                return start_time;
            }

            public long getEnd_time() {
                return end_time;
            }

            public List<DataTagsBean> getData_tags() {
                return data_tags;
            }

            public List<VideosBean> getVideos() {
                return videos;
            }

            public boolean hasDuration() {
                // Zero or negative durations count as none, so callers can check this before
                // showing getDurationString.
                return duration > 0;
            }

            /**
             * 时长 mm:ss
             */
            public String getDurationString() {
                // Minutes are not wrapped into hours: 125 gives "02:05", and 3725 gives "62:05".
                return String.format("%02d:%02d", duration / 60, duration % 60);
            }

            /**
             * 第一个标签（最多 maxLength 个字）和发布时间，以空格隔开；都没有时为空串
             */
            public String getTagAndPublishTime(int maxLength) {
                // Starts empty so a missing first tag still leaves the time part.
                String tag = "";
                // Only the first tag is used; a missing list, an empty list or a null name all
                // leave tag empty.
                if (data_tags != null && data_tags.size() > 0 && data_tags.get(0).getTag_name() != null) {
                    tag = data_tags.get(0).getTag_name();
                    // Cut to maxLength characters: with maxLength 4, "abcdefg" becomes "abcd", and
                    // a shorter tag is kept whole.
                    if (tag.length() > maxLength) {
                        tag = tag.substring(0, maxLength);
                    }
                }
                // A create_at of 0 or less gives no time rather than a formatted zero timestamp.
                String time = create_at > 0 ? DateFormatUtils.getNewsDateIndex20190610(create_at) : "";
                // trim drops the joining space when either part is empty: tag "abcd" with no time
                // gives "abcd", and neither part gives an empty string.
                return (tag + " " + time).trim();
            }

            /**
             * 第一个标签和发布时间，以竖线隔开
             */
            public CharSequence getTagAndPublishTimeWithLine() {
                // Same first-tag rule as getTagAndPublishTime, but without any length limit.
                String tag = data_tags != null && data_tags.size() > 0 && data_tags.get(0).getTag_name() != null
                        ? data_tags.get(0).getTag_name() : "";
                String time = create_at > 0 ? DateFormatUtils.getNewsDateIndex20190610(create_at) : "";
                // With one part empty the other is returned alone, so no stray separator appears;
                // with both, tag "A" and a time t give "A | t".
                if (tag.isEmpty() || time.isEmpty()) {
                    return tag + time;
                }
                return tag + " | " + time;
            }

            public static class DataTagsBean implements Serializable {
                private String tag_name;
                private int tag_type;

                public String getTag_name() {
                    return tag_name;
                }

                public int getTag_type() {
                    return tag_type;
                }
            }

            public static class VideosBean implements Serializable {
                private String path;

                public String getPath() {
                    return path;
                }
            }
        }
    }
}
