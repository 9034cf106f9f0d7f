/*
 * Holds one search string used as a list row, either a history entry or a ranked hot-search entry.
 * Clicking a row runs that string as a new search through its parent SearchModel.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.adapter.BindingListItem;

public class SearchRecord extends BindingListItem {
    private Long id;
    private String text;
    private long timestamp;
    private int no;
    private SearchModel parent;

    @Bindable
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public long getTimestamp() {

        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Bindable
    public int getNo() {
        return no;
    }

    public void setNo(int no) {
        this.no = no;
    }

    public SearchModel getParent() {
        return parent;
    }

    public void setParent(SearchModel parent) {
        this.parent = parent;
    }

    /**
     * Used when building a row for display, with its context and layout.
     */
    public SearchRecord(Context context, @LayoutRes int layout) {
        super(context, layout);
    }

    /**
     * These constructors pass a null context and layout 0; SearchModel.init sets both before
     * adding such rows to a list.
     */
    public SearchRecord(Long id, String text) {
        super(null, 0);
        this.id = id;
        this.text = text;
    }

    public SearchRecord() {
        super(null, 0);
    }

    public SearchRecord(Long id, String text, long timestamp) {
        super(null, 0);
        this.id = id;
        this.text = text;
        this.timestamp = timestamp;
    }

    /**
     * parent must be set first. searched is set before load because load returns at once while it
     * is false. Unlike onClickSearch, this path does not write the text to the search history.
     */
    public void onClickItem(View view){
        parent.setSearched(true);
        parent.setSearchText(text);
        parent.setCurrentPage(1);
        parent.load(1);
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
