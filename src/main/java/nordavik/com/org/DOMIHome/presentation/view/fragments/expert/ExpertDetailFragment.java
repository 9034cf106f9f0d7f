/*
 * Displays an expert's introduction and course description in two text views, which initMessage
 * fills after the views are injected.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.expert;

import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

/**
 * 专家详情简介及介绍
 */
@EFragment(R.layout.fragment_expert_detail)
public class ExpertDetailFragment extends Fragment {

    @ViewById
    TextView expert_detail,expert_coursedetail;


    @AfterViews
    public void initView() {

    }

    public void  initMessage(String expertDetail,String expertCourseDetail){
        if (!TextUtils.isEmpty(expertDetail)) {
            // Html.fromHtml parses the markup, and toString then keeps only the plain text, so
            // tags are stripped and styling is dropped. A null or empty argument leaves the
            // existing text unchanged.
            expert_detail.setText(Html.fromHtml(expertDetail).toString());
        }
        if (!TextUtils.isEmpty(expertCourseDetail)) {
            expert_coursedetail.setText(expertCourseDetail);
        }
    }

}
