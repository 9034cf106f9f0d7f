package nordavik.com.org.DOMIHome;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Jobs 50-64: the MY tab and its pages. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest extends AppFlow {
    @Test
    public void explore() {
        HomeActivity home = login("13800000005");
        tab(home, 2);
        settle();
        System.out.println("MINE " + texts(home.findViewById(R.id.content)));
        String[] rows = {"我的账户", "我的积分", "我的消息", "我的视频", "我的上传", "我的收藏", "我的悬赏/提问", "我的咨询", "草稿箱", "意见反馈", "完善资料"};
        for (String r : rows) {
            try {
                click(home.findViewById(R.id.content), r);
                settle(); settle();
                System.out.println("PAGE " + r + " " + top().getClass().getSimpleName() + " " + texts(top().getView()));
                home.onBackPressed(); settle();
            } catch (Throwable t) { System.out.println("FAIL " + r + " " + t); t.printStackTrace(System.out); }
        }
    }
}
