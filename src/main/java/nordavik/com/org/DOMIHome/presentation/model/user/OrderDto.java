/*
 * Holds one page of orders. DataBean gives the order list and the total page count, and each order
 * carries its number, total price, payment way and the list of items it contains. Each order also
 * has three writable fields (type, orderPosition, ifChoose) beside its read-only data. clone()
 * gives a copy whose three writable fields change independently of the original, while the item
 * list is still shared.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:订单列表；type、orderPosition、ifChoose 由界面设置
 */
public class OrderDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<OrderListBean> orderList;
        private int totalPageNumber;

        public List<OrderListBean> getOrderList() {
            return orderList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class OrderListBean implements Cloneable {

            private String orderNumber;
            private String totalPrice;
            private String payWay;
            private List<OrdersBean> orders;
            /**
             * These are primitives, so they default to 0 and false, and a clone gets its own
             * copies of them.
             */
            private int type;
            private int orderPosition;
            private boolean ifChoose;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            public String getPayWay() {
                return payWay;
            }

            public List<OrdersBean> getOrders() {
                return orders;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public int getOrderPosition() {
                return orderPosition;
            }

            public void setOrderPosition(int orderPosition) {
                this.orderPosition = orderPosition;
            }

            public boolean isIfChoose() {
                return ifChoose;
            }

            public void setIfChoose(boolean ifChoose) {
                this.ifChoose = ifChoose;
            }

            /**
             * Shallow copy: the copy shares the order data.
             */
            @Override
            public Object clone() {
                try {
                    // Object.clone copies every field, primitives by value and the strings and
                    // orders list by reference. For example, setting ifChoose to true on the copy
                    // leaves the original false, but an item added through getOrders() on either
                    // order shows up in both.
                    return super.clone();
                } catch (CloneNotSupportedException e) {
                    // This cannot be reached, because the class implements Cloneable. Wrapping the
                    // exception in AssertionError lets clone() leave the checked exception out of
                    // its signature.
                    throw new AssertionError(e);
                }
            }

            /**
             * One item inside an order. Every value, the price included, is a string.
             */
            public static class OrdersBean {

                private String image;
                private String title;
                private String intro;
                private String createdAt;
                private String price;

                public String getImage() {
                    return image;
                }

                public String getTitle() {
                    return title;
                }

                public String getIntro() {
                    return intro;
                }

                public String getCreatedAt() {
                    return createdAt;
                }

                public String getPrice() {
                    return price;
                }
            }
        }
    }
}
