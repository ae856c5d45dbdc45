// Stand-in for the QQ open SDK (com.tencent.tauth), which no registry serves. QQ cannot be
// reached here: every share reports onError ("QQ share is unavailable"), and results handed
// back from an activity are not QQ's, so nothing is delivered for them.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    public static final int ERROR_UNAVAILABLE = -6;
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    /**
     * The context and authorities arguments are ignored in this stub; the QQ SDK uses the
     * authorities for sharing files through its FileProvider.
     */
    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent(appId);
    }

    public String getAppId() {
        return appId;
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) {
            listener.onError(new UiError(ERROR_UNAVAILABLE, "QQ share is unavailable", "no QQ client"));
        }
    }

    /** Returns whether the result belonged to a QQ request; none does here. */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }

    public static boolean handleResultData(Intent data, IUiListener listener) {
        return false;
    }
}
