/*
 * Plain holder for one tab: a title, an icon resource, and two ints for content and layout, all
 * set together by the constructor. The model object is not set by the constructor, so it stays
 * null until setModel is called.
 */
package nordavik.com.org.ViewModel;

public class TabItem {

    private String title;
    private int icon_resource;
    private Object model;
    private int content;
    private int layout;

    public int getContent() {
        return content;
    }

    public void setContent(int content) {
        this.content = content;
    }

    public int getLayout() {
        return layout;
    }

    public void setLayout(int layout) {
        this.layout = layout;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getIcon_resource() {
        return icon_resource;
    }

    public void setIcon_resource(int icon_resource) {
        this.icon_resource = icon_resource;
    }

    public Object getModel() {
        return model;
    }

    public void setModel(Object model) {
        this.model = model;
    }

    /**
     * All four values must be given up front; model is the only field left to be set later.
     */
    public TabItem(String title, int icon_resource, int content, int layout)
    {
        this.title = title;
        this.icon_resource = icon_resource;
        this.content = content;
        this.layout = layout;
    }
}
