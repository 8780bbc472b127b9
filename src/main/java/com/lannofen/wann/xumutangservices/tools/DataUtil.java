/*
 * Static helpers whose only shared state is the last accepted click time used by
 * isFastDoubleClick. Most methods return early on null input or a missing system service instead
 * of throwing. getimage feeds compressImage, both layout helpers end in setSize, and
 * getScreenWidth feeds the layout and tab-mode helpers.
 */
package com.lannofen.wann.xumutangservices.tools;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 常用工具：判空、网络、防连点、价格格式、键盘、屏幕尺寸、图片压缩等。
 */
public class DataUtil {
    /** 两次点击间隔小于这个毫秒数算连点。 */
    private static final long FAST_CLICK_INTERVAL = 500;
    /**
     * Starts far in the past so the first click always passes. now minus this value is at most
     * about 2^62 plus now, so the subtraction cannot overflow as it would with Long.MIN_VALUE.
     */
    private static long lastClickTime = Long.MIN_VALUE / 2;

    /**
     * Matches plain decimals with an optional minus sign, such as 12, -3 or 1.5. Forms like .5,
     * 1e3 or +2 do not match.
     */
    private static final Pattern NUMBER = Pattern.compile("^-?\\d+(\\.\\d+)?$");

    /** getimage 压缩后图片的最长边（像素）。 */
    private static final int IMAGE_MAX_SIDE = 1280;
    /** getimage 压缩后图片大约不超过的大小（KB）。 */
    private static final int IMAGE_MAX_KB = 300;

    /**
     * null、空白字符串（含 "null"）、空集合、空 Map、空数组为空，其他对象（数字、实体、文件）不为空。
     */
    public static boolean isEmpty(Object obj) {
        if (obj == null) {
            return true;
        }
        // trim makes whitespace-only text empty, so " null " also counts as empty.
        if (obj instanceof CharSequence) {
            String s = obj.toString().trim();
            return s.length() == 0 || "null".equalsIgnoreCase(s);
        }
        if (obj instanceof Collection) {
            return ((Collection<?>) obj).isEmpty();
        }
        if (obj instanceof Map) {
            return ((Map<?, ?>) obj).isEmpty();
        }
        // Primitive arrays such as int[] are not Object[], so an empty int[] falls through and
        // returns false.
        if (obj instanceof Object[]) {
            return ((Object[]) obj).length == 0;
        }
        return false;
    }

    /**
     * 当前是否有可用的网络连接。
     */
    public static boolean isNetworkAvailable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 距上一次（未被拦下的）点击不到 500 毫秒时返回 true，调用处忽略这次点击。
     */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        if (now - lastClickTime < FAST_CLICK_INTERVAL) {
            return true;
        }
        // Only accepted clicks move the mark. For example, with clicks at 0, 300 and 600 ms, the
        // one at 300 is rejected and the one at 600 passes.
        lastClickTime = now;
        return false;
    }

    /**
     * 金额显示：数字保留两位小数（四舍五入），其他文字（如时间）原样返回，null 返回 ""。
     */
    public static String strs(String value) {
        if (value == null) {
            return "";
        }
        String s = value.trim();
        if ("null".equalsIgnoreCase(s)) {
            return "";
        }
        // Non-numeric text is returned untrimmed, exactly as passed; numbers are trimmed first.
        if (!NUMBER.matcher(s).matches()) {
            return value;
        }
        // HALF_UP rounds the exact decimal: "1.005" gives "1.01", "2" gives "2.00" and "-0.125"
        // gives "-0.13". toPlainString avoids exponent form.
        return new BigDecimal(s).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 相机能否打开（被占用或没有权限时为 false）。
     */
    @SuppressWarnings("deprecation")
    public static boolean isCameraUseable() {
        Camera camera = null;
        try {
            camera = Camera.open();
            if (camera == null) {
                return false;
            }
            // 部分机型没有权限时 open 不报错，取参数时才失败
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Release runs on every path, including success, so the check never leaves the camera
            // held. If this app already holds the camera, open fails and the result is false.
            if (camera != null) {
                try {
                    camera.release();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * 按路径读图并压缩：先按比例缩到最长边不超过 1280 像素，再降质量到约 300KB 以内。
     * 读不出图片时返回 null。
     */
    public static Bitmap getimage(String srcPath) {
        if (isEmpty(srcPath)) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only the size is read and no pixels are allocated. An
        // unreadable file leaves a non-positive width or height.
        BitmapFactory.decodeFile(srcPath, options);
        int w = options.outWidth;
        int h = options.outHeight;
        if (w <= 0 || h <= 0) {
            return null;
        }
        int sample = 1;
        // Sample sizes are powers of two. For a 4000x3000 image: 4000>1280 gives 2, 2000>1280
        // gives 4, and 1000<=1280 stops, so it decodes at about 1000x750.
        while (Math.max(w, h) / sample > IMAGE_MAX_SIDE) {
            sample *= 2;
        }
        // Must be reset, or the second decode would again return bounds only.
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        if (bitmap == null) {
            return null;
        }
        return compressImage(bitmap);
    }

    private static Bitmap compressImage(Bitmap image) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        int quality = 100;
        image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        // Quality drops by 10 from 100 and stops at 10 even if the image is still large. Size is
        // compared in whole KB, so 300.9 KB already passes.
        while (baos.size() / 1024 > IMAGE_MAX_KB && quality > 10) {
            baos.reset();
            quality -= 10;
            image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
        }
        // Decoding the JPEG bytes gives a bitmap that carries the compression loss at the same
        // pixel size. If decoding fails, the uncompressed input is returned.
        Bitmap result = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return result != null ? result : image;
    }

    /**
     * 关闭软键盘。
     */
    public static void closeKeybord(Activity activity) {
        if (activity == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        View focus = activity.getCurrentFocus();
        if (focus == null) {
            focus = activity.getWindow().getDecorView();
        }
        imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * 隐藏 view 所在窗口的软键盘。
     */
    public static void hideIM(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 让输入框获得焦点并弹出软键盘。
     */
    public static void showSoftInputFromWindow(Activity activity, EditText editText) {
        // There are no null checks here: the activity and the edit text must both be non-null.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The window's soft-input mode stays set until something changes it.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * 屏幕宽度（像素）。
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    /**
     * 按宽高比设置 view 的大小：宽 = 屏幕宽 - 左边距 - 右边距 - 间距（均为像素），高 = 宽 * gao / kuan。
     */
    public static void Lkuangaobi(Context context, View view, int kuan, int gao, int marginLeft, int marginRight, int space) {
        if (context == null || view == null || kuan <= 0 || gao <= 0) {
            return;
        }
        // Example: a 1080 px screen with margins 30 and 30 and space 20 gives width 1000. With
        // kuan 16 and gao 9, height is 1000*9/16 = 562, because integer division drops the
        // fraction.
        int width = getScreenWidth(context) - marginLeft - marginRight - space;
        if (width <= 0) {
            return;
        }
        setSize(view, width, width * gao / kuan);
    }

    /**
     * 让 view 占满屏幕宽度，高度按 kuan:gao 的比例（如 16:9）。
     */
    public static void initAspectRatio(Activity activity, View view, int kuan, int gao) {
        if (activity == null || view == null || kuan <= 0 || gao <= 0) {
            return;
        }
        int width = getScreenWidth(activity);
        // Width is MATCH_PARENT, but the height comes from the full screen width. At 1080 px and
        // 16:9 that is 607, which matches the ratio only if the view spans the screen.
        setSize(view, ViewGroup.LayoutParams.MATCH_PARENT, width * gao / kuan);
    }

    private static void setSize(View view, int width, int height) {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null) {
            lp = new ViewGroup.LayoutParams(width, height);
        } else {
            lp.width = width;
            lp.height = height;
        }
        view.setLayoutParams(lp);
    }

    /**
     * 标签总宽度放得下时平分屏幕（MODE_FIXED），放不下时可横向滑动（MODE_SCROLLABLE）。
     */
    public static void dynamicSetTabLayoutMode(TabLayout tabLayout) {
        if (tabLayout == null) {
            return;
        }
        int tabsWidth = 0;
        // The tab strip is taken to be the first child. If it is missing or not a ViewGroup, the
        // width stays 0 and the tabs become fixed.
        if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof ViewGroup) {
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            // UNSPECIFIED lets each tab report its natural width, so this call needs the tabs
            // already added.
            int spec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tab = strip.getChildAt(i);
                tab.measure(spec, spec);
                tabsWidth += tab.getMeasuredWidth();
                ViewGroup.LayoutParams lp = tab.getLayoutParams();
                if (lp instanceof ViewGroup.MarginLayoutParams) {
                    tabsWidth += ((ViewGroup.MarginLayoutParams) lp).leftMargin + ((ViewGroup.MarginLayoutParams) lp).rightMargin;
                }
            }
        }
        int screenWidth = getScreenWidth(tabLayout.getContext());
        // Example: four 250 px tabs total 1000, which fits a 1080 px screen, so they are fixed and
        // fill it. Five total 1250 and scroll.
        if (tabsWidth <= screenWidth) {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        }
    }

    /**
     * 本应用是否在后台（进程不在前台）。
     */
    public static boolean isBackground(Context context) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) {
            return false;
        }
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            // If no process matches, or the list is null, the result is false.
            if (info.processName.equals(context.getPackageName())) {
                // Any importance other than foreground, such as visible, counts as background.
                return info.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
            }
        }
        return false;
    }
}
