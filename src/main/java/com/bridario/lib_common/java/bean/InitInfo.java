/*
 * Holds startup configuration. It has public per-platform ad codes for open-app, reward, banner
 * and screen ads, and home tab background settings. Private customer-service contacts, audit, free
 * and trial-VIP flags, platform-neutral ad codes and a list of material types sit behind getters
 * and setters. The class only stores values. Choosing which platform's code to use is not done
 * here.
 */
package com.bridario.lib_common.java.bean;

import java.util.List;

public class InitInfo {

    /**
     * IMEI : 123456789
     * weixinService : weixin
     * serviceTime : 周一至周五9:00-12:00,14:00-17:00
     * isAudit : true
     * rewardAdCode : 123
     */

    //kuaishou、youlianghui、topon、gromore
    public int selectedAdPlatform;

    //开屏广告
    public String kuaishouOpenAppAdCode;
    /**
     * One open-app code per platform. Only the field matching selectedAdPlatform is expected to
     * matter, but this class keeps all of them.
     */
    public String toponOpenAppAdCode;
    public String youlianghuiOpenAppAdCode;
    public String gromoreOpenAppAdCode;

    //激励广告
    public String kuaishouRewardAdCode;
    public String youlianghuiRewardAdCode;
    public String toponRewardAdCode;
    public String gromoreRewardAdCode;

    //信息流广告
    //600*150
    public String gromoreBannerAdCode600150;
    //自适应
    public String gromoreBannerAdCode;

    //topon
    public String toponScreenAdCode;
    //gromore
    public String gromoreScreenAdCode;

    //--下面为是否显示icon的开关，直接根据id判断即可
    public String recTabBgPic; //首页推荐tab背景图 null 或者100不显示
    /**
     * Link paired with recTabBgPic. Per the comment above, a null or 100 picture means the
     * background is not shown.
     */
    public String recTabBgLink;
    public boolean isShowTabTopAd; //首页推荐tab顶部icon

    /**
     * The fields from here on are private and reached only through accessors, unlike the public ad
     * and tab fields above.
     */
    private String IMEI;
    private String qqService;
    private String weixinService;
    private String phoneService;
    private String serviceTime;
    private boolean isAudit;
    private boolean isFree;
    private boolean isCanTryVip;
    /**
     * Platform-neutral ad codes, stored separately from the per-platform public fields.
     */
    private String openAppAdCode;
    private String bannerAdCode;
    private String rewardAdCode;
    private List<TypeBean> materialType;


    public String getIMEI() {
        return IMEI;
    }

    public void setIMEI(String IMEI) {
        this.IMEI = IMEI;
    }

    public String getQqService() {
        return qqService;
    }

    public void setQqService(String qqService) {
        this.qqService = qqService;
    }

    public String getWeixinService() {
        return weixinService;
    }

    public void setWeixinService(String weixinService) {
        this.weixinService = weixinService;
    }

    public String getPhoneService() {
        return phoneService;
    }

    public void setPhoneService(String phoneService) {
        this.phoneService = phoneService;
    }

    public String getServiceTime() {
        return serviceTime;
    }

    public void setServiceTime(String serviceTime) {
        this.serviceTime = serviceTime;
    }

    /**
     * isIsAudit/setIsAudit and isAudit/setAudit read and write the same isAudit field, so both
     * accessor pairs always agree.
     */
    public boolean isIsAudit() {
        return isAudit;
    }

    public void setIsAudit(boolean isAudit) {
        this.isAudit = isAudit;
    }

    public boolean isFree() {
        return isFree;
    }

    public void setFree(boolean free) {
        isFree = free;
    }

    public boolean isCanTryVip() {
        return isCanTryVip;
    }

    public void setCanTryVip(boolean canTryVip) {
        isCanTryVip = canTryVip;
    }

    public boolean isAudit() {
        return isAudit;
    }

    public void setAudit(boolean audit) {
        isAudit = audit;
    }

    public String getOpenAppAdCode() {
        return openAppAdCode;
    }

    public void setOpenAppAdCode(String openAppAdCode) {
        this.openAppAdCode = openAppAdCode;
    }

    public String getBannerAdCode() {
        return bannerAdCode;
    }

    public void setBannerAdCode(String bannerAdCode) {
        this.bannerAdCode = bannerAdCode;
    }

    public String getRewardAdCode() {
        return rewardAdCode;
    }

    public void setRewardAdCode(String rewardAdCode) {
        this.rewardAdCode = rewardAdCode;
    }

    public List<TypeBean> getMaterialType() {
        // Null until set. Nothing here creates an empty list.
        return materialType;
    }

    public void setMaterialType(List<TypeBean> materialType) {
        this.materialType = materialType;
    }

    /**
     * One material type entry. The id is held as a string even though the sample shows the number
     * 2.
     */
    public static class TypeBean {
        /**
         * name : 壁画
         * id : 2
         */

        private String name;
        private String id;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
