// Replacement for the app's backend, run on this machine: serves the POST endpoints the app calls from in-memory state, on 127.0.0.1.
package backend;

import backend.Seed.CouponKind;
import backend.Seed.Debris;
import backend.Seed.Goods;
import backend.Seed.Link;
import backend.Seed.Popup;
import backend.Seed.Right;
import backend.Seed.SecKill;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Answers every request with {code, msg, data}: code 0 on success, 1 for a refused request, -998
 * without a TOKEN header, -999 with an unknown one and -100 with one older than TOKEN_DAYS on
 * endpoints that need a login; /v1/login/refreshToken renews an old one. Paths are
 * matched without their leading slash, so "/v1/..." and "v1/..." reach the same handler. GET
 * /img/NAME.png answers the picture URLs the answers carry.
 */
public class BackendServer {
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final int PAGE = 4, LOG_PAGE = 10, DAILY_VIDEOS = 10, MIN_COIN = 1000;
    private static final int SCRATCH_COST = 100, SCRATCH_VIDEOS = 5, SECKILL_START = 10, PAY_MINUTES = 10, TOKEN_DAYS = 7;
    private static final int[] SIGN_COINS = {10, 20, 30, 40, 50, 60, 100}, SCRATCH_COINS = {10, 20, 50, 100, 200};
    private static final int[] ROUNDS = {0, 10, 15, 20};
    private static final long[] QUICK_CENTS = {30, 50, 100};
    private static final String[] TYPES = {"", "phoneFeeAmount", "shoppingAmount", "redBagAmount"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final List<String> AMOUNTS = List.of("20", "50", "100", "300");
    private static final String BIG_PRIZE = "品牌手机一台";
    /** A plain grey square served for every picture URL the answers carry. */
    private static final byte[] PNG = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAgAAAAICAIAAABLbSncAAAAD0lEQVR42mO4gQMwDC0JAEx5ogGM2JMfAAAAAElFTkSuQmCC");

    private final HttpServer http;
    private final String base;
    private final Random rnd = new SecureRandom();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, User> users = new HashMap<>();
    private final Map<String, User> tokens = new HashMap<>();
    private final Map<String, LocalDateTime> tokenUntil = new HashMap<>();
    private final Map<String, String[]> codes = new HashMap<>();
    private final Map<String, Integer> hotWords = new LinkedHashMap<>();
    private final List<Order> orders = new ArrayList<>();
    private final Map<Integer, Order> pays = new HashMap<>();
    private final List<Object[]> debrisFeed = new ArrayList<>();
    private int nextId = 1001;
    /** The server's clock: a test may set it to the hour a rule depends on (a sale's hour) and put it back. */
    public static Clock clock = Clock.systemDefaultZone();

    /** One account. Tests may read and change its public fields. */
    public static class User {
        public final int id;
        public final String phone;
        public String token;
        public int isVip, coin, historyCoin, couponStock;
        /** Balances in fen by amountType: 1 phone fee, 2 shopping, 3 red bag. */
        public final long[] cents = new long[4];
        public long hourlyTotal;
        public boolean tbBound, newRegDone;
        public final List<Map<String, Object>> coinLog = new ArrayList<>(), amountLog = new ArrayList<>(),
                orders = new ArrayList<>(), collects = new ArrayList<>(), scratches = new ArrayList<>();
        /** Oil orders as the app's amount log rows: typeDesc, changeAmount, createdTime. */
        public final List<Map<String, Object>> oilOrders = new ArrayList<>();
        public final List<Coupon> coupons = new ArrayList<>();
        /** Signed days: {coins, doubled 0/1}. */
        public final Map<LocalDate, int[]> signs = new HashMap<>();
        public final Map<Integer, Integer> debris = new HashMap<>();
        public final Set<Integer> exchanged = new HashSet<>();
        final List<Integer> offers = new ArrayList<>();
        public final Set<String> transIds = new HashSet<>();
        private Day day;

        User(int id, String phone) {
            this.id = id;
            this.phone = phone;
        }

        Day day() {
            if (day == null || !day.date.equals(LocalDate.now(clock))) {
                day = new Day();
            }
            return day;
        }
    }

    /** What a user did today; replaced on the first request of a new day. */
    static class Day {
        final LocalDate date = LocalDate.now(clock);
        int videos, scratchVideos, earned;
        boolean randomOffered;
        final int[] bagStatus = new int[4];
        final long[] bagCents = new long[4], hourOffer = new long[24], hourGot = new long[24];
        final Set<String> popups = new HashSet<>();
    }

    public static class Coupon {
        public final CouponKind kind;
        public int status = 2, watched;
        public LocalDate lastWatch;
        public final LocalDate until;

        Coupon(CouponKind kind) {
            this.kind = kind;
            until = LocalDate.now(clock).plusDays(kind.validDays());
        }
    }

    /** A won seckill stage. Nothing is ever paid here, so an order lapses after PAY_MINUTES. */
    record Order(int id, User user, SecKill product, LocalDateTime at) {
        boolean live() {
            return at.plusMinutes(PAY_MINUTES).isAfter(LocalDateTime.now(clock));
        }
    }

    interface Handler {
        Object run(Call c);
    }

    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** One request: its body fields and the caller's token. */
    class Call {
        final Map<String, String> p = new HashMap<>();
        final HttpExchange ex;

        Call(HttpExchange ex, String body) {
            this.ex = ex;
            if (!body.isBlank()) {
                for (Map.Entry<String, JsonElement> e : JsonParser.parseString(body).getAsJsonObject().entrySet()) {
                    p.put(e.getKey(), e.getValue().isJsonNull() ? "" : e.getValue().getAsString());
                }
            }
        }

        String s(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int i(String key) {
            return s(key).isEmpty() ? 0 : Integer.parseInt(s(key));
        }

        String token() {
            String t = ex.getRequestHeaders().getFirst("TOKEN");
            return t == null ? "" : t.trim();
        }

        User opt() {
            return tokens.get(token());
        }

        /** The user of a token the server issued, expired or not. */
        User known() {
            if (token().isEmpty()) {
                throw new Fail(-998, "请先登录");
            }
            User u = opt();
            if (u == null) {
                throw new Fail(-999, "登录已失效，请重新登录");
            }
            return u;
        }

        User u() {
            User u = known();
            if (LocalDateTime.now(clock).isAfter(tokenUntil.get(token()))) {
                throw new Fail(-100, "登录已过期");
            }
            return u;
        }
    }

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        for (int i = 0; i < Seed.HOT_WORDS.length; i++) {
            hotWords.put(Seed.HOT_WORDS[i], Seed.HOT_WORDS.length - i);
        }
        accountRoutes();
        goodsRoutes();
        taskRoutes();
        moneyRoutes();
        activityRoutes();
        http.createContext("/", this::serve);
        http.start();
    }

    public static BackendServer start(int port) {
        try {
            return new BackendServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("backend replacement cannot listen on port " + port, e);
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The URL the app's setting takes: like the app's default one, without a trailing slash. */
    public String baseUrl() {
        return base.substring(0, base.length() - 1);
    }

    public void stop() {
        http.stop(0);
    }

    /** The SMS code last sent to this phone and not used yet, or null. */
    public synchronized String lastCode(String phone) {
        String[] c = codes.get(phone);
        return c == null ? null : c[0];
    }

    /** The account of this phone, or null. */
    public synchronized User user(String phone) {
        return users.get(phone);
    }

    public static void main(String[] args) {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Backend replacement listening on " + s.baseUrl());
    }

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().substring(1);
            byte[] out;
            int status = 200;
            if (path.startsWith("img/") && path.endsWith(".png")) {
                out = PNG;
                ex.getResponseHeaders().set("Content-Type", "image/png");
            } else {
                Handler h = routes.get(path);
                Map<String, Object> res;
                if (h == null || !"POST".equals(ex.getRequestMethod())) {
                    status = 404;
                    res = m("code", 404, "msg", "没有这个接口", "data", m());
                } else {
                    res = answer(h, ex);
                }
                out = GSON.toJson(res).getBytes(StandardCharsets.UTF_8);
                ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            }
            ex.sendResponseHeaders(status, out.length);
            ex.getResponseBody().write(out);
        } finally {
            ex.close();
        }
    }

    private Map<String, Object> answer(Handler h, HttpExchange ex) throws IOException {
        String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        try {
            Object data;
            synchronized (this) {
                data = h.run(new Call(ex, body));
            }
            return m("code", 0, "msg", "success", "data", data);
        } catch (Fail f) {
            return m("code", f.code, "msg", f.getMessage(), "data", m());
        } catch (RuntimeException e) {
            System.out.println("[backend] " + ex.getRequestURI().getPath() + ": " + e);
            return m("code", 1, "msg", "参数错误", "data", m());
        }
    }

    // ------------------------------------------------------------------ login and account

    private void accountRoutes() {
        on("v1/login/sendPhoneCode", c -> {
            String phone = c.s("phone");
            if (!phone.matches("1\\d{10}")) {
                throw fail("请输入正确的手机号");
            }
            String[] last = codes.get(phone);
            if (last != null && System.currentTimeMillis() - Long.parseLong(last[1]) < 60_000) {
                throw fail("验证码发送过于频繁，请稍后再试");
            }
            String code = String.format("%06d", rnd.nextInt(1_000_000));
            codes.put(phone, new String[]{code, "" + System.currentTimeMillis()});
            System.out.println("[backend] SMS code for " + phone + ": " + code);
            return m();
        });
        on("v1/login/submit", c -> {
            String phone = c.s("phone");
            if (phone.isEmpty()) {
                throw fail("一键登录暂不可用，请使用验证码登录");
            }
            String[] code = codes.get(phone);
            if (code == null || !code[0].equals(c.s("code")) || System.currentTimeMillis() - Long.parseLong(code[1]) > 300_000) {
                throw fail("验证码错误或已过期");
            }
            codes.remove(phone);
            User u = users.computeIfAbsent(phone, p -> new User(nextId++, p));
            newToken(u, true);
            return m("token", u.token, "uid", u.id, "yunxinAccid", "yx" + u.id, "yunxinToken", token(u.id + "im"));
        });
        on("v1/login/refreshToken", c -> {
            User u = c.known();
            newToken(u, false);
            return m("token", u.token, "yunxinToken", token(u.id + "im"));
        });
        on("v1/user/baseInfo", c -> {
            User u = c.u();
            long waiting = 0, history = 0;
            for (Map<String, Object> o : u.orders) {
                long rebate = fen("" + o.get("rebateAmount"));
                history += rebate;
                waiting += rebate == 0 ? fen("" + o.get("rebatePreAmount")) : 0;
            }
            return m("id", u.id, "phone", u.phone, "avatar", img("avatar"), "isVip", u.isVip, "serviceType", 1 + u.isVip,
                    "coin", "" + u.coin, "totalAmount", yuan(u.cents[1] + u.cents[2] + u.cents[3]),
                    "phoneFeeAmount", yuan(u.cents[1]), "shoppingAmount", yuan(u.cents[2]), "redBagAmount", yuan(u.cents[3]),
                    "waitingShoppingAmount", yuan(waiting), "historyShoppingAmount", yuan(history),
                    "isShowPhoneFeeAmountWithdraw", u.cents[1] > 0, "isShowShoppingAmountWithdraw", u.cents[2] > 0,
                    "isShowRedBagAmountWithdraw", u.cents[3] > 0,
                    "isShowPhoneFeeCoupon", coupons(u).stream().anyMatch(k -> k.status == 1),
                    "redBagThisGameEndMinute", 60 - LocalDateTime.now(clock).getMinute());
        });
        on("v1/user/loginOut", c -> {
            tokens.remove(c.u().token);
            return List.of();
        });
        on("v1/user/deleteSelf", c -> {
            User u = c.u();
            tokens.remove(u.token);
            users.remove(u.phone);
            return m();
        });
        on("v1/init/getInitData", c -> {
            List<Object> types = new ArrayList<>();
            for (String name : Seed.CATEGORIES) {
                types.add(m("id", "" + (types.size() + 1), "name", name));
            }
            return ads(m("isAudit", false, "isFree", false, "isCanTryVip", false, "isShowTabTopAd", false, "materialType", types,
                    "gromoreOpenAppAdCode", ad("openApp"), "gromoreBannerAdCode", ad("banner"), "gromoreScreenAdCode", ad("screen"),
                    "gromoreBannerAdCode600150", ad("banner600150"), "recTabBgPic", img("recTabBg")));
        });
        on("v1/notice/getList", c -> {
            List<Object> all = new ArrayList<>();
            for (int i = 1; i <= 12; i++) {
                all.add(m("id", i, "title", Seed.NOTICES[i % 4] + "（第" + (13 - i) + "期）", "linkUrl", base + "h5/notice?id=" + i,
                        "content", Seed.NOTICE_TEXTS[i % 4], "createdTime", LocalDate.now(clock).minusDays(i) + " 10:00:00"));
            }
            return "0".equals(c.s("type")) ? page(all, c, LOG_PAGE) : List.of();
        });
        on("v1/innerAd/getBannerData", c -> links(Seed.BANNERS, c.s("scene")));
        on("v1/innerAd/getOpSiteData", c -> links(Seed.OP_SITES, c.s("scene")));
        on("v1/innerAd/getPopupData", c -> {
            String scene = c.s("scene");
            Popup p = Seed.POPUPS.stream().filter(x -> x.scene().equals(scene)).findFirst().orElse(null);
            User u = c.opt();
            if (p == null || c.i("clickNumAfterOpen") != 1 || (p.popType() == 2 && u == null)
                    || (u != null && !u.day().popups.add(scene))) {
                return m();
            }
            return m("popup", m("isShow", true, "popType", p.popType(), "coinNum", p.popType() == 2 ? offer(u) : 0,
                    "title", p.title(), "picUrl", img("popup" + p.popType()), "linkUrl", p.link(), "openType", 0));
        });
    }

    /** A login drops the user's last token; a renewal keeps it, as requests sent with it may still be on their way. */
    private void newToken(User u, boolean dropOld) {
        if (dropOld) {
            tokens.remove(u.token);
        }
        u.token = token(u.phone);
        tokenUntil.put(u.token, LocalDateTime.now(clock).plusDays(TOKEN_DAYS));
        tokens.put(u.token, u);
    }

    private String token(String seed) {
        return Integer.toHexString(seed.hashCode()) + Long.toHexString(rnd.nextLong()) + Long.toHexString(rnd.nextLong());
    }

    // ------------------------------------------------------------------ goods, shop, rights

    private void goodsRoutes() {
        on("v1/tbk/getMaterialList", c -> {
            String type = c.s("typeId");
            List<Goods> all = new ArrayList<>(Seed.GOODS.stream()
                    .filter(g -> type.equals("1") || type.equals("998") || type.equals("" + g.cat())).toList());
            if (type.equals("998")) {
                all.sort((a, b) -> b.volume() - a.volume());
            }
            int cat = type.matches("[1-4]") ? Integer.parseInt(type) - 1 : -1;
            List<Object> sub = new ArrayList<>();
            for (String name : cat < 0 ? new String[0] : Seed.SUB_TYPES[cat]) {
                sub.add(m("id", "" + name.hashCode(), "name", name, "icon", img("sub" + name.hashCode())));
            }
            return m("subType", sub, "list", page(all, c, PAGE).stream().map(this::goods).toList());
        });
        on("v1/shop/getGoodsList", c -> m("list", page(channel(c.i("shopType")), c, PAGE).stream().map(this::goods).toList()));
        on("v1/shop/shopBannerConst", c -> {
            List<Goods> all = channel(c.i("shopType"));
            List<Object> top = new ArrayList<>(), middle = new ArrayList<>();
            for (int i = 0; i < Math.min(7, all.size()); i++) {
                Goods g = all.get(i);
                Map<String, Object> item = m("title", g.title(), "picUrl", img("g" + g.id()), "openType", 0,
                        "linkUrl", "rights://goodsDetails?goodsId=" + g.id() + "&shopType=" + g.shop());
                if (i < 2) {
                    top.add(item);
                } else {
                    item.put("descri", "券后¥" + yuan(g.price() - g.coupon()));
                    item.put("tag", "返¥" + yuan(g.commission()));
                    middle.add(item);
                }
            }
            return m("top", top, "middle", middle);
        });
        on("v1/shop/searchGoods", c -> {
            String key = c.s("keyWord");
            if (!key.isEmpty() && c.i("page") <= 1) {
                hotWords.merge(key, 1, Integer::sum);
            }
            List<Goods> found = Seed.GOODS.stream()
                    .filter(g -> g.shop() == c.i("shopType") && g.title().toLowerCase().contains(key.toLowerCase())).toList();
            return page(found, c, PAGE).stream().map(this::goods).toList();
        });
        on("v1/tbk/getHotWords", c -> hotWords.entrySet().stream()
                .sorted((a, b) -> b.getValue() - a.getValue()).limit(10).map(Map.Entry::getKey).toList());
        on("v1/shop/goodsDetail", c -> {
            Goods g = find(c.s("goodsId"));
            User u = c.opt();
            boolean collected = u != null && u.collects.stream().anyMatch(x -> x.get("goodsId").equals(g.id()));
            LocalDate today = LocalDate.now(clock);
            return m("detail", m("goodsId", g.id(), "shopType", g.shop(), "title", g.title(), "mainPic", img("g" + g.id()), "photos", List.of(img("g" + g.id()), img("g" + g.id() + "b")),
                    "originalPrice", yuan(g.price()), "current_price", yuan(g.price() - g.coupon()),
                    "couponPrice", yuan(g.coupon()), "couponStartTime", "" + today, "couponEndTime", "" + today.plusDays(7),
                    "commission_amount", yuan(g.commission()), "monthSales", "" + g.volume(), "isCollect", collected));
        });
        on("v1/shop/goodsToUrl", c -> {
            User u = c.u();
            Goods g = find(c.s("goodsId"));
            String url = g.shop() == 2 ? "https://item.jd.com/" + g.id() + ".html" : "https://item.taobao.com/item.htm?id=" + g.id();
            return m("couponClickUrl", url, "isBind", g.shop() == 2 || u.tbBound ? 1 : 0, "pid", "mm_" + u.id + "_0_0");
        });
        on("outer/tbk/bindTbId", c -> {
            User u = c.u();
            if (c.s("code").isEmpty() || !(c.s("uid").isEmpty() || c.s("uid").equals("" + u.id))) {
                throw fail("淘宝授权失败，请重试");
            }
            u.tbBound = true;
            return m();
        });
        on("v1/tbk/collectGoods", c -> {
            User u = c.u();
            String id = find(c.s("goodsId")).id();
            if (u.collects.stream().noneMatch(x -> x.get("goodsId").equals(id))) {
                u.collects.add(0, m("goodsId", id, "shopType", c.i("shopType"), "title", c.s("title"),
                        "price", c.s("price"), "coverPic", c.s("picPath")));
            }
            return m();
        });
        on("v1/tbk/removeCollect", c -> {
            if (!c.u().collects.removeIf(x -> x.get("goodsId").equals(c.s("goodsId")))) {
                throw fail("该商品未收藏");
            }
            return m();
        });
        on("v1/tbk/getCollectList", c -> page(c.u().collects, c, LOG_PAGE));
        on("v1/shop/getShopOrderList", c -> orders(c, c.s("shopType")));
        on("v1/tbk/getTbOrderList", c -> orders(c, "1"));
        on("v1/rights/getRightsList", c -> {
            Map<String, List<Object>> byClass = new LinkedHashMap<>();
            for (Right r : Seed.RIGHTS) {
                byClass.computeIfAbsent(r.classify(), k -> new ArrayList<>()).add(m("id", r.id(), "name", r.name(),
                        "coverPic", img("right" + r.id()), "bandType", r.bandType(), "tag", r.tag(), "descri", r.descri(),
                        "needVip", r.needVip(), "url", base + "h5/rightsDetail?id=" + r.id()));
            }
            List<Object> classes = new ArrayList<>();
            byClass.forEach((k, v) -> classes.add(m("classifyType", k, "list", v)));
            return classes;
        });
        on("v1/rights/toRightsOrder", c -> m("url", base + "h5/rightsOrder?bandType=" + c.s("bandType") + "&uid=" + c.u().id));
        // only the orders inside the app's window; both sides write times as yyyy-MM-dd HH:mm:ss, so they compare as text
        on("v1/rights/getOilOrder", c -> page(c.u().oilOrders.stream().filter(o -> {
            String at = "" + o.get("createdTime");
            return at.compareTo(c.s("startTime")) >= 0 && at.compareTo(c.s("endTime")) <= 0;
        }).toList(), c, LOG_PAGE));
    }

    /** The user's shopping orders of one shop; the shop apps report them, so only tests add any here. */
    private static List<Map<String, Object>> orders(Call c, String shop) {
        return page(c.u().orders.stream().filter(o -> ("" + o.get("shopType")).equals(shop)).toList(), c, LOG_PAGE);
    }

    private Map<String, Object> goods(Goods g) {
        long now = g.price() - g.coupon();
        return m("item_id", g.id(), "shop_title", g.shopTitle(), "user_type", g.shop(), "original_price", yuan(g.price()),
                "current_price", yuan(now), "zk_final_price", yuan(now), "short_title", g.title(),
                "title", g.title(), "pict_url", img("g" + g.id()), "item_description", g.shopTitle(),
                "coupon_amount", yuan(g.coupon()), "coupon_start_fee", yuan(g.price()), "volume", g.volume(),
                "commission_rate", yuan(g.commission() * 10000 / now), "commission_amount", yuan(g.commission()));
    }

    /** Shop channel 0 shows every goods, 1 the Taobao and 2 the JD ones. */
    private static List<Goods> channel(int shop) {
        return Seed.GOODS.stream().filter(g -> shop == 0 || g.shop() == shop).toList();
    }

    private static Goods find(String id) {
        return Seed.GOODS.stream().filter(g -> g.id().equals(id)).findFirst().orElseThrow(() -> fail("商品不存在"));
    }

    private List<Object> links(List<Link> all, String scene) {
        List<Object> out = new ArrayList<>();
        for (Link l : all) {
            if (l.scene().equals(scene)) {
                out.add(m("title", l.title(), "picUrl", img(scene + out.size()), "linkUrl", l.link(), "openType", 0, "needVip", l.needVip()));
            }
        }
        return out;
    }

    // ------------------------------------------------------------------ sign-in, videos, red bags, scratch cards

    private void taskRoutes() {
        on("v1/task/getSignData", c -> {
            User u = c.u();
            LocalDate today = LocalDate.now(clock), monday = today.minusDays(today.getDayOfWeek().getValue() - 1);
            List<Object> days = new ArrayList<>();
            for (int i = 0; i < 7; i++) {
                int[] s = u.signs.get(monday.plusDays(i));
                days.add(m("dayName", WEEK[i], "isToday", monday.plusDays(i).equals(today), "isSign", s != null,
                        "isDouble", s != null && s[1] == 1, "rewardedCoin", s == null ? SIGN_COINS[i] : s[0] * (1 + s[1])));
            }
            return days;
        });
        on("v1/task/submitSign", c -> {
            User u = c.u();
            LocalDate today = LocalDate.now(clock);
            if (!u.signs.containsKey(today)) {
                int coins = SIGN_COINS[today.getDayOfWeek().getValue() - 1];
                u.signs.put(today, new int[]{coins, 0});
                coin(u, coins, "每日签到");
                return m("isPopup", true, "type", 0, "rewardCoin", coins, "watchAdRewardCoin", offer(u));
            }
            boolean first = !u.day().randomOffered;
            u.day().randomOffered = true;
            return m("isPopup", first, "type", 1, "rewardCoin", 0, "watchAdRewardCoin", first ? offer(u) : 0);
        });
        on("v1/task/signDoubleAfterWatch", c -> {
            User u = c.u();
            int[] s = u.signs.get(LocalDate.now(clock));
            if (s == null || s[1] == 1) {
                throw fail(s == null ? "今日还未签到" : "今日签到奖励已翻倍");
            }
            watched(u, c);
            s[1] = 1;
            coin(u, s[0], "签到翻倍");
            return m("rewardCoin", s[0]);
        });
        on("v1/task/rewardCoinAfterWatch", c -> {
            User u = c.u();
            int coins;
            if (!c.s("rewardCoinNum").isEmpty()) {
                coins = c.i("rewardCoinNum");
                if (!u.offers.contains(coins)) {
                    throw fail("该奖励已领取");
                }
                watched(u, c);
                u.offers.remove((Integer) coins);
            } else {
                if (u.day().videos >= DAILY_VIDEOS) {
                    throw fail("每日观看次数已使用完毕，请明天再来观看");
                }
                watched(u, c);
                u.day().videos++;
                coins = 10 + rnd.nextInt(41);
            }
            coin(u, coins, "看视频奖励");
            return m("rewardCoin", coins);
        });
        on("v1/task/getRedBagLimitData", c -> {
            User u = c.u();
            Day d = u.day();
            int h = LocalDateTime.now(clock).getHour();
            List<String> hours = new ArrayList<>();
            long today = 0;
            for (long got : d.hourGot) {
                hours.add(got == 0 ? "0" : yuan(got));
                today += got;
            }
            return ads(m("todayTotalAmount", yuan(today), "myTotalGetAmount", yuan(u.hourlyTotal), "nowHour", h,
                    "thisGameAmount", yuan(hourOffer(d, h)), "myThisGameGetAmount", d.hourGot[h] / 100.0,
                    "todayEveryHourGetAmount", hours, "rules", "每个整点一个红包，看视频领取当前整点的红包。"));
        });
        on("v1/task/getRedBagAfterWatch", c -> {
            User u = c.u();
            Day d = u.day();
            int h = LocalDateTime.now(clock).getHour();
            if (d.hourGot[h] > 0) {
                throw fail("本时段红包已领取，请下一整点再来");
            }
            watched(u, c);
            d.hourGot[h] = hourOffer(d, h);
            u.hourlyTotal += d.hourGot[h];
            money(u, 3, d.hourGot[h], "整点红包");
            return m("getAmount", yuan(d.hourGot[h]));
        });
        on("v1/task/getScrapeCardLimitData", c -> {
            User u = c.u();
            return ads(m("coin", u.coin, "eachJoinCost", SCRATCH_COST, "canJoinCount", SCRATCH_VIDEOS - u.day().scratchVideos,
                    "bigPrizeName", BIG_PRIZE, "bigPrizeCoverPic", img("bigPrize"), "canGetCoinNum", SCRATCH_COINS,
                    "rules", "刮出的礼盒越多奖励越高，六个全中得" + BIG_PRIZE));
        });
        on("v1/task/getScrapeCardRes", c -> {
            User u = c.u();
            if ("2".equals(c.s("type"))) {
                if (u.day().scratchVideos >= SCRATCH_VIDEOS) {
                    throw fail("刮奖次数没有了，请明天再来吧");
                }
                watched(u, c);
                u.day().scratchVideos++;
            } else if (u.coin < SCRATCH_COST) {
                throw fail("金币不够，快去看视频吧！");
            } else {
                coin(u, -SCRATCH_COST, "刮刮卡");
            }
            int r = rnd.nextInt(1000), gifts = r < 500 ? 1 : r < 750 ? 2 : r < 900 ? 3 : r < 970 ? 4 : r < 999 ? 5 : 6;
            List<Integer> boxes = new ArrayList<>();
            for (int i = 0; i < 6; i++) {
                boxes.add(i < gifts ? 1 : 0);
            }
            Collections.shuffle(boxes, rnd);
            String prize = gifts == 6 ? BIG_PRIZE : SCRATCH_COINS[gifts - 1] + "金币";
            if (gifts < 6) {
                coin(u, SCRATCH_COINS[gifts - 1], "刮刮卡奖励");
            }
            u.scratches.add(0, m("prizeName", prize, "createdTime", now()));
            return m("prizeName", prize, "sixBoxStatus", boxes);
        });
        on("v1/task/getMyScrapeCardPrizeList", c -> page(c.u().scratches, c, LOG_PAGE));
        on("v1/task/getQuickWithdrawLimitData", c -> {
            Day d = c.u().day();
            List<Object> detail = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                detail.add(m("status", d.bagStatus[i], "amount", yuan(d.bagCents[i])));
            }
            return ads(m("openNum", Arrays.stream(d.bagStatus).filter(s -> s == 0).count(), "detail", detail));
        });
        on("v1/task/getQuickWithdrawResAfterWatch", c -> {
            User u = c.u();
            Day d = u.day();
            int i = 0;
            while (i < 4 && d.bagStatus[i] != 0) {
                i++;
            }
            if (i == 4) {
                throw fail("今日提现机会已用完，请明天再来");
            }
            watched(u, c);
            d.bagCents[i] = rnd.nextInt(10) < 7 ? QUICK_CENTS[rnd.nextInt(QUICK_CENTS.length)] : 0;
            d.bagStatus[i] = d.bagCents[i] > 0 ? 2 : 1;
            return m("getAmount", yuan(d.bagCents[i]));
        });
    }

    private int offer(User u) {
        int coins = 20 + 10 * rnd.nextInt(9);
        u.offers.add(coins);
        return coins;
    }

    /** A video's transId pays out once. */
    private static void watched(User u, Call c) {
        if (!c.s("transId").isEmpty() && !u.transIds.add(c.s("transId"))) {
            throw fail("该视频奖励已发放");
        }
    }

    private long hourOffer(Day d, int h) {
        if (d.hourOffer[h] == 0) {
            d.hourOffer[h] = 5 + rnd.nextInt(46);
        }
        return d.hourOffer[h];
    }

    // ------------------------------------------------------------------ coins, amounts, withdrawals

    private void moneyRoutes() {
        on("v1/account/getRedBagForNewReg", c -> {
            User u = c.u();
            if (u.newRegDone) {
                return m("getAmount", 0, "getAmountDesc", "");
            }
            u.newRegDone = true;
            money(u, 3, 30, "新人红包");
            return m("getAmount", 0.3, "getAmountDesc", "0.30元");
        });
        on("v1/account/getExchangeLimitData", c -> {
            User u = c.u();
            return m("coin", u.coin, "amount", yuan(u.coin / 10), "historyCoin", u.historyCoin,
                    "todayEarnCoin", u.day().earned, "exchangeRate", 1000, "minCoin", MIN_COIN);
        });
        on("v1/account/submitExchange", c -> {
            User u = c.u();
            if (u.coin <= MIN_COIN) {
                throw fail("金币不足，暂时无法兑换");
            }
            int coins = u.coin - u.coin % 10;
            coin(u, -coins, "金币兑换现金");
            money(u, 3, coins / 10, "金币兑换");
            return m("exchangeAmount", yuan(coins / 10), "exchangeCoin", coins);
        });
        on("v1/account/getCoinLog", c -> page(c.u().coinLog.stream()
                .filter(e -> (int) e.get("changeNum") < 0 == "1".equals(c.s("type"))).toList(), c, LOG_PAGE));
        on("v1/account/getAmountLog", c -> page(c.u().amountLog.stream()
                .filter(e -> ((String) e.get("changeAmount")).startsWith("-") == "1".equals(c.s("type"))).toList(), c, LOG_PAGE));
        on("v1/account/getWithdrawLimitData", c -> {
            User u = c.u();
            int t = type(c.s("type")), bag = quickBag(u);
            return m("totalAmount", yuan(u.cents[t]), "phoneFeeAmount", yuan(u.cents[1]), "shoppingAmount", yuan(u.cents[2]),
                    "redBagAmount", yuan(u.cents[3]), "phoneFeeLimitAmounts", AMOUNTS, "shoppingLimitAmounts", AMOUNTS,
                    "redBagLimitAmounts", AMOUNTS, "quickWithdrawAmount", bag < 0 ? "0" : yuan(u.day().bagCents[bag]),
                    "isPopupQuickWithdraw", t == 3 && bag < 0 && Arrays.stream(u.day().bagStatus).anyMatch(s -> s == 0),
                    "notice", "最低提现" + AMOUNTS.get(0) + "元，1-3个工作日到账");
        });
        on("v1/account/submitWithdraw", c -> {
            User u = c.u();
            int t = type(c.s("type")), bag = t == 3 ? quickBag(u) : -1;
            if (c.s("aliAccount").isEmpty() || c.s("aliRealName").isEmpty()) {
                throw fail(c.s("aliAccount").isEmpty() ? "请输入支付宝账号" : "请输入支付宝姓名");
            }
            long amount = fen(c.s("amount"));
            boolean quick = bag >= 0 && amount == u.day().bagCents[bag];
            if (!quick && AMOUNTS.stream().noneMatch(a -> fen(a) == amount)) {
                throw fail(amount < fen(AMOUNTS.get(0)) ? "最低提现" + AMOUNTS.get(0) + "元" : "请选择提现金额");
            }
            if (u.cents[t] < amount) {
                throw fail("余额不足");
            }
            if (quick) {
                u.day().bagStatus[bag] = 1;
            }
            money(u, t, -amount, (quick ? "快速提现到支付宝 " : "提现到支付宝 ") + c.s("aliAccount"));
            return m("amount", yuan(amount), "status", "审核中");
        });
    }

    /** Withdrawal types name a balance; any other value means the phone fee one, as in the app. */
    private static int type(String name) {
        int t = Arrays.asList(TYPES).indexOf(name);
        return t > 0 ? t : 1;
    }

    /** Today's first won quick-withdrawal chance still unused, or -1. */
    private static int quickBag(User u) {
        for (int i = 0; i < 4; i++) {
            if (u.day().bagStatus[i] == 2) {
                return i;
            }
        }
        return -1;
    }

    private void coin(User u, int n, String desc) {
        u.coin += n;
        if (n > 0) {
            u.historyCoin += n;
            u.day().earned += n;
        }
        u.coinLog.add(0, m("createdTime", now(), "typeDesc", desc, "changeNum", n));
    }

    private void money(User u, int type, long fen, String desc) {
        u.cents[type] += fen;
        u.amountLog.add(0, m("amountType", type, "typeDesc", desc, "changeAmount", (fen >= 0 ? "+" : "") + yuan(fen),
                "createdTime", now()));
    }

    // ------------------------------------------------------------------ coupons, seckill, debris, pay

    private void activityRoutes() {
        on("v1/activity/getPhoneFeeCouponList", c -> {
            User u = c.u();
            List<Object> rows = new ArrayList<>();
            long usable = 0;
            for (Coupon k : coupons(u)) {
                usable += k.status == 1 ? k.kind.amount() : 0;
                boolean listed = c.s("type").equals("" + (k.status <= 2 ? 1 : k.status - 1));
                if (listed && (c.s("couponType").isEmpty() || c.s("couponType").equals(k.kind.type()))) {
                    rows.add(m("id", k.kind.id(), "amount", yuan(k.kind.amount()), "status", k.status,
                            "isLook", LocalDate.now(clock).equals(k.lastWatch), "watchDayCount", k.watched, "needDayCount", k.kind.need(),
                            "useDesc", "充值话费满" + yuan(k.kind.amount() * 10) + "元可用", "validTimeDesc", "有效期至" + k.until,
                            "useUrl", base + "h5/phoneFeeChargeIndex?couponId=" + k.kind.id()));
                }
            }
            return ads(m("totalAmount", yuan(usable), "rows", rows, "rules", "每天看视频累计一天，满所需天数解锁"));
        });
        on("v1/activity/unlockPhoneFeeCouponAfterWatch", c -> {
            User u = c.u();
            Coupon k = coupons(u).stream().filter(x -> x.kind.id().equals(c.s("couponId"))).findFirst()
                    .orElseThrow(() -> fail("话费券不存在"));
            if (k.status != 2 || LocalDate.now(clock).equals(k.lastWatch)) {
                throw fail(k.status != 2 ? "该话费券无需解锁" : "今日视频已完成");
            }
            watched(u, c);
            k.watched++;
            k.lastWatch = LocalDate.now(clock);
            k.status = k.watched >= k.kind.need() ? 1 : 2;
            return m("watchDayCount", k.watched, "status", k.status);
        });
        on("v1/activity/getNewPhoneFeeCouponLimitData", c -> {
            User u = c.u();
            List<Object> data = new ArrayList<>();
            for (int charge : new int[]{50, 100, 200}) {
                int count = u.couponStock / (charge / 10);
                data.add(m("chargeNum", charge, "amount", "" + charge / 10, "couponCount", count, "isFull", count > 0));
            }
            long queue = users.values().stream().filter(x -> x.couponStock > 0).count();
            return m("totalAmount", "" + u.couponStock, "isVip", u.isVip == 1, "couponData", data,
                    "execJsForH5", "window.phoneFeeCouponTotal=" + u.couponStock + ";", "isNeedWatchAd", u.isVip == 1 && u.couponStock < 100,
                    "chargeHandingNum", queue, "isShowChargeHandingNum", queue > 0);
        });
        on("v1/activity/fullPhoneFeeCouponAfterWatch", c -> {
            User u = c.u();
            if (u.isVip != 1 || u.couponStock >= 100) {
                throw fail(u.isVip != 1 ? "升级VIP会员才可使用话费抵扣券" : "抵扣券库存已满");
            }
            watched(u, c);
            u.couponStock = 100;
            return m("totalAmount", "100");
        });
        on("v1/activity/getSeckillLimitData", c -> {
            User u = c.opt();
            int h = LocalDateTime.now(clock).getHour();
            List<Object> products = new ArrayList<>();
            for (Debris p : Seed.DEBRIS) {
                products.add(m("id", p.id(), "shortName", p.shortName(), "name", p.name(), "coverPic", img("debris" + p.id()),
                        "realPrice", yuan(p.price()), "originPrice", yuan(p.origin()), "status", h >= SECKILL_START ? 0 : 1,
                        "debrisNum", pieces(u, p), "exchangeNeedNum", p.need()));
            }
            List<String> news = new ArrayList<>();
            for (int i = debrisFeed.size() - 1; i >= 0 && news.size() < 10; i--) {
                news.add((String) debrisFeed.get(i)[1]);
            }
            return ads(m("broadcast", news, "bgPic", img("seckillBg"), "successRateDesc", rate(u), "nowHour", h, "products", products,
                    "rules", "看视频得碎片，集齐即可兑换"));
        });
        on("v1/activity/getDebrisAfterWatch", c -> {
            User u = c.u();
            Debris p = Seed.DEBRIS.stream().filter(x -> x.id() == c.i("productId")).findFirst()
                    .orElseThrow(() -> fail("商品不存在"));
            if (LocalDateTime.now(clock).getHour() < SECKILL_START) {
                throw fail("秒杀未开始，请" + SECKILL_START + "点后再来");
            }
            int n = rnd.nextInt(3);
            if (n > 0) {
                u.debris.merge(p.id(), n, Integer::sum);
                debrisFeed.add(new Object[]{System.currentTimeMillis(), mask(u.phone) + "获得" + p.shortName() + "碎片*" + n});
            }
            long recent = debrisFeed.stream().filter(f -> (long) f[0] > System.currentTimeMillis() - 3_600_000).count();
            return m("rewardNum", n, "exchangeNeedNum", p.need(), "debrisNum", pieces(u, p), "successRateDesc", rate(u),
                    "recentSuccessUserCount", recent);
        });
        on("v1/activity/getSeckillPrizeList", c -> {
            User u = c.u();
            List<Object> prizes = new ArrayList<>();
            for (Debris p : Seed.DEBRIS) {
                prizes.add(m("id", p.id(), "name", p.name(), "coverPic", img("debris" + p.id()), "debrisNum", pieces(u, p),
                        "exchangeNeedNum", p.need(), "status", u.exchanged.contains(p.id()) ? 2 : pieces(u, p) >= p.need() ? 1 : 0));
            }
            return prizes;
        });
        on("v1/activity/seckillPrizeExchange", c -> {
            User u = c.u();
            Debris p = Seed.DEBRIS.stream().filter(x -> x.id() == c.i("prizeId")).findFirst()
                    .orElseThrow(() -> fail("奖品不存在"));
            if (u.exchanged.contains(p.id()) || pieces(u, p) < p.need()) {
                throw fail(u.exchanged.contains(p.id()) ? "该奖品已兑换" : "您的碎片数量不足");
            }
            u.debris.merge(p.id(), -p.need(), Integer::sum);
            u.exchanged.add(p.id());
            return m();
        });
        on("v1/shop/getSeckillGoods", c -> {
            LocalDateTime now = LocalDateTime.now(clock);
            int cur = 0;
            while (cur + 1 < ROUNDS.length && ROUNDS[cur + 1] <= now.getHour()) {
                cur++;
            }
            List<Object> rounds = new ArrayList<>();
            int sel = cur;
            for (int i = 0; i < ROUNDS.length; i++) {
                LocalDateTime start = now.toLocalDate().atTime(ROUNDS[i], 0);
                LocalDateTime end = i + 1 < ROUNDS.length ? start.withHour(ROUNDS[i + 1]) : now.toLocalDate().plusDays(1).atStartOfDay();
                int status = i < cur ? 0 : i == cur ? 1 : 2;
                rounds.add(m("ddqTime", start.format(TIME), "status", status,
                        "restSeconds", status == 0 ? 0 : Duration.between(now, status == 1 ? end : start).getSeconds()));
                sel = start.format(TIME).equals(c.s("round")) ? i : sel;
            }
            List<Goods> tb = channel(1);
            List<Object> goods = new ArrayList<>();
            for (int i = sel; i < tb.size(); i += ROUNDS.length) {
                goods.add(secKillGoods(tb.get(i)));
            }
            return m("goodsList", goods, "banner", img("roundBanner"), "currentRound", ((Map<?, ?>) rounds.get(sel)).get("ddqTime"),
                    "roundStatus", sel < cur ? 0 : sel == cur ? 1 : 2, "round", rounds);
        });
        on("v1/activity/getSeckillProductDataNew", c -> {
            User u = c.opt();
            int h = LocalDateTime.now(clock).getHour();
            Map<Integer, List<Object>> byHour = new java.util.TreeMap<>();
            for (SecKill p : Seed.SECKILL) {
                byHour.computeIfAbsent(p.hour(), k -> new ArrayList<>()).add(m("id", p.id(), "name", p.name(),
                        "price", yuan(p.price()), "originPrice", yuan(p.origin()), "coverPic", img("sk" + p.id()),
                        "photos", photos(p), "everyStageNum", p.stock(), "joinWeekDaysDesc", days(p), "isGoing", open(p)));
            }
            List<Integer> hours = new ArrayList<>(byHour.keySet());
            int sel = hours.indexOf(h) >= 0 ? hours.indexOf(h) : (int) hours.stream().filter(x -> x < h).count();
            List<Object> groups = new ArrayList<>();
            for (int i = 0; i < hours.size(); i++) {
                int hour = hours.get(i);
                groups.add(m("joinHour", String.format("%02d:00", hour), "status", hour < h ? 1 : hour == h ? 2 : 3,
                        "isSelected", i == Math.min(sel, hours.size() - 1), "rows", byHour.get(hour)));
            }
            return m("activityCoverPic", img("skCover"), "isVip", u != null && u.isVip == 1, "prizes", prizes(),
                    "products", groups, "userShows", List.of());
        });
        on("v1/activity/getSeckillProductData", c -> {
            User u = c.opt();
            List<Object> products = new ArrayList<>();
            for (SecKill p : Seed.SECKILL) {
                products.add(m("id", p.id(), "name", p.name(), "price", yuan(p.price()), "originPrice", yuan(p.origin()),
                        "coverPic", img("sk" + p.id()), "photos", photos(p), "everyStageNum", p.stock()));
            }
            return m("activityCoverPic", img("skCover"), "isVip", u != null && u.isVip == 1, "prizes", prizes(),
                    "products", products, "userShows", List.of());
        });
        on("v1/activity/seckillProductDetail", c -> {
            User u = c.u();
            SecKill p = secKill(c.s("productId"));
            Order mine = winners(p).stream().filter(o -> o.user() == u).findFirst().orElse(null);
            List<String> winners = winners(p).stream().map(o -> mask(o.user().phone)).toList();
            int status = mine != null ? 4 : !open(p) ? 1 : winners.size() < p.stock() ? 2 : 3;
            List<Object> others = new ArrayList<>();
            for (SecKill o : Seed.SECKILL) {
                if (o != p) {
                    others.add(m("id", o.id(), "name", o.name(), "price", yuan(o.price()), "originPrice", yuan(o.origin()),
                            "coverPic", img("sk" + o.id())));
                }
            }
            return m("id", p.id(), "name", p.name(), "price", yuan(p.price()), "originPrice", yuan(p.origin()),
                    "coverPic", img("sk" + p.id()), "photos", photos(p), "everyStageNum", p.stock(), "status", status,
                    "myPrize", mine == null ? null : m("id", mine.id(), "productName", p.name(), "productCoverPic", img("sk" + p.id()),
                            "productPrice", yuan(p.price()), "status", 1, "notice", "请在" + (PAY_MINUTES - Duration.between(mine.at(), LocalDateTime.now(clock)).toMinutes()) + "分钟内完成支付，超时订单自动取消"),
                    "thisStageSuccessPhone", winners, "diffSeconds", status == 1 ? untilNext(p) : 0, "otherProducts", others,
                    "activityIntro", "会员专享，每场限量" + p.stock() + "件",
                    "payType", p.payType());
        });
        on("v1/activity/submitSeckill", c -> {
            User u = c.u();
            SecKill p = secKill(c.s("productId"));
            if (u.isVip != 1) {
                throw fail("开通会员后才可参与秒杀");
            }
            if (!open(p)) {
                throw fail("秒杀未开始");
            }
            if (winners(p).stream().anyMatch(o -> o.user() == u)) {
                throw fail("您已秒杀成功，请尽快支付");
            }
            if (winners(p).size() >= p.stock()) {
                throw fail("商品已抢光");
            }
            Order o = new Order(nextId++, u, p, LocalDateTime.now(clock));
            orders.add(o);
            return m("id", o.id(), "uid", u.id, "phone", u.phone, "productId", "" + p.id(), "productPrice", yuan(p.price()),
                    "productCoverPic", img("sk" + p.id()));
        });
        on("v1/pay/alipayPay", c -> {
            Order o = payable(c.u(), c.s("goodsId"));
            int payId = nextId++;
            pays.put(payId, o);
            return m("payId", "" + payId, "payString", "out_trade_no=" + payId + "&total_amount=" + yuan(o.product().price())
                    + "&subject=" + o.product().name() + "&timestamp=" + now());
        });
        on("v1/pay/alipaySyncNotice", c -> {
            User u = c.u();
            Order o = pays.get(c.i("payId"));
            if (o == null || o.user() != u) {
                throw fail("支付单不存在");
            }
            throw fail("订单未支付");
        });
        on("h5Pay/wxpayPay", c -> {
            User u = c.u();
            if (!c.s("uid").equals("" + u.id)) {
                throw fail("用户信息不一致");
            }
            Order o = payable(u, c.s("goodsId"));
            int payId = nextId++;
            pays.put(payId, o);
            return m("type", "wxpay", "payId", payId, "url", base + "h5Pay/wxpay?payId=" + payId, "referer", base);
        });
    }

    private List<Coupon> coupons(User u) {
        if (u.coupons.isEmpty()) {
            Seed.COUPONS.forEach(k -> u.coupons.add(new Coupon(k)));
        }
        for (Coupon k : u.coupons) {
            k.status = k.status <= 2 && k.until.isBefore(LocalDate.now(clock)) ? 4 : k.status;
        }
        return u.coupons;
    }

    /** The last ten live seckill wins, newest first. */
    private List<Object> prizes() {
        List<Object> prizes = new ArrayList<>();
        for (int i = orders.size() - 1; i >= 0 && prizes.size() < 10; i--) {
            Order o = orders.get(i);
            if (o.live()) {
                prizes.add(m("createdTime", o.at().format(TIME), "phone", mask(o.user().phone), "productId", o.product().id(),
                        "productName", o.product().name(), "uid", o.user().id));
            }
        }
        return prizes;
    }

    private Map<String, Object> secKillGoods(Goods g) {
        return m("goodsId", g.id(), "title", g.title(), "picture", img("g" + g.id()), "originalPrice", yuan(g.price()),
                "currentPrice", yuan(g.price() - g.coupon()), "zkFinalPrice", yuan(g.price() - g.coupon()),
                "couponAmount", yuan(g.coupon()), "couponStartFee", yuan(g.price()), "couponTotalNum", 1000,
                "couponReceiveNum", g.volume() % 1000, "commissionRate", yuan(g.commission() * 10000 / g.price()),
                "commissionAmount", yuan(g.commission()), "discount", yuan(g.coupon()), "discountDesc", "立减" + yuan(g.coupon()) + "元");
    }

    private static int pieces(User u, Debris p) {
        return u == null ? 0 : u.debris.getOrDefault(p.id(), 0);
    }

    private static String rate(User u) {
        int have = 0, need = 0;
        for (Debris p : Seed.DEBRIS) {
            have += Math.min(pieces(u, p), p.need());
            need += p.need();
        }
        return Math.min(99, have * 100 / need) + "%";
    }

    private static SecKill secKill(String id) {
        return Seed.SECKILL.stream().filter(p -> ("" + p.id()).equals(id)).findFirst().orElseThrow(() -> fail("商品不存在"));
    }

    private List<String> photos(SecKill p) {
        return List.of(img("sk" + p.id()), img("sk" + p.id() + "b"), img("sk" + p.id() + "c"));
    }

    private static String days(SecKill p) {
        String days = p.days().chars().mapToObj(d -> WEEK[d - '1']).collect(Collectors.joining("、"));
        return (p.days().length() == 7 ? "每天" : "每" + days) + String.format(" %02d:00开抢", p.hour());
    }

    private static boolean open(SecKill p) {
        LocalDateTime now = LocalDateTime.now(clock);
        return p.days().indexOf('0' + now.getDayOfWeek().getValue()) >= 0 && now.getHour() == p.hour();
    }

    private static long untilNext(SecKill p) {
        LocalDateTime now = LocalDateTime.now(clock);
        for (int i = 0; i < 8; i++) {
            LocalDateTime start = now.toLocalDate().plusDays(i).atTime(p.hour(), 0);
            if (start.isAfter(now) && p.days().indexOf('0' + start.getDayOfWeek().getValue()) >= 0) {
                return Duration.between(now, start).getSeconds();
            }
        }
        return 0;
    }

    /** This stage's orders of the product: an order lives shorter than a day, so they are today's. */
    private List<Order> winners(SecKill p) {
        return orders.stream().filter(o -> o.product() == p && o.live()).toList();
    }

    private Order payable(User u, String orderId) {
        return orders.stream().filter(o -> ("" + o.id()).equals(orderId) && o.user() == u && o.live())
                .findFirst().orElseThrow(() -> fail("订单不存在或已超时"));
    }

    // ------------------------------------------------------------------ helpers

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    /** The reward-video ad codes that several answers carry. */
    private static Map<String, Object> ads(Map<String, Object> r) {
        r.put("selectedAdPlatform", 1);
        r.put("rewardAdCode", ad("gromoreReward"));
        for (String net : new String[]{"gromore", "topon", "kuaishou", "youlianghui"}) {
            r.put(net + "RewardAdCode", ad(net + "Reward"));
        }
        return r;
    }

    /** A stable numeric ad unit id per slot name. */
    private static String ad(String slot) {
        return "" + (900_000_000L + (slot.hashCode() & 0xffffff));
    }

    private String img(String name) {
        return base + "img/" + name + ".png";
    }

    private static <T> List<T> page(List<T> all, Call c, int size) {
        int from = Math.max(0, (c.i("page") - 1) * size);
        return from >= all.size() ? List.of() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    private static Fail fail(String msg) {
        return new Fail(1, msg);
    }

    private static String yuan(long fen) {
        return BigDecimal.valueOf(fen, 2).toPlainString();
    }

    private static long fen(String yuan) {
        return new BigDecimal(yuan.isEmpty() ? "0" : yuan).movePointRight(2).longValue();
    }

    private static String mask(String phone) {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    private static String now() {
        return LocalDateTime.now(clock).format(TIME);
    }
}
