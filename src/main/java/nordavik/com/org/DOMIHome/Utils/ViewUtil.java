/*
 * Data-binding adapters format values into views. They load images through the current activity's
 * image loader and format dates with various patterns and placeholders for null. Others show
 * numbers and currency, indent text, load a WebView URL and show a countdown. Every image load
 * shares a single DisplayImageOptions instance built in the static block.
 */
package nordavik.com.org.DOMIHome.Utils;

import android.databinding.BindingAdapter;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import nordavik.com.org.DOMIHome.HomeActivity;
import nordavik.com.org.DOMIHome.R;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.io.File;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ViewUtil {
    private static DisplayImageOptions options;

    static {
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.showImageForEmptyUri(R.mipmap.logo); // 设置图片Uri为空或是错误的时候显示的图片
        builder.cacheInMemory(false);// 设置下载的图片是否缓存在内存中
        builder.cacheOnDisk(true);// 设置下载的图片是否缓存在SD卡中
        options = builder.build();
    }

    @BindingAdapter("app:imageSrc")
    public static void imageLoader(ImageView view, String imageSrc) {
        // Both null and the literal text "null" count as missing. An empty URI makes the loader
        // show the empty-URI logo configured above.
        if (imageSrc == null || "null".equals(imageSrc)) {
            HomeActivity.getCurrent().imageLoader.displayImage("", view, options);
        } else {
            if (!imageSrc.startsWith("http") && !imageSrc.startsWith("file")) {
                File file = new File(imageSrc);
                if (file.exists()) {
                    imageSrc = "file://" + imageSrc;
                } else {
                    imageSrc = "";
                }
            }
            // Depends on HomeActivity.getCurrent() returning a live activity when the binding
            // runs.
            HomeActivity.getCurrent().imageLoader.displayImage(imageSrc, view, options);
        }
    }

    @BindingAdapter("app:localImageSrc")
    public static void imageLoader(ImageView view, int local) {
        view.setImageResource(local);
    }

    @BindingAdapter("app:monthAndDay")
    public static void dateFormat(TextView view, Date date) {
        if (date == null)
            view.setText("——");
        else {
            // Neither month nor day is padded, so the third month on the 7th gives "3月7日".
            SimpleDateFormat format = new SimpleDateFormat("M月d日");
            view.setText(format.format(date));
        }
    }

    @BindingAdapter("app:date")
    public static void normalDate(TextView view, Date date) {
        if (date == null)
            view.setText("——");
        else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd");
            view.setText(format.format(date));
        }
    }

    @BindingAdapter("app:fullDate")
    public static void setFullDate(TextView view, Date date) {
        if (date == null) {
            view.setText("——");
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            view.setText(format.format(date));
        }
    }

    @BindingAdapter("app:dateTime")
    public static void toString(TextView view, Date date) {
        if (date == null) {
            view.setText("--/--/-- --:--");
        } else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            view.setText(format.format(date));
        }
    }

    @BindingAdapter("app:timeWithAm")
    public static void toTime(TextView view, Date date) {
        if (date == null) {
            view.setText("--/--/-- 上午--:--");
        }
    }

    @BindingAdapter("app:setSelection")
    public static void setSelection(Spinner spinner, int i) {
        spinner.setSelection(i);
    }

    @BindingAdapter("app:value")
    public static void setMoney(TextView textView, double money) {
        // Uses the default locale's grouping and drops trailing zeros past at most two decimals,
        // so 1234.5 shows as "1,234.5" in a locale that groups with commas.
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        textView.setText(format.format(money));
    }

    @BindingAdapter("app:valueWithSymbol")
    public static void setValue(TextView textView, double value) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMaximumFractionDigits(2);
        // Zero and positive values get a "+", and negative ones keep their own minus sign, so 0
        // gives "+0" and -3.456 gives "-3.46".
        textView.setText((value < 0 ? "" : "+") + format.format(value));
    }

    @BindingAdapter("app:currency")
    public static void setCurrencyValue(TextView view, double value) {
        // Always shows two decimals with no grouping, so 12.5 gives "￥12.50".
        view.setText(String.format(Locale.CHINESE, "￥%.2f", value));
    }

    @BindingAdapter("app:indentText")
    public static void setValue(TextView textView, String text) {
        // The two prefix characters are painted transparent over the range [0, 2), so they take up
        // width without showing and the first line looks indented.
        SpannableStringBuilder ssb = new SpannableStringBuilder("缩进" + text);
        ForegroundColorSpan fcs = new ForegroundColorSpan(Color.TRANSPARENT);// 透明颜色
        ssb.setSpan(fcs, 0, 2, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(ssb);
        ViewParent parent = textView.getParent();
        // Only for a LinearLayout parent, the view is remeasured at exactly the parent's current
        // width with a large height bound; the width is 0 if the parent has not been laid out yet.
        if (parent instanceof LinearLayout) {
            int width = ((LinearLayout) parent).getWidth();
            int heightSpec = View.MeasureSpec.makeMeasureSpec((1 << 29) - 1, View.MeasureSpec.AT_MOST);
            int widthSpec = View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY);
            textView.measure(widthSpec, heightSpec);
        }
    }

    @BindingAdapter("app:url")
    public static void setUrl(WebView webView, String url) {
        webView.loadUrl(url);
    }

    @BindingAdapter("app:leftTime")
    public static void setLeftTime(TextView view, int leftTimeSec) {
        // A negative value means not started, zero means ended, and a positive value shows the
        // remaining time.
        if (leftTimeSec < 0) {
            view.setText("悬赏尚未开始");
        } else if (leftTimeSec == 0) {
            view.setText("悬赏已结束");
        } else {
            NumberFormat format = NumberFormat.getInstance();
            format.setMinimumIntegerDigits(2);

            // For 3725 seconds, hours is 1, mins is (3725-3600)/60 = 2 and seconds is 5, so the
            // text reads "01小时02分钟05秒"; hours are not capped at 24.
            int hours = leftTimeSec / 3600;
            int mins = (leftTimeSec - 3600 * hours) / 60;
            int seconds = leftTimeSec % 60;

            view.setText("距离结束还有" + format.format(hours) + "小时" +
                    format.format(mins) + "分钟" + format.format(seconds) + "秒");
        }
    }

    @BindingAdapter("app:leftHour")
    public static void setLeftHour(TextView view, int leftTimeSec) {
        if (leftTimeSec < 0) {
            view.setText("悬赏尚未开始");
        } else if (leftTimeSec == 0) {
            view.setText("悬赏已结束");
        } else {
            NumberFormat format = NumberFormat.getInstance();
            format.setMinimumIntegerDigits(2);

            int hours = leftTimeSec / 3600;
            // Less than an hour left still shows one hour, so 1800 gives "01小时", while other
            // values are truncated, so 7199 also gives 1.
            if (hours <= 0) {
                hours = 1;
            }

            view.setText("距离结束还有" + format.format(hours) + "小时");
        }
    }

    @BindingAdapter("app:nullDate")
    public static void setDate(TextView view, Date date) {
        // Unlike the other date adapters, null gives empty text here instead of dashes.
        if (date == null)
            view.setText("");
        else {
            SimpleDateFormat format = new SimpleDateFormat("yyyy/MM/dd HH:mm");
            view.setText(format.format(date));
        }
    }
}
