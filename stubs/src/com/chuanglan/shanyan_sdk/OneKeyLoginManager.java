// Stand-in for the Shanyan one-key login SDK's OneKeyLoginManager (com.chuanglan.shanyan_sdk),
// which no registry serves. One-key login needs a carrier network and SIM, so the stand-in always
// answers that it is unavailable: openLoginAuth() reports failure (code 1023) to its first
// listener at once and never calls the second; callers fall back to their other sign-in page.
package com.chuanglan.shanyan_sdk;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;

public class OneKeyLoginManager {
    public static final int CODE_UNAVAILABLE = 1023;
    private static final OneKeyLoginManager INSTANCE = new OneKeyLoginManager();
    private ShanYanUIConfig portraitConfig;
    private ShanYanUIConfig landscapeConfig;
    private boolean loadingVisible;

    public static OneKeyLoginManager getInstance() {
        return INSTANCE;
    }

    public void setAuthThemeConfig(ShanYanUIConfig portrait, ShanYanUIConfig landscape) {
        portraitConfig = portrait;
        landscapeConfig = landscape;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openListener, OneKeyLoginListener loginListener) {
        if (openListener != null) {
            openListener.getOpenLoginAuthStatus(CODE_UNAVAILABLE,
                    "{\"innerCode\":" + CODE_UNAVAILABLE + ",\"innerDesc\":\"one-key login is unavailable\"}");
        }
    }

    /** Closes the sign-in page; there is none to close. */
    public void finishAuthActivity() {
    }

    public void setLoadingVisibility(boolean visible) {
        loadingVisible = visible;
    }

    public void removeAllListener() {
    }
}
