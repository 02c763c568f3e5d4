/*
 * Holds a services response as a tree: categories, each with an items holder whose list contains
 * the services. Categories are rows themselves, since they implement ViewTypeItem, while services
 * are plain data read through getters.
 */
package com.fenmevik.component.newstwo.mvp.list.entity;

import com.fenmevik.component.commonres.base.adapter.ViewTypeItem;

import java.util.List;

/**
 * 政务民生：服务分类，每个分类下有若干服务
 */
public class GovAffairListBean {
    /**
     * Never assigned in this class, so it is null unless filled from outside.
     */
    private List<CategoryInfoBean> categoryinfo;

    public List<CategoryInfoBean> getCategoryinfo() {
        return categoryinfo;
    }

    /**
     * 一个分类，界面类型由所在 block 的类型决定
     */
    public static class CategoryInfoBean implements ViewTypeItem {
        private String name;
        private ItemsBean items;
        private String displayType;

        @Override
        public String getViewType() {
            // Returns whatever setDisplayType stored, or null if nothing did; DiffCallBack
            // compares categories by this value.
            return displayType;
        }

        /**
         * Setting this changes how DiffCallBack pairs the row, since it compares view types.
         */
        public void setDisplayType(String displayType) {
            this.displayType = displayType;
        }

        public String getName() {
            return name;
        }

        public ItemsBean getItems() {
            return items;
        }

        public static class ItemsBean {
            /**
             * Sits one level below the category, so reaching a service goes through
             * getItems().getList(), and either step can be null.
             */
            private List<ListBean> list;

            public List<ListBean> getList() {
                return list;
            }

            /**
             * 一个服务，item_type 决定点击后的去向
             */
            public static class ListBean {
                private int id;
                private int item_type;
                private String name;
                private String intro;
                private String logo;
                private String link;
                private String android_activity;

                public int getId() {
                    return id;
                }

                public int getItem_type() {
                    return item_type;
                }

                public String getName() {
                    return name;
                }

                public String getIntro() {
                    return intro;
                }

                public String getLogo() {
                    return logo;
                }

                public String getLink() {
                    return link;
                }

                public String getAndroid_activity() {
                    return android_activity;
                }
            }
        }
    }
}
