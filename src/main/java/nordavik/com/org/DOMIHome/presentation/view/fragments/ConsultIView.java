/*
 * Callbacks through which the presenter reports the three requests: expert types, the filtered
 * expert list and the unfiltered rank list, each as success, failure with a message, or error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments;

import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertRankDto;
import nordavik.com.org.DOMIHome.presentation.model.expert.ExpertTypeDto;

import java.util.List;

public interface ConsultIView {

    void responseExpertTypeSuccess(List<ExpertTypeDto.DataBean> mData);

    void responseExpertTypeFailed(String message);

    void responseExpertTypeError();

    /**
     * ConsultFragment treats the int as the total page count.
     */
    void responseExpertSuccess(List<ExpertDto.DataBean.ExpertListBean> mData, int page);

    void responseExpertFailed(String message);

    void responseExpertError();

    void responseExpertRankSuccess(List<ExpertRankDto.DataBean.ExpertListBean> mData, int page);

    void responseExpertRankFailed(String message);

    void responseExpertRankError();
}
