/*
 * Keeps a multi-line text view from shrinking once it has been measured larger. After each measure
 * pass whose size differs from the previous one, it sets the minimum height to the new measured
 * height and removes any maximum height. Every constructor turns single-line mode off. The last
 * width and height are kept in fields so the next pass can compare against them.
 */
package nordavik.com.org.DOMIHome;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AlxTextView extends TextView{
    private Context context;
    private int lastHeight;
    private int lastWidth;

    public AlxTextView(Context context) {
        super(context);
        this.context = context;
        setSingleLine(false);
    }
    public AlxTextView(Context context, AttributeSet attrs){
        super(context, attrs);
        this.context = context;
        setSingleLine(false);
    }

    public AlxTextView(Context context, AttributeSet attrs, int defStyle){
        super(context, attrs, defStyle);
        this.context = context;
        setSingleLine(false);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // When the measured size changes, pin the minimum height to it and lift the maximum
        if (super.getMeasuredHeight() != lastHeight ||
                super.getMeasuredWidth() != lastWidth){
            super.setMinHeight(super.getMeasuredHeight());
            super.setMaxHeight(Integer.MAX_VALUE);
        }
        // Recorded on every pass, so the size check above fires only when the measured size
        // actually changes.
        lastHeight = super.getMeasuredHeight();
        lastWidth = super.getMeasuredWidth();
    }

    /**
     * Gives the height of lineCount lines as the distance from ascent to descent, times the count;
     * ascent is negative, so for ascent -20 and descent 5 each line is 25 and three lines give 75.
     */
    private float getMaxLineHeight(int lineCount){
        return (getPaint().getFontMetrics().descent - getPaint().getFontMetrics().ascent) * lineCount;
    }
}
