/*
 * Callbacks that deliver a loaded page of the expert ranking with its total page count, a failure
 * message, or an error to the list screen.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.rank;

import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;

import java.util.List;

public interface ExpertRankIView {
    void responseExpertRankSuccess(List<ExpertRankDto.DataBean.ExpertListBean> expertList, int totalPages);


    void responseExpertRankFailed(String message);

    void responseExpertRankError();
}
