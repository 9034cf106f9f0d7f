// Stand-in for the PDF viewer listener com.yzp.video.view.pdf.listener.OnLoadCompleteListener
// (not served).
package com.yzp.video.view.pdf.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
