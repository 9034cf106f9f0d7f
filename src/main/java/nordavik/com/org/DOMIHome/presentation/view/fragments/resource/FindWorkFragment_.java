/*
 * Subclass that connects FindWorkFragment to its layout. It inflates fragment_find_work when the
 * parent returns no view. Once a view exists, it assigns each @ViewById field, attaches click
 * listeners that forward to the parent's handlers, and then calls initView. Registration happens
 * in onCreate through a notifier swapped in for that call only, and notification fires from
 * onViewCreated. As a result, bindings and the presenter exist only after view creation.
 * findViewById searches the cached content view, which onDestroyView clears.
 */
package nordavik.com.org.DOMIHome.presentation.view.fragments.resource;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.R;

import org.androidannotations.api.builder.FragmentBuilder;
import org.androidannotations.api.view.HasViews;
import org.androidannotations.api.view.OnViewChangedListener;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class FindWorkFragment_
    extends FindWorkFragment
    implements HasViews, OnViewChangedListener
{

    /**
     * Root view returned by onCreateView. It is null before creation and after onDestroyView, and
     * findViewById then returns null.
     */
    private View contentView_;
    /**
     * Has this fragment as its listener and fires once per view creation.
     */
    private final OnViewChangedNotifier onViewChangedNotifier_ = new OnViewChangedNotifier();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Makes this instance's notifier current so that init_ registers into it, then restores
        // the previous notifier so that later registrations go elsewhere.
        OnViewChangedNotifier previousNotifier = OnViewChangedNotifier.replaceNotifier(onViewChangedNotifier_);
        init_(savedInstanceState);
        super.onCreate(savedInstanceState);
        OnViewChangedNotifier.replaceNotifier(previousNotifier);
    }

    @Override
    public View findViewById(int id) {
        if (contentView_ == null) {
            return null;
        }
        return contentView_.findViewById(id);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Uses the parent's view if it returns one. Otherwise it inflates the layout without
        // attaching it, because the fragment manager adds the returned view to the container.
        contentView_ = super.onCreateView(inflater, container, savedInstanceState);
        if (contentView_ == null) {
            contentView_ = inflater.inflate(R.layout.fragment_find_work, container, false);
        }
        return contentView_;
    }

    @Override
    public void onDestroyView() {
        // Cleared before the parent tears down, so lookups from this point on return null.
        contentView_ = null;
        super.onDestroyView();
    }

    private void init_(Bundle savedInstanceState) {
        // Registers into whichever notifier is current, which onCreate has made this instance's
        // own.
        OnViewChangedNotifier.registerOnViewChangedListener(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Triggers onViewChanged after the parent's onViewCreated. Bindings therefore happen each
        // time a view is created, not just once per fragment.
        onViewChangedNotifier_.notifyViewChanged(this);
    }

    /**
     * build() creates this subclass with the collected arguments. A plain FindWorkFragment would
     * have nothing to assign its bound fields or click handlers.
     */
    public static FragmentBuilder_ builder() {
        return new FragmentBuilder_();
    }

    @Override
    public void onViewChanged(HasViews hasViews) {
        put_address_work = ((TextView) hasViews.findViewById(R.id.put_address_work));
        put_phone_work = ((EditText) hasViews.findViewById(R.id.put_phone_work));
        put_salary_work = ((EditText) hasViews.findViewById(R.id.put_salary_work));
        put_emil_work = ((EditText) hasViews.findViewById(R.id.put_emil_work));
        put_post_work = ((TextView) hasViews.findViewById(R.id.put_post_work));
        put_time_work = ((TextView) hasViews.findViewById(R.id.put_time_work));
        put_study_work = ((TextView) hasViews.findViewById(R.id.put_study_work));
        go_find_work = ((Button) hasViews.findViewById(R.id.go_find_work));
        select_woman = ((ImageView) hasViews.findViewById(R.id.select_woman));
        put_industy_work = ((TextView) hasViews.findViewById(R.id.put_industy_work));
        select_man = ((ImageView) hasViews.findViewById(R.id.select_man));
        put_name_word = ((EditText) hasViews.findViewById(R.id.put_name_word));
        {
            // Each block attaches a listener that forwards to the matching parent method. A view
            // that is not found is skipped without error.
            View view = hasViews.findViewById(R.id.put_study_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.studyWorkClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.put_post_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.postWorkClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.put_address_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.addressWorkClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.put_time_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.timeWorkClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.put_industy_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.industyWorkClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.go_find_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.goFindWorkClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.put_salary_work);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.salaryWorkClick();
                    }

                }
                );
            }
        }
        {
            // Taps register on choose_man and choose_woman, while the handlers repaint the
            // separate icons select_man and select_woman.
            View view = hasViews.findViewById(R.id.choose_man);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.chooseManClick();
                    }

                }
                );
            }
        }
        {
            View view = hasViews.findViewById(R.id.choose_woman);
            if (view!= null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        FindWorkFragment_.this.chooseWomanClick();
                    }

                }
                );
            }
        }
        // Called last so that initView sees every bound view. It runs again on each view
        // recreation and replaces the presenter.
        initView();
    }

    /**
     * Fluent builder. args is the bundle collected through the base builder.
     */
    public static class FragmentBuilder_
        extends FragmentBuilder<FragmentBuilder_, FindWorkFragment >
    {


        @Override
        public FindWorkFragment build() {
            FindWorkFragment_ fragment_ = new FindWorkFragment_();
            // Arguments are set before the fragment is returned, so they are in place before it is
            // attached.
            fragment_.setArguments(args);
            return fragment_;
        }

    }

}
