/*
 * Serves the app's API calls, the OSS bucket, the placeholder images and the PDFs, all from one
 * shared Store guarded by a single lock. It checks no request signatures and calls no outside
 * payment or SMS service; an order becomes paid only through payOrder.
 */
package domihome.server;

import com.solidfire.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;

import javax.imageio.ImageIO;

import domihome.server.Store.*;

/**
 * Stands in for the product's API server (its MobileJson service) in tests and in the start
 * command: an HTTP server on 127.0.0.1 with one endpoint per WebApi method (POST /method with form
 * parameters uid, token and the method's own; the reply is JSON, a failure answers 400), the OSS
 * bucket "dmyjr" (PUT/GET /dmyjr/key), placeholder images (/img/RRGGBB[_W_H].png),
 * lecture PDFs (/files/notesN.pdf) and plain pages. Nothing is paid unless a test calls payOrder.
 */
public class ApiServer {
    static final int PAGE = 10;
    static final String F1 = "yyyy-MM-dd HH:mm:ss", F2 = "yyyy/MM/dd HH:mm:ss", F3 = "yyyy-MM-dd HH:mm";
    static final List<String> OPEN = Arrays.asList("SendSMS", "login");
    public final Store store = Store.load();
    private final HttpServer http;
    private final Map<String, Api> api = new HashMap<>();
    private final Gson gson = new Gson();

    interface Api { Object call(Req r) throws Exception; }

    static class Req {
        final Map<String, String> p = new HashMap<>();
        U me;
        String s(String k) { String v = p.get(k); return v == null ? "" : v; }
        boolean has(String k) { return !s(k).isEmpty(); }
        int i(String k) { try { return (int) Double.parseDouble(p.get(k)); } catch (Exception e) { return 0; } }
        double d(String k) { try { return Double.parseDouble(p.get(k)); } catch (Exception e) { return 0; } }
        int page() { return Math.max(1, i("page")); }
    }

    /** Starts a server on a free port and points the app at it (system property domihome.server). */
    public static ApiServer start() {
        try {
            ApiServer s = new ApiServer();
            System.setProperty("domihome.server", s.url());
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private ApiServer() throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.setExecutor(Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "domihome-server"); t.setDaemon(true); return t; }));
        http.createContext("/", this::handle);
        routes();
        http.start();
    }

    public String url() { return "http://127.0.0.1:" + http.getAddress().getPort(); }
    public void stop() { http.stop(0); }

    // ---- calls for tests ----
    public String smsCode(String phone) { synchronized (store) { return store.codes.get(phone); } }
    public void grantBalance(String phone, double amount) { synchronized (store) { store.book(store.userByPhone(phone).uid, false, amount, "充值"); } }
    public Order lastOrder() { synchronized (store) { return store.orders.isEmpty() ? null : store.orders.get(store.orders.size() - 1); } }

    /** Marks an order paid, as the payment provider would report it, and delivers what it bought. */
    public boolean payOrder(String id) {
        synchronized (store) {
            Order o = store.order(id);
            if (o == null || o.paid) return false;
            o.paid = true;
            if ("video".equals(o.kind)) store.buy(o.uid, store.video(o.target), o.buytype);
            else if ("consult".equals(o.kind)) store.consult(o.target).paid = true;
            else if ("ask".equals(o.kind)) { Doc q = Store.doc(store.questions, o.target); q.published = true; q.time = now(); }
            store.message(o.uid, "支付成功", "订单" + o.id + "已支付￥" + money(o.amount));
            return true;
        }
    }

    // ---- HTTP ----
    private void handle(HttpExchange x) throws IOException {
        try {
            String path = x.getRequestURI().getPath();
            byte[] body = readAll(x.getRequestBody());
            if (path.startsWith("/dmyjr/")) {
                String key = path.substring(7);
                // Every request is accepted without checking an Authorization signature, which OSS
                // verifies for a private bucket. Every method other than PUT, DELETE included, is
                // answered as a read.
                if ("PUT".equals(x.getRequestMethod())) {
                    synchronized (store) { store.files.put(key, body); }
                    x.getResponseHeaders().set("ETag", "\"" + md5(body) + "\"");
                    x.getResponseHeaders().set("x-oss-request-id", UUID.randomUUID().toString());
                    send(x, 200, "application/xml", new byte[0]);
                } else {
                    byte[] b; synchronized (store) { b = store.files.get(key); }
                    // A missing key gives 404 with an empty body, and a hit sends neither an ETag
                    // nor an x-oss-request-id header. OSS answers a missing key with an XML error
                    // body whose Code is NoSuchKey, and it sends those headers on reads too.
                    send(x, b == null ? 404 : 200, "application/octet-stream", b == null ? new byte[0] : b);
                }
            } else if (path.startsWith("/img/")) send(x, 200, "image/png", png(path.substring(5)));
            else if (path.startsWith("/files/notes")) send(x, 200, "application/pdf", pdf(path.substring(12)));
            else if (path.startsWith("/media/")) send(x, 200, "video/mp4", new byte[0]);
            else if (store.pages.containsKey(path)) {
                List<String> pg = store.pages.get(path);
                send(x, 200, "text/html; charset=utf-8", ("<html><head><meta charset=\"utf-8\"><title>" + pg.get(0) + "</title></head><body><h3>"
                        + pg.get(0) + "</h3><p>" + pg.get(1) + "</p></body></html>").getBytes(StandardCharsets.UTF_8));
            } else {
                String name = path.substring(1);
                Api a = api.get(name);
                if (a == null) { send(x, 404, "text/plain", new byte[0]); return; }
                Req r = new Req();
                form(r.p, x.getRequestURI().getRawQuery());
                form(r.p, new String(body, StandardCharsets.UTF_8));
                Object out;
                synchronized (store) {
                    String uid = store.tokens.get(r.s("token"));
                    r.me = uid != null && uid.equals(r.s("uid")) ? store.user(r.i("uid")) : null;
                    out = r.me == null && !OPEN.contains(name) ? null : a.call(r);
                }
                send(x, out == null ? 400 : 200, "application/json; charset=utf-8", gson.toJson(out).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(x, 500, "text/plain", new byte[0]);
        }
    }

    private static void form(Map<String, String> p, String s) throws IOException {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            if (i > 0) p.put(URLDecoder.decode(kv.substring(0, i), "UTF-8"), URLDecoder.decode(kv.substring(i + 1), "UTF-8"));
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        byte[] b = new byte[8192];
        for (int n; (n = in.read(b)) > 0; ) o.write(b, 0, n);
        return o.toByteArray();
    }

    private static void send(HttpExchange x, int code, String type, byte[] b) throws IOException {
        x.getResponseHeaders().set("Content-Type", type);
        boolean none = b.length == 0 || "HEAD".equals(x.getRequestMethod());
        x.sendResponseHeaders(code, none ? -1 : b.length);
        if (!none) x.getResponseBody().write(b);
        x.close();
    }

    private static String md5(byte[] b) throws Exception {
        StringBuilder s = new StringBuilder();
        for (byte c : MessageDigest.getInstance("MD5").digest(b)) s.append(String.format("%02X", c));
        return s.toString();
    }

    /** A solid placeholder: name RRGGBB.png (96x96) or RRGGBB_W_H.png. */
    static byte[] png(String name) throws IOException {
        String[] p = name.replace(".png", "").split("_");
        int w = p.length > 2 ? Integer.parseInt(p[1]) : 96, h = p.length > 2 ? Integer.parseInt(p[2]) : 96;
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int rgb = new Color(Integer.parseInt(p[0], 16)).getRGB();
        for (int y = 0; y < h; y++) for (int x = 0; x < w; x++) img.setRGB(x, y, rgb);
        ByteArrayOutputStream o = new ByteArrayOutputStream();
        ImageIO.write(img, "png", o);
        return o.toByteArray();
    }

    /** A one-page PDF naming the video whose notes it stands for. */
    static byte[] pdf(String name) {
        String text = "BT /F1 16 Tf 30 360 Td (Lecture notes, video " + name.replaceAll("\\D", "") + ") Tj ET";
        String[] obj = {"<</Type/Catalog/Pages 2 0 R>>", "<</Type/Pages/Kids[3 0 R]/Count 1>>",
                "<</Type/Page/Parent 2 0 R/MediaBox[0 0 300 400]/Contents 4 0 R/Resources<</Font<</F1 5 0 R>>>>>>",
                "<</Length " + text.length() + ">>\nstream\n" + text + "\nendstream", "<</Type/Font/Subtype/Type1/BaseFont/Helvetica>>"};
        StringBuilder s = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 6\n0000000000 65535 f \n");
        for (int i = 0; i < obj.length; i++) {
            xref.append(String.format("%010d 00000 n \n", s.length()));
            s.append(i + 1).append(" 0 obj\n").append(obj[i]).append("\nendobj\n");
        }
        int start = s.length();
        s.append(xref).append("trailer\n<</Size 6/Root 1 0 R>>\nstartxref\n").append(start).append("\n%%EOF\n");
        return s.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    // ---- helpers ----
    static long now() { return System.currentTimeMillis(); }
    /** Timestamps (uploaddate, systime of ledgers, questions and advice) travel as milliseconds. */
    static long ts(long t) { return t; }
    static String fmt(long t, String f) { return new SimpleDateFormat(f, Locale.CHINA).format(new Date(t)); }
    static Long date(String s, String f) {
        try { SimpleDateFormat d = new SimpleDateFormat(f, Locale.CHINA); d.setLenient(false); return d.parse(s).getTime(); } catch (ParseException e) { return null; }
    }
    static String money(double d) { return String.format(Locale.US, "%.2f", d); }
    static boolean empty(String s) { return s == null || s.trim().isEmpty(); }
    String abs(String p) { return p != null && p.startsWith("/") ? url() + p : p; }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }
    static <T> List<Object> list(List<T> src, Predicate<T> keep, Function<T, Object> out) {
        List<Object> l = new ArrayList<>();
        for (T t : src) if (keep.test(t)) l.add(out.apply(t));
        return l;
    }
    static <T> List<T> sorted(List<T> l, Comparator<T> c) { List<T> x = new ArrayList<>(l); x.sort(c); return x; }
    static List<Object> page(List<Object> l, int page) {
        int from = Math.min(l.size(), (page - 1) * PAGE);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + PAGE)));
    }
    static final Comparator<Doc> NEWEST = (a, b) -> Long.compare(b.time, a.time);

    private void on(String name, Api a) { api.put(name, a); }

    List<Object> paras(Doc d, int type) { return list(d.paras, p -> type < 0 || p.contenttype == type, p -> type < 0 ? m("contenttype", p.contenttype, "content", abs(p.content)) : m("content", abs(p.content))); }
    static String text(Doc d) { for (Para p : d.paras) if (p.contenttype == 1) return p.content; return ""; }
    static int status(Doc q) { long n = now(); return n < q.start ? 0 : q.accepted != 0 || n >= q.end ? 2 : 1; }
    static int lefttime(Doc q) { return status(q) == 1 ? (int) Math.max(1, (q.end - now()) / 1000) : 0; }
    Doc mine(List<Doc> l, Req r, String key) { Doc d = Store.doc(l, r.i(key)); return d != null && d.uid == r.me.uid ? d : null; }
    Para para(Doc d, int id) { if (d != null) for (Para p : d.paras) if (p.id == id) return p; return null; }
    boolean answered(int uid, Doc q) { for (Answer a : store.answersOf(q.id)) if (a.uid == uid) return true; return false; }
    boolean canAnswer(Req r, Doc q) { return q != null && q.published && status(q) == 1 && q.uid != r.me.uid && !answered(r.me.uid, q); }
    boolean targetExists(String type, int id) { return "v".equals(type) ? store.video(id) != null : "w".equals(type) && Store.doc(store.articles, id) != null; }
    int unread(U u) { int n = 0; for (Msg g : store.messages) if ((g.uid == 0 || g.uid == u.uid) && !g.readBy.contains(u.uid)) n++; return n; }
    int consults(U u) { int n = 0; for (Consult c : store.consults) if (c.expertid == u.uid) n++; return n; }

    Map<String, Object> video(Video v) {
        return m("uid", v.uid, "cover", abs(v.cover), "freeflag", v.free ? "1" : "0", "notepath", abs("/files/notes" + v.videoid + ".pdf"),
                "price", money(v.price), "speaker", v.speaker, "uploaddate", ts(v.uploaddate), "videodesc", v.videodesc, "videoid", String.valueOf(v.videoid),
                "videoname", v.videoname, "videopath", abs("/media/video" + v.videoid + ".mp4"), "videotype", v.videotype);
    }
    List<Object> videos(Predicate<Video> keep) { return list(sorted(store.videos, (a, b) -> Long.compare(b.uploaddate, a.uploaddate)), keep, this::video); }

    Map<String, Object> userInfo(U u) {
        return m("uid", u.uid, "avatar", abs(u.avatar), "nickname", u.nickname, "company", u.company, "job", u.job, "phone", u.phone, "realname", u.realname,
                "zone", u.zone, "industry", u.industry, "wdgz", store.followCount(u.uid, false), "wdfs", store.followCount(u.uid, true), "wdxx", unread(u), "expertflag", u.expert);
    }
    Map<String, Object> userCard(U u, Req r) {
        return m("uid", u.uid, "nickname", u.nickname, "avatar", abs(u.avatar), "company", u.company, "job", u.job == null ? new ArrayList<>() : Arrays.asList(u.job),
                "expertflag", u.expert, "gzflag", store.follows(r.me.uid, u.uid));
    }
    Map<String, Object> question(Doc q) {
        U u = store.user(q.uid);
        List<Object> users = list(sorted(store.answersOf(q.id), (a, b) -> b.likes.size() - a.likes.size()), a -> true,
                a -> m("avatar", abs(store.user(a.uid).avatar), "uid", a.uid, "likecou", a.likes.size()));
        return m("questionid", q.id, "title", q.title, "content", paras(q, 1), "label", q.label, "lefttime", lefttime(q), "startdate", fmt(q.start, F1),
                "status", status(q), "systime", fmt(q.time, F3), "money", q.money, "answercoun", store.answersOf(q.id).size(), "browser", q.browser,
                "uid", q.uid, "nickname", u.nickname, "avatar", abs(u.avatar), "job", u.job, "users", users);
    }
    Map<String, Object> order(Req r, String kind, int target, double amount, String buytype) {
        String method = r.s("paytype");
        if (!"ali".equals(method) && !"wx".equals(method)) return null;
        Order o = new Order();
        o.id = "DM" + store.next(); o.kind = kind; o.method = method; o.buytype = buytype; o.uid = r.me.uid; o.target = target; o.amount = amount;
        store.orders.add(o);
        // Neither payload is signed as the payment SDKs require. The Alipay string has no sign,
        // sign_type, timestamp or version, and it puts out_trade_no, total_amount and subject at
        // top level rather than inside biz_content. The WeChat fields use this server's own order
        // id as both prepayid and sign, where WeChat issues the prepayid and sign is computed over
        // the parameters.
        return m("orderinfo", "ali".equals(method)
                ? "app_id=2016000000000000&method=alipay.trade.app.pay&charset=utf-8&out_trade_no=" + o.id + "&total_amount=" + money(amount) + "&subject=DOMIHome"
                : m("appid", "wx0000000000000000", "partnerid", "1900000000", "prepayid", o.id, "timestamp", String.valueOf(now() / 1000),
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "package", "Sign=WXPay", "sign", o.id));
    }
    /** Status of a consultation as its asker or its expert sees it. */
    String consultStatus(Consult c, boolean expert) {
        long lastAsk = 0, lastReply = 0;
        for (Item i : c.items) if (i.uid == c.uid) lastAsk = Math.max(lastAsk, i.time); else lastReply = Math.max(lastReply, i.time);
        boolean unpaid = c.charge > 0 && !c.paid;
        if (expert) return lastReply == 0 ? (c.expertSeen < lastAsk ? "未查看" : "未回答") : c.charge > 0 ? (c.paid ? "已支付" : "未支付") : "已回复";
        return lastReply == 0 ? "未回复" : c.askerSeen < lastReply ? "新回复" : unpaid ? "未支付" : "已查看";
    }
    Map<String, Object> consultRow(Consult c, boolean expert) {
        Item first = c.items.get(0);
        return m("systime", fmt(c.time, F2), "consultid", c.id, "expertid", c.expertid, "uid", c.uid, "question", first.type == 1 ? "[语音]" : first.content,
                "payflag", c.paid || c.charge <= 0, "status", consultStatus(c, expert), expert ? "username" : "expertname", store.user(expert ? c.uid : c.expertid).nickname);
    }
    Consult party(Req r) { Consult c = store.consult(r.i("adviceid")); return c != null && (c.uid == r.me.uid || c.expertid == r.me.uid) ? c : null; }
    List<Object> ledger(Req r, boolean score) {
        return page(list(sorted(store.ledger, (a, b) -> Long.compare(b.time, a.time)), e -> e.uid == r.me.uid && e.score == score,
                e -> m("systime", ts(e.time), "remark", e.remark, "amount", e.amount)), r.page());
    }

    private void routes() {
        Store s = store;
        // -- login, profile, expert application
        on("SendSMS", r -> {
            if (!r.s("phone").matches("[0-9]{11}")) return null;
            String code = String.format("%06d", new SecureRandom().nextInt(1000000));
            s.codes.put(r.s("phone"), code);
            System.out.println("[domihome server] SMS code for " + r.s("phone") + ": " + code);
            return true;
        });
        on("login", r -> {
            String phone = r.s("phone");
            if (!r.has("code") || !r.s("code").equals(s.codes.get(phone))) return null;
            s.codes.remove(phone);
            U u = s.userByPhone(phone);
            if (u == null) {
                u = new U(); u.uid = s.next(); u.phone = phone; u.nickname = "用户" + phone.substring(7); u.avatar = "/img/9e9e9e.png"; u.regtime = now();
                s.users.add(u);
            }
            String token = UUID.randomUUID().toString();
            s.tokens.put(token, String.valueOf(u.uid));
            return m("uid", u.uid, "token", token);
        });
        on("getUserCenterInfo", r -> userInfo(r.me));
        on("getMoreUserInfo", r -> { Map<String, Object> m = userInfo(r.me); m.put("industries", s.industries); return m; });
        on("getJobList", r -> s.jobs);
        on("saveUserInfo", r -> {
            U u = r.me;
            u.avatar = r.s("avatar"); u.nickname = r.s("nickname"); u.realname = r.s("realname"); u.company = r.s("company");
            u.job = r.s("job"); u.industry = r.s("industry"); u.zone = r.s("zone");
            return true;
        });
        on("isDone", r -> {
            U u = r.me;
            for (String f : new String[]{u.avatar, u.nickname, u.realname, u.company, u.job, u.industry, u.zone}) if (empty(f)) return u.expert ? 2 : 0;
            return u.expert ? 2 : 1;
        });
        on("applyExpert", r -> {
            Long t = date(r.s("time"), F3);
            if (t == null) return null;
            s.record("apply", "uid", r.me.uid, "time", r.s("time"));
            return true;
        });
        on("allowAction", r -> true);
        // -- videos
        on("getBanner", r -> list(s.banners, b -> true, b -> m("img", abs(b.img), "tid", b.tid, "url", abs(b.url))));
        on("getMenus", r -> list(s.menus, c -> true, c -> m("code", c.code, "title", c.title)));
        on("getIndexVideos", r -> videos(v -> true));
        on("getFreeVideos", r -> videos(v -> v.free));
        on("getVideoListByMenu", r -> videos(v -> v.videotype.equals(r.s("code"))));
        on("getRelatedVideos", r -> { Video v = s.video(r.i("videoid")); return v == null ? null : videos(o -> o != v && o.videotype.equals(v.videotype)); });
        on("getVideoDetail", r -> {
            Video v = s.video(r.i("videoid"));
            if (v == null) return null;
            v.play++;
            U sp = s.user(v.uid);
            Map<String, Object> m = video(v);
            m.putAll(m("notespath", m.get("notepath"), "notesimgpath", abs("/img/f3ead3_600_800.png"), "avatar", sp == null ? null : abs(sp.avatar),
                    "likeflag", v.likes.contains(r.me.uid), "collectflag", s.collect(r.me.uid, "v", v.videoid) != null, "attentionflag", s.follows(r.me.uid, v.uid),
                    "videolike", v.likes.size(), "collect", s.collectCount("v", v.videoid), "videoshare", v.shares, "jifen", v.jifen));
            return m;
        });
        on("getMemberPrice", r -> {
            Video v = s.video(r.i("videoid"));
            return v == null ? null : m("dj", m("price", v.price, "jifen", v.jifen), "jd", m("price", s.menu(v.videotype).price), "qb", m("price", s.allprice));
        });
        on("getVideoPlay", r -> { Video v = s.video(r.i("videoid")); return v != null && s.canPlay(r.me.uid, v) ? true : null; });
        on("buyCourse", r -> {
            Video v = s.video(r.i("videoid"));
            String t = r.s("buytype");
            if (v == null || v.free) return null;
            double amount = "dj".equals(t) ? v.price : "jd".equals(t) ? s.menu(v.videotype).price : "qb".equals(t) ? s.allprice : -1;
            return amount <= 0 ? null : order(r, "video", v.videoid, amount, t);
        });
        on("payVideoByScore", r -> {
            Video v = s.video(r.i("videoid"));
            if (v == null || v.jifen <= 0 || s.canPlay(r.me.uid, v) || s.sum(r.me.uid, true) < v.jifen) return null;
            s.book(r.me.uid, true, -v.jifen, "积分购买《" + v.videoname + "》");
            s.buy(r.me.uid, v, "dj");
            return m("videoid", v.videoid, "score", s.sum(r.me.uid, true));
        });
        on("getMyVideo", r -> page(list(s.videos, v -> !v.free && s.canPlay(r.me.uid, v), v -> m("cover", abs(v.cover), "collectcoun", s.collectCount("v", v.videoid),
                "browser", v.play, "videodesc", v.videodesc, "videoid", String.valueOf(v.videoid), "videoname", v.videoname)), r.page()));
        on("addLikeVideo", r -> { Video v = s.video(r.i("videoid")); if (v == null) return null; v.likes.add(r.me.uid); return v.likes.size(); });
        on("videoShare", r -> { Video v = s.video(r.i("videoid")); return v == null ? null : ++v.shares; });
        // -- articles, drafts, paragraphs
        on("getArticleList", r -> page(list(sorted(s.articles, NEWEST), a -> a.published, a -> {
            U u = s.user(a.uid);
            return m("avatar", abs(u.avatar), "nickname", u.nickname, "title", a.title, "articleid", a.id, "systime", fmt(a.time, F3), "commentcount", s.commentCount("w", a.id),
                    "doclikecount", a.likes.size(), "job", u.job, "label", a.label, "uid", a.uid, "content", paras(a, 1), "contentimg", paras(a, 0));
        }), r.page()));
        on("getDocumentDetail", r -> {
            Doc a = Store.doc(s.articles, r.i("articleid"));
            if (a == null || !a.published && a.uid != r.me.uid) return null;
            a.browser++;
            U u = s.user(a.uid);
            return m("title", a.title, "nickname", u.nickname, "avatar", abs(u.avatar), "systime", fmt(a.time, F1), "uid", a.uid, "likeflag", a.likes.contains(r.me.uid),
                    "collectflag", s.collect(r.me.uid, "w", a.id) != null, "attentionflag", s.follows(r.me.uid, a.uid), "doclike", a.likes.size(),
                    "collect", s.collectCount("w", a.id), "docshare", a.shares, "infolist", paras(a, -1));
        });
        on("getRelatedArticle", r -> {
            Doc a = Store.doc(s.articles, r.i("articleid"));
            if (a == null) return null;
            List<String> labels = Arrays.asList(String.valueOf(a.label).split(";"));
            return list(sorted(s.articles, NEWEST), o -> o != a && o.published && (o.uid == a.uid || Arrays.stream(String.valueOf(o.label).split(";")).anyMatch(labels::contains)), o -> {
                U u = s.user(o.uid);
                return m("uid", o.uid, "nickname", u.nickname, "avatar", abs(u.avatar), "title", o.title, "content", text(o), "articleid", o.id, "systime", fmt(o.time, F1));
            });
        });
        on("docLike", r -> { Doc a = Store.doc(s.articles, r.i("articleid")); if (a == null || !a.published) return null; a.likes.add(r.me.uid); return a.likes.size(); });
        on("docShare", r -> { Doc a = Store.doc(s.articles, r.i("articleid")); return a == null || !a.published ? null : ++a.shares; });
        on("sendComplain", r -> {
            if (!targetExists(r.s("type"), r.i("articleid"))) return null;
            s.record("complain", "uid", r.me.uid, "type", r.s("type"), "id", r.i("articleid"));
            return true;
        });
        on("getLabel", r -> {
            List<String> used = new ArrayList<>();
            for (Doc d : s.articles) if (d.uid == r.me.uid && d.label != null) for (String l : d.label.split(";")) if (!l.isEmpty() && !used.contains(l)) used.add(l);
            return m("hotlabels", list(s.hotlabels, l -> true, l -> m("title", l)), "usedlabels", list(used, l -> true, l -> m("title", l)));
        });
        on("addParagraph", r -> {
            boolean art = "true".equals(r.s("article"));
            List<Doc> docs = art ? s.articles : s.questions;
            Doc d;
            if (!r.has("docid")) { d = new Doc(); d.id = s.next(); d.uid = r.me.uid; d.time = now(); docs.add(d); }
            else if ((d = mine(docs, r, "docid")) == null) return null;
            if (empty(r.s("content"))) return null;
            d.title = r.s("title"); d.label = r.s("label");
            Para p = new Para(); p.id = s.next(); p.contenttype = r.i("contenttype"); p.content = r.s("content");
            d.paras.add(p);
            return art ? m("colid", p.id, "docid", d.id) : m("askid", p.id, "questionid", d.id);
        });
        on("updateParagraph", r -> {
            for (Doc d : "true".equals(r.s("article")) ? s.articles : s.questions)
                if (d.uid == r.me.uid && para(d, r.i("paraid")) != null && !empty(r.s("content"))) { para(d, r.i("paraid")).content = r.s("content"); return true; }
            return null;
        });
        on("deleteParagraph", r -> { Doc d = mine("true".equals(r.s("article")) ? s.articles : s.questions, r, "docid"); Para p = para(d, r.i("paraid")); return p != null && d.paras.remove(p) ? true : null; });
        for (int dir : new int[]{-1, 1})
            on(dir < 0 ? "upMoveParagraph" : "downMoveParagraph", r -> {
                Doc d = mine("true".equals(r.s("article")) ? s.articles : s.questions, r, "docid");
                Para p = para(d, r.i("paraid"));
                int i = p == null ? -1 : d.paras.indexOf(p), j = i + dir;
                if (i < 0 || j < 0 || j >= d.paras.size()) return null;
                d.paras.set(i, d.paras.get(j)); d.paras.set(j, p);
                return true;
            });
        on("getParagraphList", r -> {
            Doc d = mine(s.articles, r, "docid");
            return d == null ? null : m("id", d.id, "list", Arrays.asList(m("title", d.title, "lable", d.label)),
                    "listcontent", list(d.paras, p -> true, p -> m("contenttype", p.contenttype, "content", abs(p.content), "id", p.id)));
        });
        on("publishParagraph", r -> {
            Doc d = mine(s.articles, r, "docid");
            if (d == null || empty(d.title) || empty(d.label) || d.paras.isEmpty()) return null;
            d.published = true; d.time = now();
            return true;
        });
        on("myDraftBox", r -> page(list(sorted(s.articles, NEWEST), a -> a.uid == r.me.uid && !a.published, a -> m("systime", fmt(a.time, F2), "articleid", a.id, "title", a.title)), r.page()));
        on("delDraft", r -> { Doc d = mine(s.articles, r, "articleid"); return d != null && !d.published && s.articles.remove(d) ? true : null; });
        on("getMyDocument", r -> page(list(sorted(s.articles, NEWEST), a -> a.uid == r.me.uid && a.published, a -> m("title", a.title, "browser", a.browser,
                "collectcoun", s.collectCount("w", a.id), "systime", fmt(a.time, F2), "articleid", a.id)), r.page()));
        on("deleteDocument", r -> { Doc d = mine(s.articles, r, "articleid"); return d != null && d.published && s.articles.remove(d) ? true : null; });
        // -- reward questions and answers
        on("getQuestionList", r -> {
            String menu = r.s("menu"), sort = r.s("sort");
            Comparator<Doc> c = sort.startsWith("browser") ? (a, b) -> a.browser - b.browser : sort.startsWith("money") ? (a, b) -> Double.compare(a.money, b.money) : NEWEST.reversed();
            double sum = 0;
            for (Doc q : s.questions) if (q.published) sum += q.money;
            return m("sumprice", sum, "list", page(list(sorted(s.questions, sort.endsWith("_down") ? c : c.reversed()),
                    q -> q.published && ("xs".equals(menu) ? q.money > 0 : !"tw".equals(menu) || q.money == 0), this::question), r.page()));
        });
        on("getRewardDetail", r -> {
            Doc q = Store.doc(s.questions, r.i("questionid"));
            if (q == null || !q.published && q.uid != r.me.uid) return null;
            q.browser++;
            Map<String, Object> m = question(q);
            m.put("questiondesc", text(q));
            m.put("list", list(sorted(s.answersOf(q.id), (a, b) -> a.id == q.accepted ? -1 : b.id == q.accepted ? 1
                    : a.likes.size() != b.likes.size() ? b.likes.size() - a.likes.size() : Long.compare(a.time, b.time)), a -> true, a -> {
                U u = s.user(a.uid);
                return m("respondid", a.id, "respondcontent", a.content, "respondtime", fmt(a.time, F1), "uid", a.uid, "avatar", abs(u.avatar), "nickname", u.nickname,
                        "job", u.job, "likecoun", a.likes.size(), "money", q.accepted == a.id ? q.money : 0);
            }));
            return m;
        });
        on("rewardParagraphDetail", r -> { Doc q = Store.doc(s.questions, r.i("questionid")); return q == null ? null : paras(q, -1); });
        on("partakecheck", r -> canAnswer(r, Store.doc(s.questions, r.i("questionid"))) ? true : null);
        on("partakeanswer", r -> {
            Doc q = Store.doc(s.questions, r.i("questionid"));
            if (!canAnswer(r, q) || empty(r.s("answer"))) return null;
            Answer a = new Answer(); a.id = s.next(); a.qid = q.id; a.uid = r.me.uid; a.content = r.s("answer"); a.time = now();
            s.answers.add(a);
            return true;
        });
        on("answerLike", r -> { Answer a = s.answer(r.i("answerid")); if (a == null) return null; a.likes.add(r.me.uid); return a.likes.size(); });
        on("answerAccept", r -> {
            Answer a = s.answer(r.i("answerid"));
            Doc q = a == null ? null : Store.doc(s.questions, a.qid);
            if (q == null || q.uid != r.me.uid || q.accepted != 0 || a.uid == r.me.uid) return null;
            q.accepted = a.id;
            if (q.money > 0) s.book(a.uid, false, q.money, "悬赏收入：" + q.title);
            s.message(a.uid, "回答被采纳", "您对“" + q.title + "”的回答已被采纳");
            return true;
        });
        on("submitAsk", r -> {
            Doc q = mine(s.questions, r, "questionid");
            double money = r.d("money");
            if (q == null || q.published || empty(q.title) || empty(q.label) || q.paras.isEmpty() || money < 0 || money > 0 && money < 1) return null;
            Long start = date(r.s("start"), F1), end = date(r.s("end"), F1);
            if (money > 0 && (start == null || end == null)) return null;
            q.start = start == null ? now() : start; q.end = end == null ? now() + 7 * 24 * 3600000L : end; q.money = money;
            if (q.end <= now() || q.end < q.start) return null;
            if (money > 0) return order(r, "ask", q.id, money, null);
            q.published = true; q.time = now();
            return m("questionid", q.id);
        });
        for (String name : new String[]{"getMyQuestion", "getMyReward"})
            on(name, r -> list(sorted(s.questions, NEWEST), q -> q.published && (q.money > 0) == name.endsWith("Reward")
                    && (!"other".equals(r.s("type")) && q.uid == r.me.uid || !"my".equals(r.s("type")) && answered(r.me.uid, q)),
                    q -> m("questionid", q.id, "title", q.title, "systime", ts(q.time), "answercoun", s.answersOf(q.id).size())));
        // -- experts and advice
        on("getExpertDomainList", r -> list(s.domains, d -> true, d -> m("param1", d)));
        on("getExpertList", r -> {
            List<String> areas = Arrays.asList(r.s("areas").split(","));
            String sort = r.s("sort");
            Comparator<U> c = sort.startsWith("money") ? (a, b) -> Double.compare(a.consultmoney, b.consultmoney) : (a, b) -> Double.compare(a.judgerank, b.judgerank);
            return page(list(sorted(s.users, sort.endsWith("_down") ? c : c.reversed()), u -> u.expert && (!r.has("areas") || areas.contains(u.domain)),
                    u -> m("nickname", u.nickname, "avatar", abs(u.avatar), "job", u.job, "introduction", u.introduction, "uid", u.uid, "consultmoney", u.consultmoney,
                            "judgerank", u.judgerank, "expertdomain", u.domain)), r.page());
        });
        on("getExpertDetail", r -> {
            U u = s.user(r.i("userid"));
            return u == null ? null : m("job", u.job, "gzcou", s.followCount(u.uid, false), "fscou", s.followCount(u.uid, true), "judgerank", u.judgerank, "company", u.company,
                    "gzflag", s.follows(r.me.uid, u.uid), "nickname", u.nickname, "realname", u.realname, "avatar", abs(u.avatar), "expertflag", u.expert, "backgroundimg", abs(u.background));
        });
        on("getExpertIntroduction", r -> { U u = s.user(r.i("userid")); return u == null ? null : m("zone", u.zone, "industry", u.industry, "introduction", u.introduction); });
        on("getExpertArticleList", r -> list(sorted(s.articles, NEWEST), a -> a.published && a.uid == r.i("userid"), a -> m("title", a.title, "doclikecount", a.likes.size(),
                "commentcount", s.commentCount("w", a.id), "articleid", a.id, "systime", fmt(a.time, F2))));
        on("sendAdvice", r -> {
            if (empty(r.s("content"))) return null;
            Consult c;
            if (r.has("adviceid")) {
                if ((c = s.consult(r.i("adviceid"))) == null || c.uid != r.me.uid) return null;
            } else {
                U e = s.user(r.i("expertid"));
                if (e == null || !e.expert || e.uid == r.me.uid) return null;
                c = new Consult(); c.id = s.next(); c.uid = r.me.uid; c.expertid = e.uid; c.charge = e.consultmoney; c.time = now();
                s.consults.add(c);
            }
            Item i = new Item(); i.uid = r.me.uid; i.type = r.i("type"); i.content = r.s("content"); i.time = now();
            c.items.add(i);
            return true;
        });
        on("sendAnswer", r -> {
            Consult c = s.consult(r.i("adviceid"));
            if (c == null || c.expertid != r.me.uid || empty(r.s("content"))) return null;
            Item i = new Item(); i.uid = r.me.uid; i.type = r.i("type"); i.content = r.s("content"); i.times = r.s("times"); i.time = now();
            c.items.add(i);
            return true;
        });
        on("adviceDetail", r -> {
            Consult c = party(r);
            if (c == null) return null;
            boolean asker = c.uid == r.me.uid;
            U e = s.user(c.expertid);
            List<Object> list = new ArrayList<>();
            List<Object> users = null;
            boolean replied = false;
            for (Item i : c.items) {
                if (i.uid == c.uid) {
                    users = new ArrayList<>();
                    list.add(m("contenttype", i.type, "question", i.content, "avatar", abs(e.avatar), "job", e.job, "nickname", e.nickname, "charge", c.charge,
                            "sysdate", fmt(i.time, F1), "systime", ts(i.time), "times", i.times == null ? "" : i.times, "uid", i.uid, "users", users));
                } else if (users != null) {
                    replied = true;
                    users.add(m("uid", i.uid, "content", i.type == 1 ? abs(i.content) : i.content, "contenttype", i.type, "flag", c.askerSeen >= i.time, "systime", ts(i.time), "times", i.times == null ? "" : i.times));
                }
            }
            Map<String, Object> m = m("payflag", c.paid || c.charge <= 0, "status", asker && replied && !c.judged, "flag", c.expertSeen >= c.items.get(c.items.size() - 1).time, "list", list);
            if (asker) c.askerSeen = now(); else c.expertSeen = now();
            return m;
        });
        on("allowPlay", r -> { Consult c = party(r); return c != null && (c.expertid == r.me.uid || c.paid || c.charge <= 0) ? true : null; });
        on("payCharge", r -> { Consult c = party(r); return c == null || c.uid != r.me.uid || c.paid || c.charge <= 0 ? null : order(r, "consult", c.id, c.charge, null); });
        on("myExpertAsk", r -> page(list(sorted(s.consults, (a, b) -> Long.compare(b.time, a.time)), c -> c.uid == r.me.uid && !c.deleted, c -> consultRow(c, false)), r.page()));
        on("myExpertAnswer", r -> page(list(sorted(s.consults, (a, b) -> Long.compare(b.time, a.time)), c -> c.expertid == r.me.uid, c -> consultRow(c, true)), r.page()));
        on("deleteExpertAsk", r -> { Consult c = s.consult(r.i("adviceid")); if (c == null || c.uid != r.me.uid) return null; c.deleted = true; return true; });
        on("expertComplain", r -> {
            Consult c = s.consult(r.i("consultid"));
            if (c == null || c.uid != r.me.uid) return null;
            U e = s.user(c.expertid);
            return m("expertid", e.uid, "avatar", abs(e.avatar), "nickname", e.nickname, "company", e.company, "job", e.job, "consultid", c.id, "gzflag", s.follows(r.me.uid, e.uid));
        });
        on("doJudjer", r -> {
            Consult c = s.consult(r.i("consultid"));
            double rating = r.d("rating");
            if (c == null || c.uid != r.me.uid || c.expertid != r.i("expertid") || c.judged || rating < 1 || rating > 5) return null;
            U e = s.user(c.expertid);
            e.judgerank = (e.judgerank * e.judges + (rating >= 4 ? 100 : 0)) / ++e.judges;
            c.judged = true;
            s.record("judge", "uid", r.me.uid, "consultid", c.id, "rating", rating, "content", r.s("content"));
            return true;
        });
        on("doExpertComplain", r -> {
            Consult c = s.consult(r.i("consultid"));
            if (c == null || c.uid != r.me.uid) return null;
            s.record("expertComplain", "uid", r.me.uid, "consultid", c.id, "expertid", r.i("expertid"), "content", r.s("content"));
            return true;
        });
        // -- balance, points, withdrawal
        on("getBalance", r -> s.sum(r.me.uid, false));
        on("getBalanceDetail", r -> ledger(r, false));
        on("getScore", r -> s.sum(r.me.uid, true));
        on("getScoreDetail", r -> ledger(r, true));
        on("goTixian", r -> m("balance", s.sum(r.me.uid, false), "sxf", s.sxf));
        on("doTixian", r -> {
            double amount = r.d("amount");
            if (!r.s("phone").equals(r.me.phone) || !r.has("code") || !r.s("code").equals(s.codes.get(r.me.phone))) return null;
            if (amount <= 0 || amount > s.sum(r.me.uid, false) || Math.abs(r.d("income") - amount * (1 - s.sxf)) > 0.01
                    || empty(r.s("cardno")) || empty(r.s("bank")) || empty(r.s("name"))) return null;
            s.codes.remove(r.me.phone);
            s.book(r.me.uid, false, -amount, "提现");
            s.record("withdraw", "uid", r.me.uid, "amount", amount, "income", r.d("income"), "cardno", r.s("cardno"), "bank", r.s("bank"), "name", r.s("name"));
            return true;
        });
        // -- comments, replies, collections, follows, messages, feedback
        on("getCommentList", r -> list(sorted(s.comments, (a, b) -> Long.compare(b.time, a.time)), c -> c.type.equals(r.s("type")) && c.target == r.i("id"), c -> {
            U u = s.user(c.uid);
            int n = 0;
            for (Reply p : s.replies) if (p.commentid == c.id) n++;
            return m("uid", String.valueOf(c.uid), "nickname", u.nickname, "commenttime", fmt(c.time, F1), "commentid", c.id, "commentlike", c.likes.size(),
                    "commentcontent", c.content, "avatar", abs(u.avatar), "reply", n, "job", u.job, "industry", u.industry);
        }));
        on("sendComment", r -> {
            if (!targetExists(r.s("type"), r.i("id")) || empty(r.s("content"))) return null;
            Comment c = new Comment(); c.id = s.next(); c.type = r.s("type"); c.target = r.i("id"); c.uid = r.me.uid; c.content = r.s("content"); c.time = now();
            s.comments.add(c);
            return true;
        });
        on("addLikeComment", r -> { Comment c = s.comment(r.i("commentid")); if (c == null) return null; c.likes.add(r.me.uid); return c.likes.size(); });
        on("getReplyCommentList", r -> list(s.replies, p -> p.commentid == r.i("commentid"), p -> {
            U u = s.user(p.uid);
            return m("id", p.id, "uid", p.uid, "commentid", p.commentid, "replycontent", p.content, "replytime", fmt(p.time, F1), "job", u.job, "industry", u.industry,
                    "avatar", abs(u.avatar), "nickname", u.nickname);
        }));
        on("replyComment", r -> {
            if (s.comment(r.i("commentid")) == null || empty(r.s("content"))) return null;
            Reply p = new Reply(); p.id = s.next(); p.commentid = r.i("commentid"); p.uid = r.me.uid; p.content = r.s("content"); p.time = now();
            s.replies.add(p);
            return true;
        });
        on("addCollection", r -> {
            String type = r.s("type");
            if (!targetExists(type, r.i("id"))) return null;
            if (s.collect(r.me.uid, type, r.i("id")) == null) {
                Collect c = new Collect(); c.id = s.next(); c.uid = r.me.uid; c.type = type; c.target = r.i("id"); c.time = now();
                s.collects.add(c);
            }
            return s.collectCount(type, r.i("id"));
        });
        on("removeCollection", r -> {
            if (!targetExists(r.s("type"), r.i("id"))) return null;
            s.collects.remove(s.collect(r.me.uid, r.s("type"), r.i("id")));
            return s.collectCount(r.s("type"), r.i("id"));
        });
        on("getCollectedArticle", r -> page(list(sorted(s.collects, (a, b) -> Long.compare(b.time, a.time)), c -> c.uid == r.me.uid && "w".equals(c.type)
                && Store.doc(s.articles, c.target) != null, c -> {
            Doc a = Store.doc(s.articles, c.target);
            return m("title", a.title, "context", text(a), "articleid", a.id, "browser", a.browser, "collectcoun", s.collectCount("w", a.id), "collectid", c.id, "collecttime", fmt(c.time, F2));
        }), r.page()));
        on("getCollectedVideo", r -> page(list(sorted(s.collects, (a, b) -> Long.compare(b.time, a.time)), c -> c.uid == r.me.uid && "v".equals(c.type), c -> {
            Video v = s.video(c.target);
            return m("videoname", v.videoname, "videodesc", v.videodesc, "videoid", v.videoid, "browser", v.play, "collectcoun", s.collectCount("v", v.videoid),
                    "collectid", c.id, "collecttime", fmt(c.time, F2));
        }), r.page()));
        on("addAttention", r -> {
            U u = s.user(r.i("userid"));
            if (u == null || u.uid == r.me.uid) return null;
            if (!s.follows(r.me.uid, u.uid)) s.follows.add(r.me.uid + ">" + u.uid);
            return true;
        });
        on("unAttention", r -> { s.follows.remove(r.me.uid + ">" + r.i("userid")); return true; });
        on("getMyFans", r -> list(s.users, u -> s.follows(u.uid, r.i("userid")), u -> userCard(u, r)));
        on("getMyFollow", r -> list(s.users, u -> s.follows(r.i("userid"), u.uid), u -> userCard(u, r)));
        on("getMyNews", r -> list(sorted(s.messages, (a, b) -> Long.compare(b.time, a.time)), g -> (g.uid == 0 || g.uid == r.me.uid) && g.readBy.contains(r.me.uid) == (r.i("type") == 1),
                g -> m("id", g.id, "title", g.title, "context", g.content, "msgtime", fmt(g.time, F1))));
        on("readNews", r -> {
            for (Msg g : s.messages) if (g.id == r.i("id") && (g.uid == 0 || g.uid == r.me.uid)) { g.readBy.add(r.me.uid); return true; }
            return null;
        });
        on("sendSuggest", r -> {
            if (empty(r.s("contact")) || empty(r.s("feel"))) return null;
            s.record("suggest", "uid", r.me.uid, "contact", r.s("contact"), "feel", r.s("feel"));
            return true;
        });
        // -- search and ranks
        on("hotSearch", r -> list(s.hotwords, w -> true, w -> m("title", w)));
        on("search", r -> {
            String q = r.s("text").toLowerCase(Locale.ROOT), t = r.s("type");
            Predicate<String> hit = x -> x != null && x.toLowerCase(Locale.ROOT).contains(q);
            List<Object> l = new ArrayList<>();
            if (!"w".equals(t)) l.addAll(list(s.videos, v -> hit.test(v.videoname) || hit.test(v.videodesc) || hit.test(v.speaker), v -> m("type", "v", "id", v.videoid,
                    "title", v.videoname, "context", v.videodesc, "avatar", abs(v.cover), "nickname", v.speaker, "click", v.play)));
            if (!"v".equals(t)) l.addAll(list(s.articles, a -> a.published && (hit.test(a.title) || hit.test(a.label) || hit.test(text(a))), a -> {
                U u = s.user(a.uid);
                return m("type", "w", "id", a.id, "articleid", a.id, "title", a.title, "context", text(a), "avatar", abs(u.avatar), "nickname", u.nickname, "click", a.browser);
            }));
            return l;
        });
        on("getRank", r -> {
            String t = r.s("type");
            List<Object> l;
            if ("v".equals(t)) l = list(sorted(s.videos, (a, b) -> b.play - a.play), v -> true, v -> m("videoid", v.videoid, "videoname", v.videoname, "cover", abs(v.cover),
                    "videodesc", v.videodesc, "nickname", v.speaker, "play", v.play));
            else if ("w".equals(t)) l = list(sorted(s.articles, (a, b) -> b.browser - a.browser), a -> a.published, a -> {
                U u = s.user(a.uid);
                return m("articleid", a.id, "title", a.title, "avatar", abs(u.avatar), "content", text(a), "nickname", u.nickname, "click", a.browser);
            });
            else {
                boolean e = "e".equals(t);
                Predicate<U> keep = e ? u -> u.expert : "董秘".equals(t) ? u -> "董事会秘书".equals(u.job) : "新人".equals(t) ? u -> now() - u.regtime < 30 * 24 * 3600000L : null;
                if (keep == null) return null;
                Function<U, Double> hot = u -> e ? consults(u) : s.sum(u.uid, true);
                l = list(sorted(s.users, (a, b) -> Double.compare(hot.apply(b), hot.apply(a))), keep, u -> m("uid", u.uid, "nickname", u.nickname, "realname", u.realname,
                        "avatar", abs(u.avatar), "expertdomain", u.domain, "click", hot.apply(u).intValue()));
            }
            l = l.subList(0, Math.min(20, l.size()));
            for (int i = 0; i < l.size(); i++) ((Map<String, Object>) l.get(i)).put("rowno", i + 1);
            return new ArrayList<>(l);
        });
    }
}
