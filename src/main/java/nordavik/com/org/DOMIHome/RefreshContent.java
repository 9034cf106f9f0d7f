/*
 * Contract for content that can reload itself when refresh() is called.
 */
package nordavik.com.org.DOMIHome;

public interface RefreshContent {

    void refresh();

}
