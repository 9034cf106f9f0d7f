/*
 * Holds a list of WeiXinInfoDto.DataBean entries, reusing that type for recharge pre-order data
 * instead of declaring its own.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;
import nordavik.com.org.DOMIHome.presentation.model.WeiXinInfoDto;

/**
 * Description:微信充值预下单信息
 */
public class WeiXinRechargeDto {

    private List<WeiXinInfoDto.DataBean> data;

    public List<WeiXinInfoDto.DataBean> getData() {
        return data;
    }
}
