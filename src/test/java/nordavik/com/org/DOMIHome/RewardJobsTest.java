package nordavik.com.org.DOMIHome;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 37-42: reward questions, answers, publishing. */
@RunWith(RobolectricTestRunner.class)
public class RewardJobsTest extends AppFlow {
    @Test
    public void browseAndSortRewardQuestions() {
        HomeActivity home = login("13800000006");
        tab(home, 1);
        View page = home.findViewById(R.id.content);
        click(page, "问答");
        assertShows(page, "挂牌后多久可以做定向增发？");
        System.out.println(texts(page));
        click(page, "排序");
        PopupActivity sort = popup(home);
        System.out.println(texts(sort.getWindow().getDecorView()));
        click(sort.getWindow().getDecorView(), "奖金由低到高");
        click(sort.getWindow().getDecorView(), "完成");
        shadowOf(home).receiveResult(shadowOf(home).getNextStartedActivityForResult().intent, Activity.RESULT_OK, shadowOf(sort).getResultIntent());
        settle();
        System.out.println(texts(page));
    }
}
