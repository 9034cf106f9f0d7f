package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.user.RechargeDetailsDto;
import nordavik.com.org.DOMIHome.presentation.model.user.WithDrawDetailsDto;

import java.util.List;

/**
 * 类描述：我的--钱包明细View层
 */
public interface WalletDetailIView {

    /**
     * 请求“我的--充值明细”成功
     */
    void responseRechargeDetailsSuccess(List<RechargeDetailsDto.DataBean.RechargeListBean> rechargeListBean,int totalPageNumber);

    /**
     * 请求“我的--充值明细”失败
     */
    void responseRechargeDetailsFailed(String message);

    /**
     * 请求“我的--充值明细”错误
     */
    void responseRechargeDetailsError(String message);

    /**
     * 请求“我的--提现明细”成功
     */
    void responseWithDrawDetailsSuccess(List<WithDrawDetailsDto.DataBean.WithdrawListBean> withdrawListBean,int totalPageNumber);

    /**
     * 请求“我的--提现明细”失败
     */
    void responseWithDrawDetailsFailed(String message);

    /**
     * 请求“我的--提现明细”错误
     */
    void responseWithDrawDetailsError(String message);

}
