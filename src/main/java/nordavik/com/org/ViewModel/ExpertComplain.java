/*
 * Declares a go-back handler subclass that adds no members of its own.
 */
package nordavik.com.org.ViewModel;

import nordavik.com.org.DOMIHome.Fragments.FragmentGoBackHandler;

public class ExpertComplain extends FragmentGoBackHandler
{
}
