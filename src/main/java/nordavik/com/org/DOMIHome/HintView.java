package nordavik.com.org.DOMIHome;

/**
 * Two callbacks: one takes a focus index and a total, one a current index.
 */
public interface HintView {

    void initView(int focusIndex, int sum);


    void  setCurrent(int current);
}
