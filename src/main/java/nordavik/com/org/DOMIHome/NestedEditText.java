/*
 * An EditText that, while its own text can still scroll, asks its parent not to intercept touches,
 * so a scrolling container around it does not take the drag. Its built-in touch listener stays
 * installed; a listener set from outside is stored and called after that logic runs.
 */
package nordavik.com.org.DOMIHome;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

public class NestedEditText extends EditText {
    
    public NestedEditText(Context context) {
        super(context);
        
        // The internal listener is set through super, because the override below would only store
        // it; the field is already set here, since field initializers run before the constructor
        // body.
        super.setOnTouchListener(mTouchListener);
    }
    public NestedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        super.setOnTouchListener(mTouchListener);
    }
    
    public NestedEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        
        super.setOnTouchListener(mTouchListener);
    }
    
    
    /**
     * Reports whether the text scrolls vertically, by comparing the laid-out text height with the
     * visible height between the compound paddings.
     */
    private boolean canVerticalScroll() {
        
        // current scroll offset
        int scrollY = getScrollY();
        
        // the height of the laid-out text
        int scrollRange = getLayout().getHeight();
        
        // the visible (panel) height
        int scrollExtent =
                getHeight() - getCompoundPaddingTop() - getCompoundPaddingBottom();
        
        // Example: text 500 px high in a 300 px visible area gives 200; at scrollY 0 the test 0 <
        // 199 is true, so the field can scroll.
        int scrollDifference = scrollRange - scrollExtent;
        
        if (scrollDifference == 0)
            return false;
        
        // When the text fits, the difference is negative and scrollY stays 0, so both tests fail
        // and false is returned.
        return (scrollY > 0) || (scrollY < scrollDifference - 1);
        
    }
    
    private OnTouchListener touchListener = null;
    @Override
    public void setOnTouchListener(OnTouchListener l) {
        // Stores the listener instead of replacing the internal one, which then calls it.
        this.touchListener = l;
    }
    
    private OnTouchListener mTouchListener = new OnTouchListener() {
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            if (view instanceof EditText) {
                if (canVerticalScroll()) {
                    // Stops the parent from intercepting until ACTION_UP, which hands touch
                    // control back to it.
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        view.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
            }
            if (touchListener != null)
                touchListener.onTouch(view, motionEvent);
            // Returns false even when an outside listener exists, so the EditText always runs its
            // own touch handling.
            return false;
        }
    };
}
