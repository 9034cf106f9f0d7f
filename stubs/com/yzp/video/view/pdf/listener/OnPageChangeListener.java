// Stand-in for the PDF viewer listener com.yzp.video.view.pdf.listener.OnPageChangeListener
// (not served).
package com.yzp.video.view.pdf.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
