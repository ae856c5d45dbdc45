/*
 * Detects the soft keyboard for an activity by watching global layouts of its window. Attaching
 * sets adjust-resize mode. On each layout pass, the visible frame height is compared with the
 * decor height, the status bar is subtracted unless the window is fullscreen (plus the navigation
 * bar in portrait when one exists), and any positive remainder is taken as the keyboard height.
 * Heights are saved per orientation in shared preferences, and the listener hears only
 * hidden/visible transitions. getKeyboardHeight reads the saved value back, falling back to dp
 * defaults when nothing has been stored.
 */
package com.zenderix.base.view.keybroad;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Build;
import android.view.Display;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

public class KeyBoardHelper {
    public Activity activity;
    public boolean keyboardVisible;
    public IKeyboardStateListener stateListener;

    /**
     * Field initializers run before this body, so globalLayoutListener is already set when
     * attachToWindow registers it.
     */
    public KeyBoardHelper(Activity hostActivity) {
        activity = hostActivity;
        attachToWindow(hostActivity);
    }

    public ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            //获取当前界面可视部分
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            //获取屏幕的高度
            int screenHeight = activity.getWindow().getDecorView().getHeight();
            //此处就是用来获取键盘的高度的，在键盘没有弹出的时候此高度为0，键盘弹出的时候为一个正数
            int heightDifference = screenHeight - (r.bottom - r.top);
            if (!isFullScreen(activity)) {
                int statusBarHeight = getStatusBarHeight(activity);
                int navigationBarHeight = getNavigationBarHeight(activity);
                if (isPortrait(activity) && hasNavigationBar(activity)) {
                    // In portrait with a navigation bar, that bar is subtracted as well; with a
                    // status bar of 60 and a navigation bar of 120, 800 becomes 620.
                    statusBarHeight = statusBarHeight + navigationBarHeight;
                }
                heightDifference -= statusBarHeight;
            }
            // Results at or below zero, such as when the bar heights exceed the gap, are clamped
            // and count as hidden.
            if (heightDifference <= 0) {
                heightDifference = 0;
            }
            // The listener fires only on a hidden/visible transition; while the keyboard stays
            // visible, changes in its height are just saved again.
            if (keyboardVisible) {
                if (heightDifference <= 0) {
                    keyboardVisible = false;
                    notifyListener(false);
                } else {
                    saveKeyboardHeight(activity, heightDifference);
                }
            } else {
                if (heightDifference > 0) {
                    saveKeyboardHeight(activity, heightDifference);
                    keyboardVisible = true;
                    notifyListener(true);
                }
            }
        }

    };
    /**
     * dp 转 px
     */
    public static int dpToPx(Context mContext, double dp) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 198 dp at density 2.75 gives
        // 544.5 + 0.5, which becomes 545.
        return (int) (dp * scale + 0.5);
    }

    public final int getSystemDimen(Resources res, String id) {
        int result = 0;
        // Looks up a framework dimension by name and returns 0 when the platform has no such
        // resource.
        int resourceId = res.getIdentifier(id, "dimen", "android");
        if (resourceId > 0) {
            result = res.getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public int getKeyboardHeight() {
        SharedPreferences sp = activity.getSharedPreferences("ky_panel_name", Context.MODE_PRIVATE);
        // 不同方向下保存的键盘高度
        String keyName;
        // 如果没有拿到键盘的高度，就取默认值，
        // 不同的rom ,键盘的高度不同,需要一个合理的高度，宁可高一些也不要出现断层，所以此处默认值略高于正常情况键盘高度
        float defaultHeight;
        if (isPortrait(activity)) {
            keyName = "keyboard_height_for_p";
            defaultHeight = 198F;
        } else {
            keyName = "keyboard_height_for_l";
            defaultHeight = 263F;
        }
        // The defaults are converted from dp on each call, so they follow the screen density.
        return sp.getInt(keyName, dpToPx(activity, defaultHeight));
    }

    public int getNavigationBarHeight(Context context) {
        Resources resources = context.getResources();
        return getSystemDimen(resources, "navigation_bar_height");
    }

    public int getStatusBarHeight(Context context) {
        return getSystemDimen(context.getResources(), "status_bar_height");
    }

    public final void attachToWindow(Activity hostActivity) {
        Window window = hostActivity.getWindow();
        //软键盘弹起模式设置
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Registered on the root view's tree, so the check runs after every layout pass of the
        // window.
        window.getDecorView().getRootView().getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    public boolean isFullScreen(Activity act) {
        return (act.getWindow().getAttributes().flags
                & WindowManager.LayoutParams.FLAG_FULLSCREEN)
                == WindowManager.LayoutParams.FLAG_FULLSCREEN;
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public boolean hasNavigationBar(Activity mActivity) {
        // From API 17, any gap between the real height and the usable height is taken to be a
        // navigation bar.
        if (Build.VERSION.SDK_INT >= 17) {
            Display d = mActivity.getWindowManager().getDefaultDisplay();
            //获取内容展示部分的尺寸
            Point size = new Point();
            //获取屏幕的原始尺寸
            Point realSize = new Point();
            d.getSize(size);
            d.getRealSize(realSize);
            //获取是否存在NavigationBar
            return realSize.y != size.y;
        } else {
            boolean hasMenuKey;
            hasMenuKey = ViewConfiguration.get(mActivity).hasPermanentMenuKey();
            boolean hasBackKey = KeyCharacterMap.deviceHasKey(KeyEvent.KEYCODE_BACK);
            return !(hasMenuKey || hasBackKey);
        }
    }

    public boolean isPortrait(@NonNull Context context) {
        Configuration config = context.getResources().getConfiguration();
        switch (config.orientation) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return false;
            case Configuration.ORIENTATION_PORTRAIT:
                return true;
            // For an undefined orientation, falls back to the display size, and a square display
            // counts as portrait.
            default:
                Display display = ((WindowManager) context
                        .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                android.graphics.Point outSize = new android.graphics.Point();
                display.getSize(outSize);
                return outSize.x <= outSize.y;
        }
    }

    /**
     * Calls the listener directly, so setStateListener must be called before the first keyboard
     * change.
     */
    public final void notifyListener(boolean visible) {
        stateListener.onKeyboardStateChanged(visible);
    }

    /**
     * 将键盘高度保存到SharedPreferences, 横屏时如果不小于竖屏保存的高度，则不保存
     */
    public boolean saveKeyboardHeight(Activity aty, int height) {
        SharedPreferences sp = aty.getSharedPreferences("ky_panel_name", Context.MODE_PRIVATE);
        // In landscape, a height not lower than the saved portrait height (198 dp by default) is
        // rejected with false, leaving the stored landscape value unchanged.
        if (!isPortrait(aty)) {
            int preH = sp.getInt("keyboard_height_for_p", dpToPx(aty, 198));
            if (height >= preH) {
                return false;
            }
        }
        String keyName;
        if (isPortrait(aty)) {
            keyName = "keyboard_height_for_p";
        } else {
            keyName = "keyboard_height_for_l";
        }
        SharedPreferences.Editor e = sp.edit();
        e.putInt(keyName, height);
        // commit writes synchronously and returns whether the write succeeded.
        return e.commit();
    }

    public void setStateListener(IKeyboardStateListener listener) {
        this.stateListener = listener;
    }
}
