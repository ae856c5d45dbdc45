/*
 * Bottom-anchored dialog that loads customer service QQ groups through ServiceGroupPresenter and
 * lists them as QQGroupItemView rows. The presenter drives the UI through the View contract:
 * showLoading, hideLoading and bindServiceGroupError switch between a progress bar, the group list
 * and a retry label, while bindServiceGroup fills the list. A row's join tap opens QQ customer
 * service for that key and closes the dialog, and dismissing detaches the presenter.
 */
package com.zenderix.user.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.openQqCustomerService
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.user.R
import com.zenderix.user.core.presenter.ServiceGroupContract
import com.zenderix.user.core.presenter.ServiceGroupPresenter
import com.zenderix.user.data.QQGroup
import com.zenderix.user.view.QQGroupItemView
import unnamed.unsafeLazy

/**
 * 客服QQ群
 */
class ServiceGroupDialog: DialogFragment(), ServiceGroupContract.View, QQGroupItemView.OnJoinQQGroupClickListener {
    private val presenter by unsafeLazy { ServiceGroupPresenter() }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The first request is made here, before onCreateView attaches this dialog as the
        // presenter's view.
        presenter.getServiceGroup2()
    }

    /**
     * These lazy lookups read rootView, so they must not run before onCreateView assigns it.
     */
    private val loading by unsafeLazy { rootView.findViewById<ProgressBar>(R.id.pbLoad) }
    private val retryView by unsafeLazy { rootView.findViewById<TextView>(R.id.tvRetry) }
    private val groupRootView by unsafeLazy { rootView.findViewById<LinearLayout>(R.id.llGroupRoot) }


    private lateinit var rootView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        presenter.attachView(this, null)
        // Strips the window's padding and background and pins it to the bottom at full width.
        dialog?.window?.run {
            decorView.setPadding(0, 0, 0, 0)
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            attributes = attributes.also {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = ViewGroup.LayoutParams.WRAP_CONTENT //你想要的高度
                it.gravity = Gravity.BOTTOM
            }

        }
        isCancelable = true
        rootView = inflater.inflate(R.layout.ue_dialog_service_group, container)
        // Retry repeats the same request made on attach.
        retryView.setOnClickListener {
            presenter.getServiceGroup2()
        }
        return rootView
    }

    /**
     * 0 shows only the progress bar, 1 only the group list and 2 only the retry label; any other
     * value changes nothing.
     */
    private fun setViewState(state: Int){
        when(state) {
            0 -> {
                loading.show()
                retryView.hide()
                groupRootView.hide()
            }
            1 -> {
                loading.hide()
                retryView.hide()
                groupRootView.show()
            }
            2 -> {
                loading.hide()
                retryView.show()
                groupRootView.hide()

            }
        }
    }

    override fun showLoading() {
        setViewState(0)
    }

    override fun hideLoading() {
        setViewState(1)
    }

    override fun bindServiceGroupError(httpError: HttpError?) {
        // The toast gets the error's message, which is null when no error object is passed.
        showCenterToast(httpError?.message)
        setViewState(2)
    }

    /**
     * A null helper keeps the existing rows, while a null list clears them all. Visibility is left
     * to hideLoading.
     */
    override fun bindServiceGroup(helper: NetListHelper<QQGroup>?) {
        helper?.let { h ->
            groupRootView.removeAllViews()
            h.list?.forEach {
                // Each row reports join taps back to this dialog.
                val qqGroupView = QQGroupItemView.create(groupRootView.context, this)
                qqGroupView.setQQGroupInfo(it)
                groupRootView.addView(qqGroupView)
            }
        }

    }

    override fun dismiss() {
        super.dismiss()
        // Pairs with attachView in onCreateView.
        presenter.detachView()
    }

    override fun onJoinClick(key: String) {
        // Without a context nothing is opened, but the dialog still dismisses.
        context?.openQqCustomerService(key)
        dismiss()
    }

}
