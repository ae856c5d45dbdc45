// Stand-in for the Shanyan one-key login SDK's ShanYanUIConfig (com.chuanglan.shanyan_sdk), which
// no registry serves: the look of the carrier's sign-in page. The stand-in never shows that page,
// so the Builder accepts every setting and keeps only the custom views and the loading view.
package com.chuanglan.shanyan_sdk.tool;

import android.graphics.drawable.Drawable;
import android.view.View;
import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import java.util.ArrayList;
import java.util.List;

public class ShanYanUIConfig {
    private final List<View> customViews;
    private final View loadingView;

    private ShanYanUIConfig(Builder builder) {
        customViews = builder.customViews;
        loadingView = builder.loadingView;
    }

    public List<View> getCustomViews() {
        return customViews;
    }

    public View getLoadingView() {
        return loadingView;
    }

    public static class Builder {
        private final List<View> customViews = new ArrayList<>();
        private View loadingView;

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(this);
        }

        public Builder setAuthBGImgPath(Drawable p0) {
            return this;
        }

        public Builder setDialogDimAmount(float p0) {
            return this;
        }

        public Builder setNavText(String p0) {
            return this;
        }

        public Builder setNavTextColor(int p0) {
            return this;
        }

        public Builder setNavReturnBtnWidth(int p0) {
            return this;
        }

        public Builder setNavReturnBtnHeight(int p0) {
            return this;
        }

        public Builder setNavReturnBtnOffsetRightX(int p0) {
            return this;
        }

        public Builder setAuthNavHidden(boolean p0) {
            return this;
        }

        public Builder setVirtualKeyTransparent(boolean p0) {
            return this;
        }

        public Builder setLightColor(boolean p0) {
            return this;
        }

        public Builder setLogoImgPath(Drawable p0) {
            return this;
        }

        public Builder setLogoWidth(int p0) {
            return this;
        }

        public Builder setLogoHeight(int p0) {
            return this;
        }

        public Builder setLogoOffsetY(int p0) {
            return this;
        }

        public Builder setLogoHidden(boolean p0) {
            return this;
        }

        public Builder setNumberColor(int p0) {
            return this;
        }

        public Builder setNumFieldOffsetY(int p0) {
            return this;
        }

        public Builder setNumberSize(int p0) {
            return this;
        }

        public Builder setNumFieldWidth(int p0) {
            return this;
        }

        public Builder setLogBtnText(String p0) {
            return this;
        }

        public Builder setLogBtnTextColor(int p0) {
            return this;
        }

        public Builder setLogBtnImgPath(Drawable p0) {
            return this;
        }

        public Builder setLogBtnOffsetY(int p0) {
            return this;
        }

        public Builder setLogBtnTextSize(int p0) {
            return this;
        }

        public Builder setLogBtnWidth(int p0) {
            return this;
        }

        public Builder setLogBtnHeight(int p0) {
            return this;
        }

        public Builder setPrivacyText(String p0, String p1, String p2, String p3, String p4) {
            return this;
        }

        public Builder setAppPrivacyOne(String p0, String p1) {
            return this;
        }

        public Builder setAppPrivacyTwo(String p0, String p1) {
            return this;
        }

        public Builder setAppPrivacyColor(int p0, int p1) {
            return this;
        }

        public Builder setPrivacyOffsetBottomY(int p0) {
            return this;
        }

        public Builder setUncheckedImgPath(Drawable p0) {
            return this;
        }

        public Builder setCheckedImgPath(Drawable p0) {
            return this;
        }

        public Builder setCheckBoxWH(int p0, int p1) {
            return this;
        }

        public Builder setPrivacyState(boolean p0) {
            return this;
        }

        public Builder setPrivacyNavColor(int p0) {
            return this;
        }

        public Builder setPrivacyNavTextColor(int p0) {
            return this;
        }

        public Builder setPrivacyNavReturnImgPath(Drawable p0) {
            return this;
        }

        public Builder setPrivacyNavReturnBtnHeight(int p0) {
            return this;
        }

        public Builder setPrivacyNavReturnBtnWidth(int p0) {
            return this;
        }

        public Builder setPrivacyLightColor(boolean p0) {
            return this;
        }

        public Builder setPrivacyStatusBarColor(int p0) {
            return this;
        }

        public Builder setPrivacyVirtualKeyTransparent(boolean p0) {
            return this;
        }

        public Builder setPrivacyFullScreen(boolean p0) {
            return this;
        }

        public Builder setSloganTextColor(int p0) {
            return this;
        }

        public Builder setSloganOffsetY(int p0) {
            return this;
        }

        public Builder setSloganOffsetX(int p0) {
            return this;
        }

        public Builder setSloganTextSize(int p0) {
            return this;
        }

        public Builder setSloganHidden(boolean p0) {
            return this;
        }

        public Builder setLoadingView(View p0) {
            loadingView = p0; return this;
        }

        /**
         * The click callback and both flags are dropped, so no ShanYanCustomInterface is ever
         * called here, while the SDK calls it when the view is tapped on its sign-in page.
         */
        public Builder addCustomView(View p0, boolean p1, boolean p2, ShanYanCustomInterface p3) {
            customViews.add(p0); return this;
        }
    }
}
