/*
 * Holds one page of the user's consultation chats. DataBean gives the chat list and the total page
 * count. Each chat ties an order number to an expert id and a receiver id, with the other party's
 * name and avatar, the last message, its update time, an unread flag and the price. Getters only;
 * fields stay null, or 0 for the page count, unless filled reflectively.
 */
package nordavik.com.org.DOMIHome.presentation.model.user;

import java.util.List;

/**
 * Description:我的咨询消息列表
 */
public class PersonalMessageDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ChatListBean> chatList;
        private int totalPageNumber;

        public List<ChatListBean> getChatList() {
            return chatList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class ChatListBean {

            private String orderNumber;
            private String expertId;
            private String reciverId;
            private String name;
            private String avatar;
            private String message;
            private String updatedAt;
            /**
             * The unread flag arrives as a string, not a boolean, so compare its text before using
             * it.
             */
            private String isUnread;
            /**
             * The price is text too, so parse it before any arithmetic.
             */
            private String cunsultPrice;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getExpertId() {
                return expertId;
            }

            public String getReciverId() {
                return reciverId;
            }

            public String getName() {
                return name;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getMessage() {
                return message;
            }

            public String getUpdatedAt() {
                return updatedAt;
            }

            public String getIsUnread() {
                return isUnread;
            }

            public String getCunsultPrice() {
                return cunsultPrice;
            }
        }
    }
}
