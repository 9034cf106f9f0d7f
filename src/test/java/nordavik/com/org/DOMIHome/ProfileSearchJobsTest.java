/*
 * Covers a person's home page, follows and fans, profile sharing, rank lists and search, running
 * under a 1600dp-high screen qualifier. profile() reaches one person's page from the article list,
 * and search() opens the search page from the home tab. Each test then clicks visible texts and
 * checks the screen along with the server store or the local search-history table.
 */
package nordavik.com.org.DOMIHome;

import android.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import nordavik.com.org.DOMIHome.Fragments.VideoFragment;
import nordavik.com.org.ViewModel.SearchRecord;

import static nordavik.com.org.DOMIHome.ArticleJobsTest.ME;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A person's home page, follows and fans, profile share, rank lists, search. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ProfileSearchJobsTest extends AppFlow {
    /**
     * Set by the entry helpers; back presses and the history reads go through this activity.
     */
    HomeActivity home;

    /** Opens 张敏's home page from her avatar in the article list. */
    View profile() {
        home = login(ME);
        tab(home, 1);
        View c = home.findViewById(R.id.content);
        click(c, "文章");
        assertShows(c, "张敏");
        ((ViewGroup) withText(c, "张敏").getParent()).getChildAt(0).performClick();
        // Waits until the new top fragment has a view showing the home-page title.
        waitUntil("profile", () -> top().getView() != null && withText(top().getView(), "个人主页") != null);
        View p = top().getView();
        assertShows(p, "北辰科技股份有限公司");
        return p;
    }

    View search() {
        home = login(ME);
        View s = open(home.findViewById(R.id.content), "搜索视频、文章、问题");
        assertShows(s, "股权激励");
        return s;
    }

    static void search(View s, String text) {
        // The search page has one EditText, which find returns.
        find(s, EditText.class).setText(text);
        click(s, "搜索");
    }

    boolean follows(int to) {
        // Reads under the store's lock, as the code that changes the store takes it too.
        synchronized (server.store) { return server.store.follows(server.store.userByPhone(ME).uid, to); }
    }

    List<String> history() {
        List<String> l = new ArrayList<>();
        // Rows come from the local database in its stored order, newest first as the tests expect.
        for (SearchRecord r : DBManager.getInstance(home).querySearchRecord()) l.add(r.getText());
        return l;
    }

    @Test
    public void job19_personalHomeShowsInfoAndArticles() {
        View p = profile();
        assertShows(p, "张敏");
        assertShows(p, "北京");
        assertShows(p, "十年新三板挂牌与持续督导经验");
        assertShows(p, "91.7%");
        withText(p, "TA的文章").performClick();
        assertShows(p, "新三板挂牌前必须理清的五个问题");
        // a row shows its date, and its avatar opens the author's home page
        ViewGroup row = (ViewGroup) withText(p, "新三板挂牌前必须理清的五个问题").getParent();
        // A yyyy/MM/dd HH:mm:ss timestamp must appear among the row's texts.
        assertTrue(texts(row).stream().anyMatch(t -> t.matches("\\d{4}/\\d\\d/\\d\\d \\d\\d:\\d\\d:\\d\\d")));
        Fragment before = top();
        ((ViewGroup) row.getChildAt(0)).getChildAt(0).performClick();
        assertShows(pushed(before), "北辰科技股份有限公司");
    }

    @Test
    public void job20_followAndUnfollowAPersonAndAFan() {
        View p = profile();
        click(p, "+ 关注");
        assertShows(p, "已关注");
        assertEquals("关注成功", lastToast());
        assertTrue(follows(1));
        click(p, "已关注");
        assertShows(p, "+ 关注");
        assertFalse(follows(1));
        View fans = open(p, "粉丝");
        assertShows(fans, "刘洋");
        // The follow button sits two levels above the name.
        ViewGroup row = (ViewGroup) withText(fans, "刘洋").getParent().getParent();
        click(row, "关注");
        assertShows(row, "取消关注");
        assertTrue(follows(5));
    }

    @Test
    public void job21_shareAProfileWithoutATargetApp() {
        View p = profile();
        ((ViewGroup) withText(p, "个人主页").getParent()).getChildAt(2).performClick();
        View sheet = root(popup(home));
        assertShows(sheet, "QQ空间");
        click(sheet, "QQ");
        // No app can take the share, so it fails with a toast.
        assertEquals("QQ 分享失败啦", lastToast());
    }

    @Test
    public void job22_fansAndFollowsOfAPerson() {
        View p = profile();
        View fans = open(p, "粉丝");
        assertShows(fans, "刘洋");
        assertShows(fans, "优品消费集团");
        home.onBackPressed();
        View follows = open(p, "关注");
        assertShows(follows, "李强");
        assertShows(follows, "华远资本");
    }

    @Test
    public void job23_rankListsByTypeOpenTheirEntries() {
        home = login(ME);
        View r = open(home.findViewById(R.id.content), "排行");
        assertShows(r, "IPO审核问询应对");
        // Rank opens on videos; the article filter switches the list and its view counts.
        assertShows(r, "浏览240");
        withText(r, "文章").performClick();
        assertShows(r, "浏览320");
        View d = open(r, "新三板挂牌前必须理清的五个问题");
        assertShows(d, "股权结构是否清晰");
    }

    @Test
    public void job24_rankRules() {
        home = login(ME);
        View r = open(home.findViewById(R.id.content), "排行");
        assertShows(open(r, "排行规则"), "按热度由高到低排列");
    }

    @Test
    public void job25_searchWithHotWordsAndHistory() {
        View s = search();
        click(s, "IPO");
        assertShows(s, "IPO审核问询应对");
        search(s, "持续督导");
        assertShows(s, "挂牌后的持续督导要点");
        // Only typed searches are stored; clicking a hot word adds nothing to history.
        assertEquals("[持续督导]", history().toString());
        home.onBackPressed();
        View again = open(home.findViewById(R.id.content), "搜索视频、文章、问题");
        click(again, "持续督导");
        assertShows(again, "挂牌后的持续督导要点");
    }

    @Test
    public void job26_openASearchResult() {
        View s = search();
        search(s, "督导");
        assertShows(s, "挂牌后的持续督导要点");
        View v = open(s, "挂牌后的持续督导要点");
        assertTrue(top() instanceof VideoFragment);
        assertShows(v, "持续督导期间董秘需要关注的事项。");
    }

    @Test
    public void rankOfExpertsOpensTheirHomePages() {
        home = login(ME);
        View r = open(home.findViewById(R.id.content), "排行");
        assertShows(r, "浏览240");
        withText(r, "专家").performClick();
        assertShows(r, "咨询1");
        assertShows(open(r, "王芳"), "东岳医药股份有限公司");
    }

    @Test
    public void emptySearchIsRefusedAndTypesFilterResults() {
        View s = search();
        click(s, "搜索");
        assertEquals("请输入搜索内容", lastToast());
        // Before any results, no type filters are shown.
        assertNull(withText(s, "文章"));
        search(s, "挂牌");
        assertShows(s, "新三板挂牌前必须理清的五个问题");
        withText(s, "视频").performClick();
        waitUntil("videos only", () -> withText(s, "新三板挂牌前必须理清的五个问题") == null);
        assertShows(s, "新三板挂牌流程全解析");
        withText(s, "文章").performClick();
        waitUntil("articles only", () -> withText(s, "新三板挂牌流程全解析") == null);
        assertShows(s, "新三板挂牌前必须理清的五个问题");
    }

    @Test
    public void historyKeepsTheEightNewestOnceEachAndClears() throws Exception {
        View s = search();
        // Ten searches with the second word repeated; the short sleep gives each its own timestamp
        // so the newest-first order is strict.
        for (String w : new String[]{"一", "二", "三", "四", "五", "六", "七", "八", "九", "二"}) {
            search(s, w);
            Thread.sleep(3);
        }
        // Eight newest distinct words, newest first: repeating a word moves it to the front, and
        // the oldest word drops out.
        assertEquals("[二, 九, 八, 七, 六, 五, 四, 三]", history().toString());
        home.onBackPressed();
        View again = open(home.findViewById(R.id.content), "搜索视频、文章、问题");
        assertShows(again, "九");
        assertNull(withText(again, "一"));
        click(again, "清空");
        // Clearing empties both the page and the local table.
        waitUntil("history gone", () -> withText(again, "九") == null);
        assertTrue(history().isEmpty());
    }
}
