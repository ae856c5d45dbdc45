package com.zenderix.user.view

import android.net.Uri
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.MsgReadEvent
import com.zenderix.base.core.NoticeManager
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.openUrl
import com.zenderix.base.utils.openWechatCustomerService
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.LoadingDialog
import com.zenderix.user.R
import com.zenderix.user.core.bo.UserMenuBo
import com.zenderix.user.dialog.ServiceGroupDialog
import com.zenderix.user.net.UserNetModel

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class UserMenuItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object {
        fun create(context: Context, userMenuBo: UserMenuBo): UserMenuItemView {
            val userMenuItemView = LayoutInflater.from(context).inflate(R.layout.ue_user_menu_item, null)
            (userMenuItemView as UserMenuItemView).setMenuItem(userMenuBo)
            return userMenuItemView
        }
    }

    private val menuIconView: ImageView by lazy { findViewById(R.id.ivMenuIcon) }
    private val menuNameView: TextView by lazy { findViewById(R.id.tvMenuName) }
    private val dotView: TextView by lazy { findViewById(R.id.tvMsgHint) }

    private val loadingDialog by lazy { LoadingDialog() }
    private val mViewModel: UserNetModel by lazy { UserNetModel() }

    private lateinit var userMenuBo: UserMenuBo

    private fun getCustomService() {
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            loadingDialog.show()
            mViewModel.getWechatService().collect {
                loadingDialog.dismiss()
                val data = it.result?.data
                if (data != null) {
                    context.openWechatCustomerService(data)
                } else {
                    showCenterToast("请求错误！")
                }
            }
        }
    }

    /** Shows the unread message count on the message menu entry, capped at "9+". */
    fun refreshDotView() {
        dotView.hide()
        val libUri = Uri.parse(userMenuBo.url)
        val path = libUri.path
        if (path != null) {
            if (path == DensityTools.getStringRes(R.string.jump_message))
                NoticeManager.instance.unreadCount.run {
                    if (this > 0) {
                        dotView.show()
                        dotView.text = if (this <= 9) "$this" else "9+"
                    }
                }
        }
    }

    fun showServiceGroupDialog() {
        val fragmentManager: FragmentManager? =
            (AppManager.currentActivity() as AppCompatActivity).supportFragmentManager
        if (fragmentManager != null) {
            val find = fragmentManager.findFragmentByTag("serviceGroup")
            if (find == null) {
                ServiceGroupDialog().show(fragmentManager, "serviceGroup")
                fragmentManager.executePendingTransactions()
            }
        }
    }

    private val messageReadObserver = Observer<MsgReadEvent> {
        refreshDotView()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        LiveEventBus.get(MsgReadEvent::class.java).observeForever(messageReadObserver)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        LiveEventBus.get(MsgReadEvent::class.java).removeObserver(messageReadObserver)
    }

    fun setMenuItem(userMenuBo: UserMenuBo) {
        this.userMenuBo = userMenuBo
        GlideHelper.loadCircleCropImage(menuIconView, userMenuBo.indicatorSelect, 0)
        menuNameView.text = userMenuBo.name
        refreshDotView()
        val libUri = Uri.parse(userMenuBo.url)
        val url = libUri.path
        if (url != null) {
            if (url == context.getString(R.string.jump_custom_service)) {
                setOnClickListener {
                    getCustomService()
                }
            } else if (url == DensityTools.getStringRes(R.string.jump_service_group)) {
                setOnClickListener {
                    showServiceGroupDialog()
                }
            } else {
                this.setLoginRequiredClickListener {
                    context.openUrl(userMenuBo.url)
                }
            }
        }
    }
}
