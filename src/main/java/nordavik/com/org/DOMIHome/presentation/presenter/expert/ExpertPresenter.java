/*
 * Declares expert-detail lookups, with or without a member id, and following an expert.
 */
package nordavik.com.org.DOMIHome.presentation.presenter.expert;

public interface ExpertPresenter {
    void expertDetail(String eid, String mid);

    void expertDetail(String eid);

    void attentionExpert(String mid, String eid);

}
