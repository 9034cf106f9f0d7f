/*
 * Holds a coupon list response: a message string beside a DataBean that carries one page of
 * coupons and the total page count. Each coupon exposes its id, price, description, start and end
 * times and status, all as strings. Getters only; unfilled fields read as null, and the page count
 * as 0.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:优惠券列表
 */
public class CouponDto {

    private String message;
    private DataBean data;

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<CouponListBean> couponList;
        private int totalPageNumber;

        public List<CouponListBean> getCouponList() {
            return couponList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class CouponListBean {

            private String couponId;
            private String price;
            private String info;
            private String startAt;
            private String endAt;
            /**
             * Status is raw text, and mapping it to a coupon state is left to the caller.
             */
            private String status;

            public String getCouponId() {
                return couponId;
            }

            public String getPrice() {
                return price;
            }

            public String getInfo() {
                return info;
            }

            public String getStartAt() {
                return startAt;
            }

            public String getEndAt() {
                return endAt;
            }

            public String getStatus() {
                return status;
            }
        }
    }
}
