/*
 * Extends MenuItem with a checked state that can report changes to an optional parent. If the
 * parent implements NotifyParentCheckedChanged, setChecked and onCheckMenu call back into it;
 * setCheckedInner changes the state and refreshes the binding without any callback to the parent.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;
import android.databinding.Bindable;
import android.support.annotation.LayoutRes;
import android.view.View;

import nordavik.com.org.DOMIHome.NotifyParentCheckedChanged;

public class CheckedMenuItem extends MenuItem {

    private Object parent;
    private boolean checked;

    public Object getParent() {
        return parent;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        // The parent hears only about real changes, but the binding is notified even when the
        // value is unchanged.
        if (this.checked != checked) {
            this.checked = checked;
            if (parent instanceof NotifyParentCheckedChanged) ((NotifyParentCheckedChanged) parent).notifyCheckedChanged(this);
        }
        super.notifyPropertyChanged(50);
    }

    void setCheckedInner(boolean checked) {
        this.checked = checked;
        super.notifyPropertyChanged(50);
    }

    public CheckedMenuItem(Context context, @LayoutRes int layoutId) {
        super(context, layoutId);
    }

    public CheckedMenuItem(Context context, @LayoutRes int layoutId, String title, String code) {
        super(context, layoutId);
        super.setTitle(title);
        super.setCode(code);
    }

    public void onCheckMenu(View view){
        if (parent instanceof NotifyParentCheckedChanged) {
            NotifyParentCheckedChanged p = (NotifyParentCheckedChanged) parent;
            // With a parent, a tap only ever checks. An unchecked item reaches the parent twice
            // (inside setChecked, then below); an already checked one reaches it once.
            if (!this.checked) setChecked(true);
            p.notifyCheckedChanged(this);
        } else {
            // Without such a parent, the tap simply toggles the state.
            setChecked(!this.checked);
        }
    }

}
