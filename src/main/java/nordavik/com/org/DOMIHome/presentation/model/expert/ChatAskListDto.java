/*
 * Unwraps one page of consultation messages: data holds dialogList and totalPageNumber, and each
 * DialogListBean is read-only.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:咨询对话列表
 */
public class ChatAskListDto {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<DialogListBean> dialogList;
        private int totalPageNumber;

        public List<DialogListBean> getDialogList() {
            return dialogList;
        }

        public int getTotalPageNumber() {
            return totalPageNumber;
        }

        public static class DialogListBean {

            private String message;
            private String createdAt;
            /**
             * messageType and createdAt are kept as strings, so any split between kinds of
             * message, or any date parsing, is done by whoever reads them.
             */
            private String messageType;

            public String getMessage() {
                return message;
            }

            public String getCreatedAt() {
                return createdAt;
            }

            public String getMessageType() {
                return messageType;
            }
        }
    }
}
