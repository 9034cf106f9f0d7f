/*
 * Draws divider lines over a grid after its children are drawn. Each cell gets a vertical line on
 * its right edge unless it is in the last column. Each row gets a horizontal line under it unless
 * it is the last row. A row's bottom is the lowest cell bottom seen so far, while the last row's
 * lines run to the view's bottom.
 */
package nordavik.com.org.DOMIHome;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.GridView;

public class GridViewExt extends GridView {
    public GridViewExt(Context context) {
        super(context);
    }

    public GridViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int column = getNumColumns();
        int childCount = this.getChildCount(), rowNum = 0;
        // Row count is a ceiling division: 7 children in 3 columns give 2 full rows plus 1, so 3.
        if (childCount % column == 0) {
            rowNum = childCount / column;
        } else {
            rowNum = childCount / column + 1;
        }
        Paint localPaint = new Paint();
        localPaint.setStyle(Paint.Style.STROKE);
        localPaint.setColor(getContext().getResources().getColor(R.color.light_gray));
        float startX = 0, startY = 0, maxBottom = 0;
        for (int row = 0, index = 0; row < rowNum; row++) {
            if (row == rowNum - 1) {
                maxBottom = getBottom();
            } else {
                // Scans this row's cells, stopping at the column count or the last child, for the
                // lowest bottom edge.
                for (int n = 0, m = index; n < column && m < childCount ; m++, n++) {
                    View cellView = getChildAt(m);
                    maxBottom = Math.max(maxBottom, cellView.getBottom());
                }
            }

            for (int col = 0; col < column; col++) {
                if (index < childCount) {
                    View cellView = getChildAt(index);

                    // No line on the right edge of the last column, so the grid's outer border
                    // stays undrawn.
                    if (col != column-1) {
                        canvas.drawLine(cellView.getRight(), startY, cellView.getRight(), maxBottom, localPaint);
                    }
                    index++;
                }
            }

            if (row != rowNum - 1) {
                // Spans from the left edge to the full view width at the row's bottom.
                canvas.drawLine(startX, maxBottom, getWidth(), maxBottom, localPaint);
            }
        }

    }
}
