package nordavik.com.org.DOMIHome.presentation.presenter.expert;

/**
 * Description:咨询
 */
public interface ConsultPresenter {
    /**
     * 获取专家类型列表
     */
    void consultExpertType();

    /**
     * 获取不同类型的专家列表
     */
    void consultExpert(int catalogId, int page);

    /**
     * 积分榜
     */
    void expertRankList(int catalogId);


}
