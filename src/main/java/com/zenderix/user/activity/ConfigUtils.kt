/*
 * Builds the one-key login screen setup for the ShanYan SDK. It inflates a custom bottom view and
 * hands it to the caller's callback, inflates a hidden 100dp loading view and loads the drawables.
 * These are fed, with fixed sizes, offsets, colours, texts and privacy-link URLs, into
 * ShanYanUIConfig.Builder. Nothing is cached, so each call inflates fresh views and returns a new
 * config. The callback runs before the custom view is passed to addCustomView, so listeners can be
 * wired on it first.
 */
package com.zenderix.user.activity

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig
import com.zenderix.base.net.NetConstant
import com.zenderix.base.utils.AppUtil
import com.zenderix.base.utils.StatusBarUtil
import com.zenderix.base.utils.DensityTools
import com.zenderix.user.R

object ConfigUtils {
    /**
     * block receives the same RelativeLayout that the returned config later carries as its custom
     * view, with its layout params already set, so the caller can look up child views and attach
     * click listeners.
     */
    fun createLoginConfig(context: Context, block: (View) -> Unit): ShanYanUIConfig {
        // The view is inflated with a null parent, so the root's XML layout attributes are not
        // applied; that is why the params are set by hand below. If the layout root is not a
        // RelativeLayout, the cast throws ClassCastException.
        val otherLogin = LayoutInflater.from(context)
            ?.inflate(R.layout.ue_layout_other_login, null) as RelativeLayout
        // The view fills the parent both ways, and the rules below pin it to the bottom and centre
        // it horizontally.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        layoutParams.setMargins(0, 0, 0, 0)
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL)
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
        otherLogin.layoutParams = layoutParams
        block(otherLogin)
        val depositLayout =
            LayoutInflater.from(context).inflate(R.layout.loading_dialog_layout, null)
                    as RelativeLayout
        // The 100dp square is converted to pixels for the current density before it is used as the
        // size.
        val depositLayoutParams = RelativeLayout.LayoutParams(
            DensityTools.dpToPxInt(100),
            DensityTools.dpToPxInt(100)
        )

        depositLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
        depositLayout.layoutParams = depositLayoutParams
        // The view starts GONE and nothing in this method shows it; after setLoadingView, only the
        // SDK config holds it.
        depositLayout.visibility = View.GONE

        // This centres a 250-wide slogan and adds 2. For example, a width of 1080 gives (830)/2+2
        // = 417. Integer division truncates, so a width of 1081 also gives 417.
        val sloganOffsetX = (AppUtil.getScreenWidth() - 250) / 2 + 2
        val authNoBg = context.resources.getDrawable(R.drawable.shanyan_auth_no_bg)
        val leftWhiteArrow = context.resources.getDrawable(R.drawable.left_white_arrow)
        val desktopIcon = context.resources.getDrawable(R.drawable.desktop_icon_256)
        val blueGradient = context.resources.getDrawable(R.drawable.shape_blue_gradient_cor20)
        val unselectTick = context.resources.getDrawable(R.drawable.checkbox_tick_unselect)
        val selectTick = context.resources.getDrawable(R.drawable.checkbox_tick_select)
        // The slogan Y offset subtracts the status bar height: 530 minus a 24 bar gives 506.
        // setPrivacyState(false) makes the agreement checkbox start unchecked.
        return ShanYanUIConfig.Builder()
            .setAuthBGImgPath(authNoBg)
            .setDialogDimAmount(0f)
            .setNavText("")
            .setNavTextColor(Color.parseColor("#ffffff"))
            .setNavReturnBtnWidth(25)
            .setNavReturnBtnHeight(0)
            .setNavReturnBtnOffsetRightX(15)
            .setAuthNavHidden(true)
            .setVirtualKeyTransparent(true)
            .setLightColor(true)
            .setLogoImgPath(desktopIcon)
            .setLogoWidth(50)
            .setLogoHeight(50)
            .setLogoOffsetY(10)
            .setLogoHidden(true)
            .setNumberColor(Color.parseColor("#FFFFFF"))
            .setNumFieldOffsetY(333)
            .setNumberSize(19)
            .setNumFieldWidth(128)
            .setLogBtnText("本手机号一键登录")
            .setLogBtnTextColor(Color.WHITE)
            .setLogBtnImgPath(blueGradient)
            .setLogBtnOffsetY(385)
            .setLogBtnTextSize(15)
            .setLogBtnWidth(330)
            .setLogBtnHeight(42)
            .setPrivacyText("我已经阅读并同意", "和示例应用", ",", ",", "")
            .setAppPrivacyOne("服务条款", "${NetConstant.USER_PROTOCOL_URL}")
            .setAppPrivacyTwo("隐私政策", "${NetConstant.POLICY_URL}")
            .setAppPrivacyColor(Color.parseColor("#ffD1D1D1"), Color.parseColor("#FFB32E"))
            .setPrivacyOffsetBottomY(20)
            .setUncheckedImgPath(unselectTick)
            .setCheckedImgPath(selectTick)
            .setCheckBoxWH(17, 17)
            .setPrivacyState(false)
            .setPrivacyNavColor(Color.parseColor("#FFFFFF"))
            .setPrivacyNavTextColor(Color.parseColor("#FFFFFF"))
            .setPrivacyNavReturnImgPath(leftWhiteArrow)
            .setPrivacyNavReturnBtnHeight(17)
            .setPrivacyNavReturnBtnWidth(17)
            .setPrivacyLightColor(true)
            .setPrivacyStatusBarColor(context.resources.getColor(R.color.c_6521D7))
            .setPrivacyVirtualKeyTransparent(true)
            .setPrivacyFullScreen(false)
            .setSloganTextColor(Color.parseColor("#FFFFFF"))
            .setSloganOffsetY(530 - StatusBarUtil.getStatusBarHeight(context))
            .setSloganOffsetX(sloganOffsetX)
            .setSloganTextSize(9)
            .setSloganHidden(true)
            .setLoadingView(depositLayout)
            .addCustomView(otherLogin, false, false, null)
            .build()
    }
}
