// Stand-in for de.hdodenhof.CircleImageView, the old package name the app's layouts and bindings
// use; it hands everything on to the served de.hdodenhof.circleimageview.CircleImageView.
package de.hdodenhof;

import android.content.Context;
import android.util.AttributeSet;

public class CircleImageView extends de.hdodenhof.circleimageview.CircleImageView {
    public CircleImageView(Context context) {
        super(context);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
