// Seed data of the replacement for the app's backend (run on this machine): goods, categories, banners, op sites, pop-ups, rights, seckill products, built in code at start.
package backend;

import java.util.List;

/**
 * The small catalog the server starts with. Money is in fen; goods ids and the "rights://" links
 * follow the routes ActivityUtil understands.
 */
final class Seed {
    /** shop: 1 Taobao, 2 JD; cat: category id 2..4 (1 is the all-goods category). */
    record Goods(String id, int shop, int cat, String title, String shopTitle, long price, long coupon, int volume, long commission) {}

    record Link(String scene, String title, String link, int needVip) {}

    /** popType: 0 picture, 1 full screen ad, 2 coin reward. */
    record Popup(String scene, int popType, String title, String link) {}

    record Right(int id, String classify, String name, String tag, String descri, int bandType, int needVip) {}

    /** A prize won by collecting need pieces in the hourly seckill. */
    record Debris(int id, String shortName, String name, long price, long origin, int need) {}

    /** A VIP seckill product: sold every week day listed in days (1 Monday .. 7 Sunday) from hour for one hour. */
    record SecKill(int id, String name, long price, long origin, int hour, String days, int stock, String payType) {}

    /** A phone-fee coupon every account gets: watch a video on need different days to unlock it. type: the coupon list's type (a rights://homeCallTicket link's type, 1 by default). */
    record CouponKind(String id, long amount, int need, String type, int validDays) {}

    static final String[] CATEGORIES = {"精选", "食品", "数码", "家居"};
    static final String[][] SUB_TYPES = {{"坚果", "耳机", "枕头", "零食", "键盘"}, {"坚果", "零食", "牛奶"},
            {"耳机", "键盘", "手环"}, {"枕头", "收纳", "床垫"}};
    static final String[] HOT_WORDS = {"坚果", "耳机", "零食", "牛奶", "键盘", "枕头"};

    static final List<Goods> GOODS = List.of(
            new Goods("101", 1, 2, "每日坚果混合果仁礼盒30包", "良品零食旗舰店", 8990, 2000, 15320, 350),
            new Goods("102", 1, 2, "手撕面包整箱早餐零食", "麦香食品店", 2990, 1000, 9821, 120),
            new Goods("103", 1, 3, "真无线蓝牙耳机主动降噪", "声学数码旗舰店", 19900, 5000, 6230, 890),
            new Goods("104", 1, 3, "三合一快充数据线", "极速配件专营店", 3990, 1500, 12044, 180),
            new Goods("105", 1, 4, "记忆棉护颈枕头", "安睡家居旗舰店", 9900, 3000, 4410, 420),
            new Goods("106", 1, 4, "加厚收纳箱三件套", "整理家居店", 5990, 2000, 7302, 260),
            new Goods("107", 1, 2, "风干牛肉干零食250g", "草原食品旗舰店", 6990, 1500, 5120, 300),
            new Goods("108", 1, 3, "智能手环心率监测", "运动数码专营店", 15900, 4000, 3021, 700),
            new Goods("201", 2, 2, "纯牛奶整箱24盒", "乳品京东自营", 6990, 1000, 20331, 210),
            new Goods("202", 2, 3, "机械键盘青轴87键", "外设京东自营", 24900, 5000, 2210, 990),
            new Goods("203", 2, 4, "乳胶床垫单人1.2米", "家居京东自营", 59900, 10000, 1032, 2400),
            new Goods("204", 2, 2, "零食大礼包40袋", "休闲食品京东自营", 4990, 1000, 8430, 200));

    static final List<Link> BANNERS = List.of(
            new Link("searchTop", "整点秒杀集碎片", "rights://homeSeckill?type=1", 0),
            new Link("rightsTabTop", "会员秒杀", "rights://secKillComment", 0),
            new Link("rightsTabTop", "每日签到领金币", "rights://mySignIn", 0),
            new Link("myTabMiddle", "刮刮卡赢大奖", "rights://myScrapeCard", 0),
            new Link("myTabMiddle", "整点抢红包", "rights://myTakeRedBag", 0));

    static final List<Link> OP_SITES = List.of(
            new Link("moneyTabTop", "签到", "rights://mySignIn", 0),
            new Link("moneyTabTop", "刮刮卡", "rights://myScrapeCard", 0),
            new Link("moneyTabTop", "整点红包", "rights://myTakeRedBag", 0),
            new Link("moneyTabTop", "我的金币", "rights://myCoins", 0),
            new Link("moneyTabMiddle", "爆款秒杀", "rights://secKillActivity", 0),
            new Link("moneyTabMiddle", "集碎片", "rights://homeSeckill?type=1", 0),
            new Link("moneyTabMiddle", "我的收益", "rights://myIncome", 0),
            new Link("moneyTabMiddle", "提现", "rights://myWithdraw?withdrawaltype=redBagAmount", 0),
            new Link("myTabMiddle", "我的收藏", "rights://myCollection", 0),
            new Link("myTabMiddle", "淘宝订单", "rights://myShopOrder", 0),
            new Link("myTabMiddle", "消息", "rights://myNews", 0),
            new Link("myTabMiddle", "我的奖品", "rights://homePrize?type=1", 0),
            new Link("rightsTabMiddle", "话费券", "rights://homeCallTicket?type=1", 0),
            new Link("rightsTabMiddle", "会员秒杀", "rights://secKillComment", 1),
            new Link("rightsTabMiddle", "签到", "rights://mySignIn", 0),
            new Link("rightsTabMiddle", "刮刮卡", "rights://myScrapeCard", 0));

    static final List<Popup> POPUPS = List.of(
            new Popup("recTab", 0, "新人福利", "rights://mySignIn"),
            new Popup("mallTab", 1, "好物推荐", ""),
            new Popup("taskTab", 2, "随机金币", ""));

    static final List<Right> RIGHTS = List.of(
            new Right(1, "视频会员", "视频月卡会员", "8折", "热门影视随心看", 2, 1),
            new Right(2, "视频会员", "视频季卡会员", "7折", "三个月畅享", 2, 1),
            new Right(3, "音乐会员", "音乐月卡会员", "6折", "无损音质", 2, 0),
            new Right(4, "出行权益", "打车立减券", "立减5元", "每日限领一张", 1, 0),
            new Right(5, "出行权益", "加油满减券", "满200减10", "全国加油站可用", 1, 1));

    static final String[] NOTICES = {"签到活动规则更新", "整点红包开抢时间调整", "秒杀活动上新", "提现到账说明"};
    static final String[] NOTICE_TEXTS = {"连续签到七天可领双倍金币", "整点红包改为每小时前十分钟开抢", "本周秒杀新增数码好物",
            "提现申请一至三个工作日内到账"};

    static final List<Debris> DEBRIS = List.of(
            new Debris(1, "蓝牙耳机", "真无线蓝牙耳机", 1, 19900, 10),
            new Debris(2, "电动牙刷", "声波电动牙刷", 1, 12900, 8),
            new Debris(3, "充电宝", "两万毫安充电宝", 1, 9900, 6));

    static final List<SecKill> SECKILL = List.of(
            new SecKill(11, "无线手持吸尘器", 9900, 89900, 10, "1234567", 2, "alipay"),
            new SecKill(12, "家用空气炸锅", 4900, 39900, 15, "12345", 1, "wxpay"),
            new SecKill(13, "十英寸平板电脑", 19900, 199900, 20, "67", 1, "alipay"),
            new SecKill(14, "运动智能手表", 2900, 59900, 20, "1234567", 3, "alipay"));

    static final List<CouponKind> COUPONS = List.of(
            new CouponKind("1", 500, 3, "1", 30),
            new CouponKind("2", 1000, 5, "1", 30),
            new CouponKind("3", 2000, 7, "2", 60));

    private Seed() {
    }
}
