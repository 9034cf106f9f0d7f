/*
 * Each public method names a server method and its arguments, then picks a helper for the shape of
 * the reply. list, map, ok, count and amount parse the reply through get; buyCourse, submitAsk and
 * payCharge use call directly because they need the raw text. call builds the form and posts it
 * through HttpUtil, get turns the JSON into plain Gson objects, and each shape helper turns any
 * other shape into its failure value. getActive and getShareUrl only build addresses and make no
 * request.
 */
package nordavik.com.org.DOMIHome.Utils;

import android.content.Context;

import com.solidfire.gson.internal.LinkedTreeMap;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import nordavik.com.org.DOMIHome.R;
import nordavik.com.org.ViewModel.AdviceInfo;
import nordavik.com.org.ViewModel.AdviceItem;
import nordavik.com.org.ViewModel.MenuItem;
import nordavik.com.org.ViewModel.ParagraphItem;
import nordavik.com.org.ViewModel.User;
import nordavik.com.org.ViewModel.UserInfoModel;
import nordavik.com.org.ViewModel.VideoDetail;
import nordavik.com.org.ViewModel.VideoItem;

/**
 * Synchronous calls of the API server, made on worker threads. Each call posts to
 * server/methodName with the signed-in user's uid and token; a failure comes back as null, false,
 * -1 or an empty list, never as an exception.
 */
public class WebApi {

    /**
     * params are name/value pairs in turn, e.g. ("videoid", 5, "paytype", null) sends videoid=5
     * and leaves paytype out, because null values are skipped. Values go through String.valueOf,
     * so a double 10 is sent as "10.0" and a boolean as "true". The LinkedHashMap keeps uid and
     * token first, then the pairs in the given order; with no signed-in user neither is sent, and
     * a null token is sent empty.
     */
    private static String call(String method, Object... params) {
        Map<String, String> form = new LinkedHashMap<>();
        User user = User.getCurrentUser();
        if (user != null) {
            form.put("uid", String.valueOf(user.getUid()));
            form.put("token", user.getToken() == null ? "" : user.getToken());
        }
        for (int i = 0; i < params.length; i += 2)
            if (params[i + 1] != null) form.put((String) params[i], String.valueOf(params[i + 1]));
        // The method name is appended to the server address, e.g. server + "/login".
        return HttpUtil.post(HttpUtil.getServer() + "/" + method, form);
    }

    /**
     * Parsing to Object.class lets Gson pick the shape: a JSON object becomes LinkedTreeMap, an
     * array ArrayList, a number Double and true/false Boolean. A failed post (null text) and text
     * that does not parse both come back as null.
     */
    private static Object get(String method, Object... params) {
        try {
            String json = call(method, params);
            return json == null ? null : HttpUtil.fromJson(json, Object.class);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Anything that is not a JSON array becomes a new empty list, so callers can loop without a
     * null check but cannot tell a failure from an empty result.
     */
    private static ArrayList list(String method, Object... params) {
        Object result = get(method, params);
        return result instanceof ArrayList ? (ArrayList) result : new ArrayList();
    }

    /**
     * Null unless the reply is a JSON object.
     */
    private static LinkedTreeMap map(String method, Object... params) {
        Object result = get(method, params);
        return result instanceof LinkedTreeMap ? (LinkedTreeMap) result : null;
    }

    /**
     * Only a JSON true counts; a reply of "true" as a string, a 1, or null gives false.
     */
    private static boolean ok(String method, Object... params) {
        return Boolean.TRUE.equals(get(method, params));
    }

    /**
     * Gson numbers are Doubles, so intValue truncates, e.g. 12.0 gives 12; a reply that is not a
     * number gives -1.
     */
    private static int count(String method, Object... params) {
        Object result = get(method, params);
        return result instanceof Number ? ((Number) result).intValue() : -1;
    }

    /**
     * A failure gives 0, the same as a zero amount.
     */
    private static double amount(String method) {
        Object result = get(method);
        return result instanceof Number ? ((Number) result).doubleValue() : 0;
    }

    //++++++++++登录与个人资料++++++++++
    public static boolean SendSMS(Context context, String phone) { return ok("SendSMS", "phone", phone); }

    /**
     * The uid arrives as a Double, e.g. 15.0, and getIntValue truncates it to 15; a reply that is
     * not a JSON object yields no user.
     */
    public static User login(Context context, String phone, String smsCode) {
        LinkedTreeMap map = map("login", "phone", phone, "code", smsCode);
        return map == null ? null : new User(phone, Utils.getIntValue(map.get("uid")), (String) map.get("token"));
    }

    /**
     * Builds a fresh model on every call; a failed call returns null rather than an empty model.
     */
    public static UserInfoModel getUserCenterInfo(Context context) {
        LinkedTreeMap map = map("getUserCenterInfo");
        if (map == null) return null;
        UserInfoModel model = new UserInfoModel(context);
        fillUserInfo(model, map);
        return model;
    }

    /**
     * Fills the model, and its industry options when it has none yet.
     */
    public static void getMoreUserInfo(Context context, UserInfoModel model) {
        LinkedTreeMap map = map("getMoreUserInfo");
        if (map == null) return;
        fillUserInfo(model, map);
        // Industry options are added only while the list is empty, so repeated calls do not
        // duplicate them; each option uses the industry text as both its title and its code.
        if (model.getIndustryList().getCount() == 0 && map.get("industries") instanceof ArrayList) {
            for (Object industry : (ArrayList) map.get("industries")) {
                MenuItem item = new MenuItem(context, R.layout.i_menu);
                item.setTitle((String) industry);
                item.setCode((String) industry);
                model.getIndustryList().add(item);
            }
            // One notification after all the adds, so the list is redrawn once.
            model.notifyDataSetChanged(model.getIndustryList());
        }
    }

    /**
     * Text fields are cast straight to String. The flag goes through getBooleanValue, so 1, 1.0 or
     * true all mean true. The counts go through getIntValue, so a missing count becomes 0.
     */
    private static void fillUserInfo(UserInfoModel model, LinkedTreeMap map) {
        model.setAvatar((String) map.get("avatar"));
        model.setNickname((String) map.get("nickname"));
        model.setRealname((String) map.get("realname"));
        model.setCompany((String) map.get("company"));
        model.setJob((String) map.get("job"));
        model.setIndustry((String) map.get("industry"));
        model.setZone((String) map.get("zone"));
        model.setExpertflag(Utils.getBooleanValue(map.get("expertflag")));
        model.setWdgz(Utils.getIntValue(map.get("wdgz")));
        model.setWdfs(Utils.getIntValue(map.get("wdfs")));
        model.setWdxx(Utils.getIntValue(map.get("wdxx")));
    }

    /**
     * Copies the reply's elements into a typed list; a failed call gives an empty list.
     */
    public static ArrayList<String> getJobList(Context context) {
        ArrayList<String> jobs = new ArrayList<>();
        for (Object job : list("getJobList")) jobs.add((String) job);
        return jobs;
    }

    /**
     * A null field is left out of the form by call rather than sent as an empty value.
     */
    public static boolean saveUserInfo(Context context, UserInfoModel model) {
        return ok("saveUserInfo", "avatar", model.getAvatar(), "nickname", model.getNickname(), "realname", model.getRealname(),
                "company", model.getCompany(), "job", model.getJob(), "industry", model.getIndustry(), "zone", model.getZone());
    }

    /**
     * 1 when the profile is complete, 0 when it is not, another value when the user cannot apply.
     */
    public static int isDone(Context context) { return count("isDone"); }

    public static boolean applyExpert(Context context, String time) { return ok("applyExpert", "time", time); }

    public static boolean allowAction(Context context) { return ok("allowAction"); }

    //++++++++++视频课程++++++++++
    public static ArrayList getBanner(Context context) { return list("getBanner"); }

    public static ArrayList getMenus(Context context) { return list("getMenus"); }

    public static ArrayList getIndexVideos(Context context) { return list("getIndexVideos"); }

    public static ArrayList getFreeVideos(Context context) { return list("getFreeVideos"); }

    /**
     * Only the menu's code is sent, so no other field of the MenuItem matters here.
     */
    public static ArrayList getVideoListByMenu(Context context, MenuItem menu) { return list("getVideoListByMenu", "code", menu.getCode()); }

    /**
     * The video id goes as its decimal text, e.g. 42 as "42".
     */
    public static ArrayList getRelatedVideos(Context context, int videoId) { return list("getRelatedVideos", "videoid", videoId); }

    public static VideoDetail getVideoDetail(Context context, int videoId) {
        LinkedTreeMap map = map("getVideoDetail", "videoid", videoId);
        if (map == null) return null;
        // Fields parsed through Utils accept a number or numeric text, but freeflag, price and
        // videoid are cast to String first, so they must arrive as JSON strings. Any cast or parse
        // error inside the try returns null for the whole detail.
        try {
            VideoItem video = new VideoItem(context, 0);
            video.setUid(Utils.getIntValue(map.get("uid")));
            video.setCover((String) map.get("cover"));
            video.setFreeflag(Integer.valueOf((String) map.get("freeflag")));
            video.setNotepath((String) map.get("notepath"));
            video.setPrice(Double.valueOf((String) map.get("price")));
            video.setSpeaker((String) map.get("speaker"));
            // uploaddate is a millisecond timestamp; the detail below takes the same Date from the
            // video.
            video.setUploadate(Utils.getDateFromTimestamp(map.get("uploaddate")));
            video.setVideodesc((String) map.get("videodesc"));
            video.setVideoid(Integer.valueOf((String) map.get("videoid")));
            video.setVideoname((String) map.get("videoname"));
            video.setVideopath((String) map.get("videopath"));
            video.setVideotype((String) map.get("videotype"));
            VideoDetail detail = new VideoDetail(context);
            detail.setAvatar((String) map.get("avatar"));
            detail.setNotespath((String) map.get("notespath"));
            detail.setNotesimgpath((String) map.get("notesimgpath"));
            detail.setUploaddate(video.getUploadate());
            detail.setAttentionFlag(Utils.getBooleanValue(map.get("attentionflag")));
            detail.setLikeflag(Utils.getBooleanValue(map.get("likeflag")));
            detail.setCollectflag(Utils.getBooleanValue(map.get("collectflag")));
            detail.setVideolike(Utils.getIntValue(map.get("videolike")));
            detail.setCollect(Utils.getIntValue(map.get("collect")));
            detail.setVideoshare(Utils.getIntValue(map.get("videoshare")));
            detail.setJifen(Utils.getIntValue(map.get("jifen")));
            // Set last: setting the video starts the related list load, which reads its id.
            detail.setVideo(video);
            return detail;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Prices by purchase type: "dj" single video (with its points price "jifen"), "jd" season,
     * "qb" all videos.
     */
    public static LinkedTreeMap getMemberPrice(Context context, int videoId) { return map("getMemberPrice", "videoid", videoId); }

    public static boolean getVideoPlay(Context context, int videoId) { return ok("getVideoPlay", "videoid", videoId); }

    /**
     * Returns the order as JSON with "orderinfo" for the pay SDK, or null.
     */
    public static String buyCourse(Context context, int videoId, String payType, String buyType) {
        // Uses call, not get, so the reply text is returned unparsed for the caller to read; null
        // when the post fails.
        return call("buyCourse", "videoid", videoId, "paytype", payType, "buytype", buyType);
    }

    public static LinkedTreeMap payVideoByScore(Context context, int videoId) { return map("payVideoByScore", "videoid", videoId); }

    public static ArrayList getMyVideo(Context context, int page) { return list("getMyVideo", "page", page); }

    public static int addLikeVideo(Context context, int videoId) { return count("addLikeVideo", "videoid", videoId); }

    public static int videoShare(Context context, int videoId) { return count("videoShare", "videoid", videoId); }

    //++++++++++文章与草稿++++++++++
    public static ArrayList getArticleList(Context context, int page) { return list("getArticleList", "page", page); }

    public static LinkedTreeMap getDocumentDetail(Context context, int articleId) { return map("getDocumentDetail", "articleid", articleId); }

    public static ArrayList getRelatedArticle(Context context, int articleId) { return list("getRelatedArticle", "articleid", articleId); }

    public static int docLike(Context context, int articleId) { return count("docLike", "articleid", articleId); }

    public static int docShare(Context context, int articleId) { return count("docShare", "articleid", articleId); }

    public static boolean sendComplain(Context context, int articleId, String type) { return ok("sendComplain", "articleid", articleId, "type", type); }

    public static LinkedTreeMap getLabel(Context context) { return map("getLabel"); }

    /**
     * A null document id starts a new article (or question); the reply names the paragraph and
     * the document.
     */
    public static LinkedTreeMap addParagraph(Context context, Integer docId, String label, String title, ParagraphItem para, boolean isArticle) {
        // A null docId is dropped from the form, which is how the request for a new document
        // reaches the server; the article flag is sent as "true" or "false".
        return map("addParagraph", "docid", docId, "label", label, "title", title, "contenttype", para.getContentType(),
                "content", para.getContent(), "article", isArticle);
    }

    /**
     * A null paragraph id or content is left out of the form, while the article flag is always
     * sent.
     */
    public static boolean updateParagraph(Context context, Integer paragraphId, String content, boolean isArticle) {
        return ok("updateParagraph", "paraid", paragraphId, "content", content, "article", isArticle);
    }

    public static boolean deleteParagraph(Context context, Integer docId, Integer paragraphId, boolean isArticle) {
        return ok("deleteParagraph", "docid", docId, "paraid", paragraphId, "article", isArticle);
    }

    public static boolean upMoveParagraph(Context context, Integer docId, Integer paragraphId, boolean isArticle) {
        return ok("upMoveParagraph", "docid", docId, "paraid", paragraphId, "article", isArticle);
    }

    public static boolean downMoveParagraph(Context context, Integer docId, Integer paragraphId, boolean isArticle) {
        return ok("downMoveParagraph", "docid", docId, "paraid", paragraphId, "article", isArticle);
    }

    public static LinkedTreeMap getParagraphList(Context context, Integer docId) { return map("getParagraphList", "docid", docId); }

    public static boolean publishParagraph(Context context, Integer docId) { return ok("publishParagraph", "docid", docId); }

    public static ArrayList myDraftBox(Context context, int page) { return list("myDraftBox", "page", page); }

    /**
     * The draft id goes under the name articleid.
     */
    public static boolean delDraft(Context context, int id) { return ok("delDraft", "articleid", id); }

    public static ArrayList getMyDocument(Context context, int page) { return list("getMyDocument", "page", page); }

    public static boolean deleteDocument(Context context, int id) { return ok("deleteDocument", "articleid", id); }

    //++++++++++悬赏与回答++++++++++
    public static LinkedTreeMap getQuestionList(Context context, String menuCode, String sortCode, int page) {
        // menuCode and sortCode are sent as given and are left out when null, while page is always
        // sent.
        return map("getQuestionList", "menu", menuCode, "sort", sortCode, "page", page);
    }

    public static LinkedTreeMap getRewardDetail(Context context, int questionId) { return map("getRewardDetail", "questionid", questionId); }

    public static ArrayList rewardParagraphDetail(Context context, int questionId) { return list("rewardParagraphDetail", "questionid", questionId); }

    public static boolean partakecheck(Context context, int questionId) { return ok("partakecheck", "questionid", questionId); }

    public static boolean partakeanswer(Context context, int questionId, String answer) { return ok("partakeanswer", "questionid", questionId, "answer", answer); }

    public static int answerLike(Context context, int answerId) { return count("answerLike", "answerid", answerId); }

    public static boolean answerAccept(Context context, int answerId) { return ok("answerAccept", "answerid", answerId); }

    /**
     * Publishes the question; with a reward and a pay type the reply carries the order
     * ("orderinfo") and the question appears once it is paid. Null on failure.
     */
    public static String submitAsk(Context context, Integer questionId, Date start, Date end, double money, String payType) {
        // A new SimpleDateFormat is made on each call, since instances are not thread safe, and it
        // uses the default locale. Null dates and a null pay type are left out, while money is
        // always sent, e.g. 0 as "0.0".
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return call("submitAsk", "questionid", questionId, "start", start == null ? null : format.format(start),
                "end", end == null ? null : format.format(end), "money", money, "paytype", payType);
    }

    public static ArrayList getMyQuestion(Context context, String type) { return list("getMyQuestion", "type", type); }

    public static ArrayList getMyReward(Context context, String type) { return list("getMyReward", "type", type); }

    //++++++++++专家与咨询++++++++++
    public static ArrayList getExpertDomainList(Context context) { return list("getExpertDomainList"); }

    public static ArrayList getExpertList(Context context, String areas, String sortCode, int page) {
        return list("getExpertList", "areas", areas, "sort", sortCode, "page", page);
    }

    public static LinkedTreeMap getExpertDetail(Context context, int uid) { return map("getExpertDetail", "userid", uid); }

    public static LinkedTreeMap getExpertIntroduction(Context context, int uid) { return map("getExpertIntroduction", "userid", uid); }

    public static ArrayList getExpertArticleList(Context context, int uid) { return list("getExpertArticleList", "userid", uid); }

    /**
     * The asker's question: a new consultation with the advice's expert, or a follow-up when the
     * advice already has an id.
     */
    public static boolean sendAdvice(Context context, AdviceInfo advice, String content) {
        // A null advice id is left out of the form, which is what sets a new consultation apart
        // from a follow-up.
        return ok("sendAdvice", "expertid", advice.getExpertId(), "adviceid", advice.getAdviceId(), "type", advice.getType(), "content", content);
    }

    /**
     * Only the answer's type and content are read from the item; adviceId and times are passed
     * separately.
     */
    public static boolean sendAnswer(Context context, AdviceItem answer, Integer adviceId, String times) {
        return ok("sendAnswer", "adviceid", adviceId, "type", answer.getType(), "content", answer.getContent(), "times", times);
    }

    public static LinkedTreeMap adviceDetail(Context context, Integer adviceId) { return map("adviceDetail", "adviceid", adviceId); }

    public static boolean allowPlay(Context context, Integer adviceId) { return ok("allowPlay", "adviceid", adviceId); }

    /**
     * Returns the raw reply text, or null when the post fails.
     */
    public static String payCharge(Context context, Integer adviceId, String payType) { return call("payCharge", "adviceid", adviceId, "paytype", payType); }

    public static ArrayList myExpertAsk(Context context, int page) { return list("myExpertAsk", "page", page); }

    public static ArrayList myExpertAnswer(Context context, int page) { return list("myExpertAnswer", "page", page); }

    public static boolean deleteExpertAsk(Context context, int adviceId) { return ok("deleteExpertAsk", "adviceid", adviceId); }

    /**
     * The helper's raw LinkedTreeMap is returned as a map with String keys, since Gson reads JSON
     * object keys as strings.
     */
    public static LinkedTreeMap<String, Object> expertComplain(Context context, int consultId) { return map("expertComplain", "consultid", consultId); }

    /**
     * The float rating is sent through String.valueOf, e.g. 4.5 as "4.5".
     */
    public static boolean doJudjer(Context context, int expertId, int consultId, String content, float rating) {
        return ok("doJudjer", "expertid", expertId, "consultid", consultId, "content", content, "rating", rating);
    }

    public static boolean doExpertComplain(Context context, int consultId, String content, int expertId) {
        return ok("doExpertComplain", "consultid", consultId, "content", content, "expertid", expertId);
    }

    //++++++++++余额、积分与提现++++++++++
    public static double getBalance(Context context) { return amount("getBalance"); }

    public static ArrayList getBalanceDetail(Context context, int page) { return list("getBalanceDetail", "page", page); }

    /**
     * Keeps the Double as it is, e.g. 12.5 stays 12.5, and gives 0 on failure.
     */
    public static double getScore(Context context) { return amount("getScore"); }

    public static ArrayList getScoreDetail(Context context, int page) { return list("getScoreDetail", "page", page); }

    /**
     * Builds the address only; no request is made and no uid or token is attached.
     */
    public static String getActive(Context context) { return HttpUtil.getServer() + "/active"; }

    public static LinkedTreeMap<String, Object> goTixian(Context context) { return map("goTixian"); }

    /**
     * Both amounts go out as double text, e.g. 100 as "100.0"; a null card number, bank, name,
     * phone or code is left out.
     */
    public static boolean doTixian(Context context, double amount, double incomeAmount, String cardNo, String bank, String name, String phone, String smsCode) {
        return ok("doTixian", "amount", amount, "income", incomeAmount, "cardno", cardNo, "bank", bank, "name", name, "phone", phone, "code", smsCode);
    }

    //++++++++++评论、收藏、关注与消息++++++++++
    public static ArrayList getCommentList(Context context, String type, int id) { return list("getCommentList", "type", type, "id", id); }

    public static boolean sendComment(Context context, int id, String type, String content) { return ok("sendComment", "id", id, "type", type, "content", content); }

    public static int addLikeComment(Context context, int commentId) { return count("addLikeComment", "commentid", commentId); }

    public static ArrayList getReplyCommentList(Context context, int commentId) { return list("getReplyCommentList", "commentid", commentId); }

    public static boolean replyComment(Context context, int commentId, String content) { return ok("replyComment", "commentid", commentId, "content", content); }

    /**
     * Returns the new collect count, or -1.
     */
    public static int addCollection(Context context, String type, int id) { return count("addCollection", "type", type, "id", id); }

    /**
     * Returns the number the server replies with, or -1.
     */
    public static int removeCollection(Context context, String type, int id) { return count("removeCollection", "type", type, "id", id); }

    public static ArrayList getCollectedArticle(Context context, int page) { return list("getCollectedArticle", "page", page); }

    public static ArrayList getCollectedVideo(Context context, int page) { return list("getCollectedVideo", "page", page); }

    public static boolean addAttention(Context context, int uid) { return ok("addAttention", "userid", uid); }

    public static boolean unAttention(Context context, int uid) { return ok("unAttention", "userid", uid); }

    /**
     * Sends the given user id as userid alongside the signed-in uid.
     */
    public static ArrayList getMyFans(Context context, int uid) { return list("getMyFans", "userid", uid); }

    public static ArrayList getMyFollow(Context context, int uid) { return list("getMyFollow", "userid", uid); }

    /**
     * Type 0 lists unread messages, 1 read ones.
     */
    public static ArrayList getMyNews(Context context, int type) { return list("getMyNews", "type", type); }

    public static boolean readNews(Context context, int id) { return ok("readNews", "id", id); }

    public static boolean sendSuggest(Context context, String contact, String feel) { return ok("sendSuggest", "contact", contact, "feel", feel); }

    //++++++++++搜索、排行与分享++++++++++
    public static ArrayList hotSearch(Context context) { return list("hotSearch"); }

    public static ArrayList search(Context context, String text, String type) { return list("search", "text", text, "type", type); }

    public static ArrayList getRank(Context context, String type) { return list("getRank", "type", type); }

    /**
     * Like getActive, only an address, with no uid or token in it.
     */
    public static String getShareUrl() { return HttpUtil.getServer() + "/share"; }
}
