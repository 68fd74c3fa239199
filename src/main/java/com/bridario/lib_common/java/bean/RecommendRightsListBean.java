/*
 * Holds one titled group of recommended entries. Each entry is Parcelable, so it can travel
 * between components through a Parcel. writeToParcel and the Parcel constructor copy the same
 * fourteen fields in the same order, and CREATOR is what Android uses to rebuild entries.
 */
package com.bridario.lib_common.java.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class RecommendRightsListBean {

    /**
     * key : 热门推荐
     * keyList : [{"id":79,"outerBandId":10005,"coverPic":"/data/upload/img/20200926/7a3f6a8f76409f1bf54ffae45c471915.png","bandType":5,"type":"splitScreen","name":"皇室冲突","tag":"策略,PVP,休闲","descri":"皇室冲突","status":2,"isHot":1,"needVip":0,"createdTime":"2020-09-07","updatedTime":"2020-09-07"}]
     */

    public String key;
    /**
     * An ArrayList of Parcelable entries, so it can be passed as is to
     * Bundle.putParcelableArrayList.
     */
    public ArrayList<RecommendRightsListChildBean> keyList;

    public static class RecommendRightsListChildBean implements Parcelable {
        /**
         * id : 79
         * outerBandId : 10005
         * coverPic : /data/upload/img/20200926/7a3f6a8f76409f1bf54ffae45c471915.png
         * bandType : 5
         * type : splitScreen
         * name : 皇室冲突
         * tag : 策略,PVP,休闲
         * descri : 皇室冲突
         * status : 2
         * isHot : 1
         * needVip : 0
         * createdTime : 2020-09-07
         * updatedTime : 2020-09-07
         */


        public int id;
        public int outerBandId;
        public String coverPic;
        public int bandType;
        public String type;
        public String name;
        public String tag;
        public String descri;
        public int status;
        public int isHot;
        public int needVip;
        public String createdTime;
        public String updatedTime;
        /**
         * Absent from the sample. It is written and read last in the Parcel order.
         */
        public String url;

        /**
         * Reads fields in exactly the order writeToParcel writes them. Swapping any two reads, for
         * example outerBandId and coverPic, would read a string slot as an int and misalign every
         * later field.
         */
        protected RecommendRightsListChildBean(Parcel in) {
            id = in.readInt();
            outerBandId = in.readInt();
            coverPic = in.readString();
            bandType = in.readInt();
            type = in.readString();
            name = in.readString();
            tag = in.readString();
            descri = in.readString();
            status = in.readInt();
            isHot = in.readInt();
            needVip = in.readInt();
            createdTime = in.readString();
            updatedTime = in.readString();
            url = in.readString();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeInt(outerBandId);
            dest.writeString(coverPic);
            dest.writeInt(bandType);
            dest.writeString(type);
            dest.writeString(name);
            dest.writeString(tag);
            dest.writeString(descri);
            dest.writeInt(status);
            dest.writeInt(isHot);
            dest.writeInt(needVip);
            dest.writeString(createdTime);
            dest.writeString(updatedTime);
            dest.writeString(url);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Must be public static final and named CREATOR for Parcel to find it. newArray returns an
         * array of the requested size with null slots.
         */
        public static final Creator<RecommendRightsListChildBean> CREATOR = new Creator<RecommendRightsListChildBean>() {
            @Override
            public RecommendRightsListChildBean createFromParcel(Parcel in) {
                return new RecommendRightsListChildBean(in);
            }

            @Override
            public RecommendRightsListChildBean[] newArray(int size) {
                return new RecommendRightsListChildBean[size];
            }
        };
    }
}
