/*
 * Callbacks through which order loading reports one page of orders with the total page count, or a
 * failure or error message.
 */
package nordavik.com.org.DOMIHome.presentation.view.activitys.user;

import nordavik.com.org.DOMIHome.presentation.model.user.OrderDto;

import java.util.List;

public interface OrderIView {

    void responseOrderSuccess(List<OrderDto.DataBean.OrderListBean> orderListBean, int totalPageNumber);
    void responseOrderFailed(String message);
    void responseOrderError(String message);
}
