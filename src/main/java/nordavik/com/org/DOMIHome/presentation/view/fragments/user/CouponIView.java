/*
 * Callbacks the coupon presenter uses to report a page with its count, a failed request's message,
 * or an error.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.user;

import nordavik.com.org.DOMIHome.presentation.model.user.CouponDto;

import java.util.List;

public interface CouponIView {
    void responseCouponSuccess(List<CouponDto.DataBean.CouponListBean> dataBean, int totalPages);

    void responseCouponFailed(String message);

    void responseCouponError();
}
