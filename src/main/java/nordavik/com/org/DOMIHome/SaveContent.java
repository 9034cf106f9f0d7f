/*
 * Contract pairing a boolean check() with a save() action for editable content.
 */
package nordavik.com.org.DOMIHome;

public interface SaveContent {


    boolean check();

    void save();
}
