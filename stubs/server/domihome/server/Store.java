package domihome.server;

import com.solidfire.gson.Gson;

import java.io.File;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the product's server data: the in-memory store of the replacement API server,
 * seeded from seed.json beside this file. Seed times are hours relative to the start.
 */
public class Store {
    public static class U { public int uid, judges; public String phone, nickname, realname, avatar, company, job, industry, zone, domain, introduction, background; public boolean expert; public double consultmoney, judgerank; public long regtime; }
    public static class Menu { public String code, title; public double price; }
    public static class Banner { public String img, url; public int tid; }
    public static class Video { public int videoid, uid, play, shares; public String videoname, videodesc, cover, videotype, speaker; public boolean free; public double price, jifen; public long uploaddate; public Set<Integer> likes = new HashSet<>(); }
    public static class Para { public int id, contenttype; public String content; }
    /** An article ("w") or a reward question; money, start, end and accepted are used by questions. */
    public static class Doc { public int id, uid, browser, shares, accepted; public String title, label; public boolean published; public long time, start, end; public double money; public List<Para> paras = new ArrayList<>(); public Set<Integer> likes = new HashSet<>(); }
    public static class Answer { public int id, qid, uid; public String content; public long time; public Set<Integer> likes = new HashSet<>(); }
    public static class Comment { public int id, target, uid; public String type, content; public long time; public Set<Integer> likes = new HashSet<>(); }
    public static class Reply { public int id, commentid, uid; public String content; public long time; }
    public static class Collect { public int id, uid, target; public String type; public long time; }
    public static class Item { public int uid, type; public String content, times; public long time; }
    public static class Consult { public int id, uid, expertid; public double charge; public boolean paid, deleted, judged; public long time, askerSeen, expertSeen; public List<Item> items = new ArrayList<>(); }
    public static class Msg { public int id, uid; public String title, content; public long time; public Set<Integer> readBy = new HashSet<>(); }
    public static class Entry { public int uid; public boolean score; public double amount; public String remark; public long time; }
    public static class Purchase { public int uid, videoid; public String type, code; }
    public static class Order { public String id, kind, method, buytype; public int uid, target; public double amount; public boolean paid; }

    public List<U> users = new ArrayList<>();
    public List<Menu> menus = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    public List<Video> videos = new ArrayList<>();
    public List<Doc> articles = new ArrayList<>(), questions = new ArrayList<>();
    public List<Answer> answers = new ArrayList<>();
    public List<Comment> comments = new ArrayList<>();
    public List<Reply> replies = new ArrayList<>();
    public List<Collect> collects = new ArrayList<>();
    public List<Consult> consults = new ArrayList<>();
    public List<Msg> messages = new ArrayList<>();
    public List<Entry> ledger = new ArrayList<>();
    public List<Purchase> purchases = new ArrayList<>();
    public List<Order> orders = new ArrayList<>();
    public List<String> jobs, industries, domains, hotlabels, hotwords, follows = new ArrayList<>();
    public double allprice, sxf;
    /** Sent SMS codes by phone, login tokens, and plain records (complaints, feedback, applications, judgements, withdrawals). */
    public Map<String, String> codes = new HashMap<>(), tokens = new HashMap<>();
    public Map<String, List<Map<String, Object>>> records = new HashMap<>();
    /** Uploaded objects by key, as the OSS SDK put them. */
    public Map<String, byte[]> files = new HashMap<>();
    /** Plain pages by path: title and text (share landing page, points activity, banner page). */
    public Map<String, List<String>> pages = new HashMap<>();
    int seq = 1000;

    public static Store load() {
        try {
            InputStream in = Store.class.getResourceAsStream("seed.json");
            if (in == null) in = Files.newInputStream(new File(System.getProperty("domihome.seed", "stubs/server/domihome/server/seed.json")).toPath());
            try (Reader r = new InputStreamReader(in, "UTF-8")) {
                Store s = new Gson().fromJson(r, Store.class);
                long now = System.currentTimeMillis(), h = 3600000L;
                for (U u : s.users) u.regtime = now + u.regtime * h;
                for (Video v : s.videos) v.uploaddate = now + v.uploaddate * h;
                for (Doc d : s.articles) d.time = now + d.time * h;
                for (Doc d : s.questions) { d.time = now + d.time * h; d.start = now + d.start * h; d.end = now + d.end * h; }
                for (Answer a : s.answers) a.time = now + a.time * h;
                for (Comment c : s.comments) c.time = now + c.time * h;
                for (Reply c : s.replies) c.time = now + c.time * h;
                for (Msg m : s.messages) m.time = now + m.time * h;
                for (Entry e : s.ledger) e.time = now + e.time * h;
                for (Consult c : s.consults) { c.time = now + c.time * h; for (Item i : c.items) i.time = now + i.time * h; }
                return s;
            }
        } catch (Exception e) {
            throw new IllegalStateException("seed.json not readable", e);
        }
    }

    int next() { return ++seq; }

    public U user(int uid) { for (U u : users) if (u.uid == uid) return u; return null; }
    public U userByPhone(String phone) { for (U u : users) if (phone.equals(u.phone)) return u; return null; }
    public Video video(int id) { for (Video v : videos) if (v.videoid == id) return v; return null; }
    public Menu menu(String code) { for (Menu m : menus) if (m.code.equals(code)) return m; return null; }
    public static Doc doc(List<Doc> list, int id) { for (Doc d : list) if (d.id == id) return d; return null; }
    public Answer answer(int id) { for (Answer a : answers) if (a.id == id) return a; return null; }
    public Comment comment(int id) { for (Comment c : comments) if (c.id == id) return c; return null; }
    public Consult consult(int id) { for (Consult c : consults) if (c.id == id) return c; return null; }
    public Order order(String id) { for (Order o : orders) if (o.id.equals(id)) return o; return null; }

    public double sum(int uid, boolean score) { double s = 0; for (Entry e : ledger) if (e.uid == uid && e.score == score) s += e.amount; return s; }
    public void book(int uid, boolean score, double amount, String remark) {
        Entry e = new Entry(); e.uid = uid; e.score = score; e.amount = amount; e.remark = remark; e.time = System.currentTimeMillis(); ledger.add(e);
    }
    public boolean canPlay(int uid, Video v) {
        if (v.free) return true;
        for (Purchase p : purchases)
            if (p.uid == uid && ("qb".equals(p.type) || "dj".equals(p.type) && p.videoid == v.videoid || "jd".equals(p.type) && v.videotype.equals(p.code))) return true;
        return false;
    }
    public void buy(int uid, Video v, String type) {
        Purchase p = new Purchase(); p.uid = uid; p.videoid = v.videoid; p.type = type; p.code = v.videotype; purchases.add(p);
    }
    public boolean follows(int from, int to) { return follows.contains(from + ">" + to); }
    public int followCount(int uid, boolean fans) { int n = 0; for (String f : follows) if (f.split(">")[fans ? 1 : 0].equals(String.valueOf(uid))) n++; return n; }
    public Collect collect(int uid, String type, int target) { for (Collect c : collects) if (c.uid == uid && c.type.equals(type) && c.target == target) return c; return null; }
    public int collectCount(String type, int target) { int n = 0; for (Collect c : collects) if (c.type.equals(type) && c.target == target) n++; return n; }
    public int commentCount(String type, int target) { int n = 0; for (Comment c : comments) if (c.type.equals(type) && c.target == target) n++; return n; }
    public List<Answer> answersOf(int qid) { List<Answer> l = new ArrayList<>(); for (Answer a : answers) if (a.qid == qid) l.add(a); return l; }
    public void record(String kind, Object... kv) {
        records.computeIfAbsent(kind, k -> new ArrayList<>()).add(ApiServer.m(kv));
    }
    public void message(int uid, String title, String content) {
        Msg m = new Msg(); m.id = next(); m.uid = uid; m.title = title; m.content = content; m.time = System.currentTimeMillis(); messages.add(m);
    }
}
