// Stand-in for the PDF renderer com.yzp.video.view.pdf.PDFView (not served): a plain view that
// takes the file, counts its pages, reports it loaded and shows which page is open; a sideways
// swipe turns the page.
package com.yzp.video.view.pdf;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.yzp.video.view.pdf.listener.OnLoadCompleteListener;
import com.yzp.video.view.pdf.listener.OnPageChangeListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PDFView extends View {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private File file;
    private int page;
    private int pageCount;
    private boolean swipeEnabled;
    private OnPageChangeListener pageChangeListener;
    private float downX;

    public PDFView(Context context) {
        super(context);
    }

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PDFView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage = 1;
        private boolean swipe = true;
        private OnLoadCompleteListener onLoad;
        private OnPageChangeListener onPageChange;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        // no minimap in this view
        public Configurator showMinimap(boolean show) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            swipe = enable;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener listener) {
            onLoad = listener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener listener) {
            onPageChange = listener;
            return this;
        }

        public void load() {
            PDFView.this.load(this);
        }
    }

    private void load(Configurator config) {
        pageCount = countPages(config.file);
        file = config.file;
        swipeEnabled = config.swipe;
        pageChangeListener = config.onPageChange;
        if (config.onLoad != null)
            config.onLoad.loadComplete(pageCount);
        showPage(config.defaultPage);
    }

    // pages are the "/Type /Page" objects of the file
    private static int countPages(File file) {
        // Counts pages by matching the raw bytes, so pages stored in compressed object streams are
        // missed; the count is at least 1.
        byte[] data = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0)
                    break;
                read += n;
            }
        } catch (IOException e) {
            throw new IllegalArgumentException("cannot read " + file, e);
        }
        Matcher matcher = PAGE.matcher(new String(data, java.nio.charset.StandardCharsets.ISO_8859_1));
        int count = 0;
        while (matcher.find())
            count++;
        return Math.max(count, 1);
    }

    private void showPage(int newPage) {
        page = Math.max(1, Math.min(newPage, pageCount));
        invalidate();
        if (pageChangeListener != null)
            pageChangeListener.onPageChanged(page, pageCount);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (swipeEnabled && pageCount > 1) {
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
            } else if (event.getActionMasked() == MotionEvent.ACTION_UP && Math.abs(event.getX() - downX) > getWidth() / 4) {
                showPage(event.getX() < downX ? page + 1 : page - 1);
                // a swipe is no click
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event) || swipeEnabled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Draws only the file name and page number, never the page content a PDF renderer would
        // show.
        canvas.drawColor(0xFFF5F5F5);
        if (file == null)
            return;
        paint.setColor(0xFF333333);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(file.getName(), getWidth() / 2f, getHeight() / 2f - paint.getTextSize(), paint);
        canvas.drawText("第 " + page + " / " + pageCount + " 页", getWidth() / 2f, getHeight() / 2f + paint.getTextSize(), paint);
    }
}
