package nordavik.com.org.DOMIHome.presentation.presenter.user;

/**
 * Describe:修改用户信息
 */
public interface EditUserInfoPresenter {

    /**
     * 修改用户名称
     * @param userName 昵称
     */
    void editUserNickName(String userName);

    /**
     * 修改姓名
     * @param realName 姓名
     */
    void editUserUserNmae(String realName);


    /**
     * 修改公司
     * @param company 公司
     */
    void editUserUserCompany(String company);


    /**
     * 修改职位
     * @param position 职位
     */
    void editUserUserPosition(String position);



}
