/*
 * Gives each view model its own FragmentGoBackHandler, created with it, which subclasses use to
 * set the screen title.
 */
package nordavik.com.org.ViewModel;

import android.content.Context;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;

public class ObservableWithGoBackHandler extends ContextObservable {
    private FragmentGoBackHandler handler;

    public FragmentGoBackHandler getHandler() {
        return handler;
    }

    public ObservableWithGoBackHandler(Context context) {
        super(context);
        handler = new FragmentGoBackHandler();
    }
}
