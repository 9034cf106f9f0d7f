/*
 * Drives the article features end to end against the in-process server that AppFlow provides: it
 * logs in, taps views found by their text, and then checks both the screen and the server's Store.
 * The helpers build on one another. articles() logs in and opens the list, and article() and
 * editor() open the first article or the writing page from that list, so every test starts from a
 * fresh login. Store reads go through store(), which runs a lambda under the store's monitor;
 * doc() and paras() look articles up by title. Anything that changes only after a server reply is
 * awaited with waitUntil or waitText rather than asserted at once.
 */
package nordavik.com.org.DOMIHome;

import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import domihome.server.Store;
import nordavik.com.org.DOMIHome.Fragments.HomeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The article list, reading, liking, collecting, sharing, following, commenting, reporting, writing. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class ArticleJobsTest extends AppFlow {
    /**
     * ME is the phone number every test logs in with. FIRST is the title of the article the tests
     * open, and seeing it in the list is the sign that the list has loaded.
     */
    static final String ME = "13912345001", FIRST = "新三板挂牌前必须理清的五个问题";
    /**
     * Set by articles() or by a test's own login. Helpers such as popup(home) and pickPhoto(home)
     * need it assigned before they run.
     */
    HomeActivity home;

    /** Logs in and opens the article list of the COMMUNICATE tab. */
    View articles() {
        home = login(ME);
        tab(home, 1);
        View c = home.findViewById(R.id.content);
        click(c, "文章");
        // Because FIRST is checked before returning, callers only get the page once the list has
        // shown its entries.
        assertShows(c, FIRST);
        return c;
    }

    View article() {
        // Opens FIRST from a freshly loaded list. The body sentence checked next proves the detail
        // page, not the list, is on screen.
        View d = open(articles(), FIRST);
        assertShows(d, "股权结构是否清晰");
        return d;
    }

    View editor() {
        // The editor is reached through the list's write entry. The tag text checked next shows
        // that its tag chips are laid out.
        View e = open(articles(), "发文");
        assertShows(e, "股权激励");
        return e;
    }

    /** One of the detail page's bottom buttons with its count: 0 like, 1 collect, 2 share. */
    static View bottom(View detail, int i) {
        // The share label's grandparent is the row that holds all three bottom buttons, so index i
        // picks one button. Its texts include the count, which waitText and texts(...).get(1)
        // read.
        return ((ViewGroup) withText(detail, "分享").getParent().getParent()).getChildAt(i);
    }

    static void waitText(View v, String text) {
        // Polls until some text inside v equals text exactly, since counts change only after the
        // server answers.
        waitUntil(text, () -> texts(v).contains(text));
    }

    <T> T store(Function<Store, T> f) {
        // Runs f while holding the store's monitor, so a lambda can read several Store fields as
        // one consistent state. Nested calls such as doc() inside paras() re-enter the same lock.
        synchronized (server.store) { return f.apply(server.store); }
    }

    Store.Doc doc(String title) {
        // Linear search by title that returns the first match, or null when no article has the
        // title. Tests use the null to show that nothing was saved.
        return store(s -> { for (Store.Doc d : s.articles) if (title.equals(d.title)) return d; return null; });
    }

    List<String> paras(String title) {
        // Returns the paragraph contents in stored order, with an image paragraph contributing its
        // URL. The article must exist, because doc(title) is dereferenced directly.
        return store(s -> { List<String> l = new ArrayList<>(); for (Store.Para p : doc(title).paras) l.add(p.content); return l; });
    }

    static void comments(View d) {
        // Opens the comment panel and waits for its send button, which exists only once the panel
        // is built.
        withText(d, "评论").performClick();
        waitUntil("comment box", () -> withText(d, "发送") != null);
    }

    @Test
    public void job27_communicateTabListsArticlesWithTheirImages() {
        View c = articles();
        View title = withText(c, "董秘如何做好投资者关系管理");
        // The image grid is searched inside the title's row. The seeded article has two images.
        assertEquals(2, find((View) title.getParent(), GridView.class).getCount());
        assertShows(c, "刘洋");
        assertShows(c, "临时公告披露的时间节点");
    }

    @Test
    public void job28_readAnArticleWithRelatedArticlesAndComments() {
        View d = article();
        assertShows(d, "其次是关联交易和同业竞争");
        assertShows(d, "董秘如何做好投资者关系管理");
        withText(d, "评论").performClick();
        assertShows(d, "请问代持还原需要哪些材料？");
        assertShows(d, "股权梳理确实是重中之重。");
    }

    @Test
    public void job29_likeAnArticleInTheListAndOnItsPage() {
        View c = articles();
        ViewGroup row = (ViewGroup) withText(c, "重组估值的三种常用方法").getParent();
        // The list row's like button sits at index 3 of the row's last child. It likes a different
        // article than FIRST, which is why FIRST's page still shows 0 before its own like.
        View like = ((ViewGroup) row.getChildAt(row.getChildCount() - 1)).getChildAt(3);
        like.performClick();
        waitText(like, "1");
        View d = open(c, FIRST);
        waitText(bottom(d, 0), "0");
        bottom(d, 0).performClick();
        waitText(bottom(d, 0), "1");
        // The like made on the detail page must be stored as the user's uid in the likes of
        // article 1.
        assertTrue(store(s -> Store.doc(s.articles, 1).likes.contains(s.userByPhone(ME).uid)));
    }

    @Test
    public void job30_collectAndUncollectAnArticle() {
        View d = article();
        bottom(d, 1).performClick();
        waitText(bottom(d, 1), "1");
        // collectCount with "w" counts collections of article 1. It goes to 1 here and back to 0
        // after the second tap.
        assertEquals(1, (int) store(s -> s.collectCount("w", 1)));
        bottom(d, 1).performClick();
        waitText(bottom(d, 1), "0");
        assertEquals(0, (int) store(s -> s.collectCount("w", 1)));
    }

    @Test
    public void job31_shareAnArticleWithoutATargetApp() {
        View d = article();
        click(d, "分享");
        View sheet = root(popup(home));
        assertShows(sheet, "朋友圈");
        click(sheet, "微信");
        // No WeChat app exists in the test environment, so the share fails with a toast. settle()
        // then lets pending work run before the test checks that the count stayed 0 on screen and
        // in the store.
        assertEquals("WEIXIN 分享失败啦", lastToast());
        settle();
        assertEquals("0", texts(bottom(d, 2)).get(1));
        assertEquals(0, (int) store(s -> Store.doc(s.articles, 1).shares));
    }

    @Test
    public void job32_followAndUnfollowTheAuthor() {
        View d = article();
        // Following the author flips the button to its followed label and records follows(uid, 1);
        // tapping the followed label undoes both.
        click(d, "+ 关注");
        assertShows(d, "已关注");
        assertEquals("关注成功", lastToast());
        assertTrue(store(s -> s.follows(s.userByPhone(ME).uid, 1)));
        click(d, "已关注");
        assertShows(d, "+ 关注");
        assertEquals("已取消关注", lastToast());
        assertFalse(store(s -> s.follows(s.userByPhone(ME).uid, 1)));
    }

    @Test
    public void job33_commentOnAnArticle() {
        View d = article();
        comments(d);
        find(d, EditText.class).setText("写得很清楚");
        click(d, "发送");
        assertShows(d, "写得很清楚");
        // The box is cleared only after the send completes, hence the wait instead of an immediate
        // check.
        waitUntil("box emptied", () -> find(d, EditText.class).getText().length() == 0);
        // The two seeded comments plus the new one give 3. The empty-comment test below expects
        // the seeded 2.
        assertEquals(3, (int) store(s -> s.commentCount("w", 1)));
    }

    @Test
    public void job34_reportAnArticle() {
        View d = article();
        click(d, "投诉");
        // The report waits for a confirmation dialog. Only after confirm() accepts it does one
        // record appear under "complain".
        confirm();
        waitUntil("report toast", () -> "您的投诉已提交，我们会尽快核实并处理，谢谢".equals(lastToast()));
        assertEquals(1, (int) store(s -> s.records.get("complain").size()));
    }

    @Test
    public void job35_writeAnArticleWithParagraphsImagesAndTagsAndPublishIt() throws Exception {
        View e = editor();
        find(e, EditText.class).setText("我的第一篇文章");
        // Tapping a tag chip adds that tag to the article's label, which is stored with a ';'
        // after each tag.
        withText(e, "新三板").performClick();
        addParagraph(e, "第一段正文");
        addParagraph(e, "第二段正文");
        click(e, "添加图片");
        pickPhoto(home);
        // Picking a photo uploads one file and adds a third paragraph holding its URL, so the wait
        // watches the store rather than the screen.
        waitUntil("image paragraph", () -> paras("我的第一篇文章").size() == 3);
        assertEquals(1, (int) store(s -> s.files.size()));
        // Each text paragraph row shows its content prefixed with 缩进. Tapping 上移 in the second
        // paragraph's row swaps it with the first in the stored order.
        click((View) withText(e, "缩进第二段正文").getParent(), "上移");
        waitUntil("moved up", () -> paras("我的第一篇文章").get(0).equals("第二段正文"));
        click(e, "发布");
        // Publishing opens a popup activity, and its start is the sign that the server accepted
        // the article.
        waitUntil("published", () -> shadowOf(home).peekNextStartedActivity() != null);
        PopupActivity done = popup(home);
        assertShows(root(done), "文章发布成功");
        click(root(done), "确定");
        // Robolectric does not deliver the popup's result by itself, so the test passes its result
        // code to onActivityResult by hand. After that, home returns to the list.
        home.onActivityResult(8, shadowOf(done).getResultCode(), null);
        waitUntil("back to the list", () -> top() instanceof HomeFragment);
        Store.Doc a = doc("我的第一篇文章");
        assertTrue(a.published);
        assertEquals("新三板;", a.label);
        // After the move the image paragraph is still third, and its stored URL contains the
        // upload path segment /dmyjr/.
        assertTrue(paras("我的第一篇文章").get(2).contains("/dmyjr/"));
    }

    static void addParagraph(View e, String text) {
        // Paragraph text goes into the NestedEditText, while find(e, EditText.class) elsewhere
        // returns the title field. 添加段落 then commits the paragraph to the list.
        find(e, NestedEditText.class).setText(text);
        click(e, "添加段落");
        assertShows(e, text);
    }

    @Test
    public void job36_leavingTheEditorSavesADraft() {
        View e = editor();
        find(e, EditText.class).setText("草稿一篇");
        withText(e, "IPO").performClick();
        find(e, NestedEditText.class).setText("还没写完的正文");
        // Leaving an editor that has content asks whether to keep it. confirm() accepts, and an
        // unpublished draft is stored.
        click(e, "< 返回");
        confirm();
        waitUntil("editor closed", () -> top() instanceof HomeFragment);
        Store.Doc d = doc("草稿一篇");
        assertFalse(d.published);
        assertEquals("IPO;", d.label);
        // The draft's single paragraph is the text still in the body field, even though 添加段落 was
        // never pressed.
        assertEquals("[还没写完的正文]", paras("草稿一篇").toString());
    }

    @Test
    public void articleListRunsOutOfPages() {
        View c = articles();
        click(c, "查看更多");
        // One tap on 查看更多 loads the final page, and then the button disappears. The last page's
        // article and FIRST are both shown, so pages are appended rather than replacing each
        // other.
        waitUntil("no more pages", () -> withText(c, "查看更多") == null);
        assertShows(c, "IPO申报前的财务规范要点");
        assertShows(c, FIRST);
    }

    @Test
    public void emptyCommentAndCancelledReportSendNothing() {
        View d = article();
        comments(d);
        click(d, "发送");
        assertEquals("评论内容不能为空", lastToast());
        click(d, "投诉");
        // Cancels the report through the dialog's negative button. Afterwards the comment count
        // stays at the seeded 2, and no complain list exists at all.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        settle();
        assertEquals(2, (int) store(s -> s.commentCount("w", 1)));
        assertNull(store(s -> s.records.get("complain")));
    }

    @Test
    public void editorNeedsContentTitleAndTagBeforeAddingOrPublishing() {
        View e = editor();
        // Validation runs in a fixed order: content, then title, then tag. Each fix therefore
        // reveals the next message, and nothing reaches the store.
        click(e, "添加段落");
        assertEquals("文章内容不能为空", lastToast());
        find(e, NestedEditText.class).setText("正文");
        click(e, "添加段落");
        assertEquals("标题不能为空", lastToast());
        find(e, EditText.class).setText("标题");
        click(e, "添加段落");
        assertEquals("标签不能为空", lastToast());
        click(e, "发布");
        // Publishing with no committed paragraph fails on content even though a title was typed.
        assertEquals("文章内容不能为空", lastToast());
        settle();
        assertNull(doc("标题"));
    }

    @Test
    public void tagsAddToAndRemoveFromTheLabel() {
        View e = editor();
        withText(e, "新三板").performClick();
        withText(e, "并购重组").performClick();
        waitUntil("two tags", () -> label(e).equals("新三板;并购重组;"));
        // A second tap on a selected tag removes it and its ';' from the label.
        withText(e, "新三板").performClick();
        waitUntil("one tag", () -> label(e).equals("并购重组;"));
    }

    static String label(View e) {
        ViewGroup box = (ViewGroup) find(e, EditText.class).getParent();
        // The TextView at index 1 beside the title field shows the current label string.
        return ((TextView) box.getChildAt(1)).getText().toString();
    }

    @Test
    public void leavingAnEmptyEditorClosesItWithoutADraft() {
        View e = editor();
        click(e, "< 返回");
        waitUntil("editor closed", () -> top() instanceof HomeFragment);
        // An empty editor closes without any dialog, and the store holds no unpublished article.
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(0, (int) store(s -> (int) s.articles.stream().filter(a -> !a.published).count()));
    }

    @Test
    public void reopenedDraftParagraphsCanBeDeletedMovedAndUpdated() throws Exception {
        home = login(ME);
        store(s -> {
            Store.Doc d = new Store.Doc();
            // Seeds draft 900, owned by ME, directly in the store before opening the draft box.
            d.id = 900; d.uid = s.userByPhone(ME).uid; d.title = "旧草稿"; d.label = "IPO;"; d.time = System.currentTimeMillis();
            // For i from 0 to 2 this adds text paragraphs 段落A, 段落B and 段落C with contenttype 1. For
            // i equal to 3 it adds an image paragraph with contenttype 0 holding an image path.
            // Their ids run from 901 to 904.
            for (int i = 0; i < 4; i++) { Store.Para p = new Store.Para(); p.id = 901 + i; p.contenttype = i < 3 ? 1 : 0; p.content = i < 3 ? "段落" + "ABC".charAt(i) : "/img/336699.png"; d.paras.add(p); }
            return s.articles.add(d);
        });
        tab(home, 2);
        View drafts = open(home.findViewById(R.id.content), "草稿箱");
        assertShows(drafts, "旧草稿");
        View e = open(drafts, "旧草稿");
        assertShows(e, "段落C");
        // 删除 hits the first row, 段落A, which leaves B, C and the image.
        click(e, "删除");
        waitUntil("deleted", () -> withText(e, "缩进段落A") == null);
        // 下移 on the first remaining row moves 段落B below 段落C, so the stored order becomes [段落C,
        // 段落B, image].
        click(e, "下移");
        // the list moves only after the server has answered: 修改 must reach 段落C in its new place
        waitUntil("moved", () -> { List<String> shown = texts(e); return shown.contains("缩进段落C") && shown.indexOf("缩进段落C") < shown.indexOf("缩进段落B"); });
        assertEquals("[段落C, 段落B, /img/336699.png]", paras("旧草稿").toString());
        // 修改 on the first row loads 段落C into the body field and changes the button to 更新段落.
        // Updating then rewrites paragraph 0 in the store.
        click(e, "修改");
        find(e, NestedEditText.class).setText("段落C改");
        assertShows(e, "更新段落");
        click(e, "更新段落");
        assertShows(e, "段落C改");
        waitUntil("updated", () -> paras("旧草稿").get(0).equals("段落C改"));
        // the image paragraph's 修改 picks a new photo, and the server keeps its new URL
        click((View) find(e, ImageView.class).getParent(), "修改");
        pickPhoto(home);
        waitUntil("image replaced", () -> paras("旧草稿").get(2).contains("/dmyjr/"));
    }
}
