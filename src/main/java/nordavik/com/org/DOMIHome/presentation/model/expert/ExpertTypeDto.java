/*
 * Holds the list of expert types, each an id and a display name. Unlike most response beans here,
 * the items have setters, so callers can also build or edit them.
 */
package nordavik.com.org.DOMIHome.presentation.model.expert;

import java.util.List;

/**
 * Description:专家类型
 */
public class ExpertTypeDto {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String typeId;
        private String typeName;

        public String getTypeId() {
            return typeId;
        }

        public void setTypeId(String typeId) {
            this.typeId = typeId;
        }

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }
    }
}
