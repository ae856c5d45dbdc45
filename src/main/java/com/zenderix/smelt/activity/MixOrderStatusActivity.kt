/*
 * Shows one order passed in as a Serializable extra and picks one of four status layouts from its
 * Status field, inflating that layout's ViewStub on first use. In the wait state the user fills in
 * etNickName, etQQ, a verify code and a game region. A combined flow of those inputs gates the
 * confirm button, a shared countdown throttles code requests, and confirming submits the order and
 * shows a success popup. The wait-grant state shows a service contact loaded into serviceFlow,
 * with a retry path. The expires and grant states only display order data.
 */
package com.zenderix.smelt.activity

import android.view.ViewStub
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.zenderix.base.bo.lkr.MixServiceBo
import com.zenderix.base.bo.lkr.getEquipName
import com.zenderix.base.db.dao.getMobileOrEmpty
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.TimeTiUtil
import com.zenderix.base.utils.copyClipboardText
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.getStringRes
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowResToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.LkrRouter
import com.zenderix.bridge.router.launch.MainLaunch
import com.zenderix.smelt.R
import com.zenderix.smelt.data.OrderItemBo
import com.zenderix.smelt.databinding.MixActivityMixOrderStatusBinding
import com.zenderix.smelt.databinding.MixStubOrderStatueExpiresBinding
import com.zenderix.smelt.databinding.MixStubOrderStatueGrantBinding
import com.zenderix.smelt.databinding.MixStubOrderStatueWaitBinding
import com.zenderix.smelt.databinding.MixStubOrderStatueWaitGrantBinding
import com.zenderix.smelt.dialog.ConfirmOrderDialog
import com.zenderix.smelt.dialog.GameRegionDialog
import com.zenderix.smelt.dialog.OrderGrantSuccessDialog
import com.zenderix.user.core.CountDownUtil
import com.zenderix.user.net.UserNetModel
import com.zenderix.user.viewext.handleOrderButtonState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@Route(path = LkrRouter.MixPagePath.AC_ORDER_STATUS)
class MixOrderStatusActivity : BaseActivity<MixActivityMixOrderStatusBinding>() {
    companion object

    /**
     * These are the bindings for the four ViewStub layouts. Each stays null until its status is
     * first shown, and a non-null value means that stub has already been inflated.
     */
    private var waitBinding: MixStubOrderStatueWaitBinding? = null
    private var expiresBinding: MixStubOrderStatueExpiresBinding? = null
    private var waitGrantBinding: MixStubOrderStatueWaitGrantBinding? = null
    private var grantBinding: MixStubOrderStatueGrantBinding? = null

    private val orderViewModel by lazy { OrderViewModel() }
    private val userNetModel by lazy { UserNetModel() }
    /**
     * Read from the "orderInfo" extra set by navigationToOrderStatus. The safe cast turns a
     * missing or differently typed extra into null, and then no status layout is shown.
     */
    private val orderInfo by lazy { intent.getSerializableExtra("orderInfo") as? OrderItemBo }

    /**
     * Holds the latest service contact. It stays null until fetchMixServices succeeds, and both
     * the wait-grant labels and the success popup read it.
     */
    private val serviceFlow = MutableStateFlow<MixServiceBo?>(null)
    // 0 while a verify code request is running, 1 otherwise
    private val countdownFlow = MutableStateFlow(1)
    /**
     * Holds the region chosen in GameRegionDialog; it stays empty until one is picked, which keeps
     * confirm disabled.
     */
    private val regionFlow = MutableStateFlow("")
    private val loadingDialog by lazy { LoadingDialog(this) }

    override fun createBinding() = MixActivityMixOrderStatusBinding.inflate(layoutInflater)

    override fun initData() {
        binding.ivBack.setOnClickListener { onBackPressed() }
        bindOrderInfo()
        showStatus()
    }

    private fun bindOrderInfo() {
        binding.tvPropsName.text = orderInfo?.Name
        binding.tvPropsType.text = getEquipName(orderInfo?.Type ?: 0)
        binding.tvCrystal.text = orderInfo?.Crystal.toString()
        binding.tvOre.text = orderInfo?.Ore.toString()
        GlideHelper.loadOssRoundImage(
            binding.ivPropsIcon,
            orderInfo?.Cover,
            80.dpToPxExt(),
            80.dpToPxExt(),
            R.drawable.default_post_icon,
            15.dpToPxExt()
        )
    }

    private fun showStatus() {
        // Status 1 shows wait, 4 shows expires, 2 shows wait-grant and 3 shows grant. Any other
        // value, or a null order, leaves the status area without a stub.
        when (orderInfo?.Status) {
            1 -> showWaitStatus()
            4 -> showExpiresStatus()
            2 -> showWaitGrantStatus()
            3 -> showGrantStatus()
        }
    }

    private fun showWaitStatus() {
        binding.tvOrderStatus.text = R.string.order_state_wait.getStringRes()
        binding.tvOrderHint.text = "${R.string.order_expires.getStringRes()}${orderInfo?.expirationTimeStr}"
        binding.ivOrderStatus.setImageResource(R.mipmap.ic_mix_guide_clock)
        binding.vTopBackground.setBackgroundResource(R.drawable.mg_mix_order_top_background)
        if (waitBinding == null) {
            // A ViewStub can be inflated only once, so the binding is created under the null check
            // and reused if this method runs again.
            waitBinding = MixStubOrderStatueWaitBinding.bind(findViewById<ViewStub>(R.id.stubWaitStatus).inflate()).apply {
                tvGameRole.text = String.format(R.string.binding_game_role.getStringRes(), orderInfo?.gameName ?: "")
                tvPhone.text = getMobileOrEmpty()
                // Each combine stage yields a lambda that wraps the previous one, so the final
                // value is only evaluated in onEach. Confirm is enabled only when etNickName,
                // etQQ, etCode and the region are all non-empty; for example, a filled form whose
                // region is still "" stays disabled.
                etNickName.textChangeAsFlow().combine(etQQ.textChangeAsFlow()) { accountText, rolenameText ->
                    { accountText.isNotEmpty() && rolenameText.isNotEmpty() }
                }.combine(etCode.textChangeAsFlow()) { accountCanConfirm, codeText ->
                    { accountCanConfirm() && codeText.isNotEmpty() }
                }.combine(regionFlow) { codeCanConfirm, regionText ->
                    { codeCanConfirm() && regionText.isNotEmpty() }
                }.onEach {
                    setConfirmEnabled(it())
                }.launchIn(lifecycleScope)
                btnGetCode.setOnClickListener { sendVerifyCode() }
                tvRegion.setOnClickListener { showRegionDialog() }
                btnConfirm.setOnClickListener { showConfirmDialog() }
            }
        }
        setConfirmEnabled(false)
        lifecycleScope.launch { handleOrderButtonState(countdownFlow, waitBinding?.btnGetCode, waitBinding?.pbCode) }
        // Resumes the code-button countdown if one is still running under this activity's key, for
        // example after the page is reopened within the wait period.
        startCountdown()
        // The contact fetched here fills serviceFlow, which the success popup later receives;
        // updateServiceState changes views only once waitGrantBinding exists.
        loadServiceContact()
    }

    private fun setSendCodeEnabled(isEnabled: Boolean, text: String = R.string.label_send_now.getStringRes()) {
        waitBinding?.let {
            it.btnGetCode.isClickable = isEnabled
            it.btnGetCode.setBackgroundResource(if (isEnabled) R.drawable.shape_gradient_fec302_to_fba044_co25 else R.drawable.shape_bbbbbb_cor20)
            it.btnGetCode.text = text
        }
    }

    private fun setConfirmEnabled(isEnabled: Boolean) {
        waitBinding?.let {
            it.btnConfirm.isClickable = isEnabled
            it.btnConfirm.setBackgroundResource(if (isEnabled) R.drawable.shape_gradient_fec302_to_fba044_co25 else R.drawable.shape_bbbbbb_cor20)
        }
    }

    /**
     * The countdown is kept in CountDownUtil under a fixed key, so it outlives this activity
     * instance. The button is enabled only when no countdown is running. Collection starts when a
     * countdown is already running, or when allowed is true after a successful send. A tick of 42
     * shows the sent label with (42s) and keeps the button disabled; a tick of 0 restores the
     * send-now label and enables it.
     */
    fun startCountdown(allowed: Boolean = false) {
        val counting = CountDownUtil.isCounting("MixOrderStatusActivity")
        setSendCodeEnabled(counting.not())
        if (allowed || counting) {
            CountDownUtil.countDownFlow("MixOrderStatusActivity")
                ?.onEach {
                    if (it > 0) {
                        setSendCodeEnabled(false, "${getString(R.string.code_has_been_sent)}(${it}s)")
                    } else {
                        setSendCodeEnabled(true)
                    }
                }?.launchIn(lifecycleScope)
        }
    }

    /**
     * countdownFlow drops to 0 for the request's duration and returns to 1 on either outcome. On
     * failure the button is re-enabled at once; on success it stays disabled through the new
     * countdown.
     */
    private fun sendVerifyCode() {
        countdownFlow.value = 0
        setSendCodeEnabled(false)
        userNetModel.sendVerifyCode(null, "8").onEach {
            if (it.success) {
                showYellowResToast(R.string.get_verify_code_success)
                startCountdown(true)
            } else {
                setSendCodeEnabled(true)
                showCenterToast(it.msg)
            }
            countdownFlow.value = 1
        }.launchIn(lifecycleScope)
    }

    private fun showRegionDialog() {
        // A null region from the dialog is stored as an empty string, which disables confirm again
        // through the combined flow.
        XPopup.Builder(context).asCustom(GameRegionDialog(context, orderInfo?.categoryCode ?: "") {
            waitBinding?.tvRegion?.text = it
            regionFlow.value = it ?: ""
        }).show()
    }

    private fun showConfirmDialog() {
        waitBinding?.apply {
            // The dialog shows the trimmed inputs for review. Its callback reads the same inputs
            // again, plus the verify code and PropBagId, which is 0 when the order is missing.
            XPopup.Builder(context).asCustom(
                ConfirmOrderDialog(
                context,
                orderInfo?.gameName ?: "",
                    etNickName.text.toString().trim(),
                    etQQ.text.toString().trim(),
                    regionFlow.value
                ) {
                    loadingDialog.show()
                    orderViewModel.submitOrder(
                        etNickName.text.toString().trim(),
                        etQQ.text.toString().trim(),
                        regionFlow.value,
                        orderInfo?.PropBagId ?: 0,
                        etCode.text.toString().trim()
                    ).onEach {
                        // The loading dialog is dismissed before the result is checked, so it
                        // closes on both success and failure; a failure keeps the form open and
                        // shows the server message.
                        loadingDialog.dismiss()
                        if (it.success) {
                            showGrantSuccess()
                        } else {
                            showCenterToast(it.msg)
                        }
                    }.launchIn(lifecycleScope)
                }
            ).show()
        }
    }

    /**
     * The popup can't be closed by back press or an outside touch, so its callback is the way out:
     * it finishes this screen and opens the main page. The contact passed in is null if the
     * service fetch has not succeeded.
     */
    fun showGrantSuccess() {
        XPopup.Builder(context)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(OrderGrantSuccessDialog(context, serviceFlow.value?.contactType, serviceFlow.value?.contactValue) {
                finish()
                MainLaunch.toMain()
            }).show()
    }

    private fun loadServiceContact() {
        updateServiceState(0)
        orderViewModel.fetchMixServices().onEach {
            if (it.success) {
                serviceFlow.value = it.result?.data
                updateServiceState(1)
            } else {
                updateServiceState(2)
                showCenterToast(it.msg)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * State 0 shows the progress bar, 1 shows the contact and its copy action, and 2 shows only
     * the retry link. Any other value changes nothing, and so does any state set before the
     * wait-grant stub exists.
     */
    private fun updateServiceState(state: Int) {
        waitGrantBinding?.let {
            when (state) {
                0 -> {
                    it.tvCopyQQ.hide()
                    it.tvService.hide()
                    it.pbService.show()
                    it.tvRetry.hide()
                }

                1 -> {
                    it.tvCopyQQ.show()
                    it.tvService.show()
                    it.pbService.hide()
                    it.tvRetry.hide()
                }

                2 -> {
                    it.tvCopyQQ.hide()
                    it.tvService.hide()
                    it.pbService.hide()
                    it.tvRetry.show()
                }
            }
        }
    }

    private fun showExpiresStatus() {
        binding.vTopBackground.setBackgroundResource(R.drawable.mg_mix_order_expires_background)
        binding.ivOrderStatus.setImageResource(R.drawable.mix_order_expired_icon)
        binding.tvOrderStatus.text = R.string.order_state_expires.getStringRes()
        binding.tvOrderHint.text = R.string.hint_order_expires.getStringRes()
        if (expiresBinding == null) {
            expiresBinding = MixStubOrderStatueExpiresBinding.bind(findViewById<ViewStub>(R.id.stubExpiresStatus).inflate()).apply {
                tvCopy.setOnClickListener {
                    copyClipboardText(context, orderInfo?.ConsumingId.toString())
                }
                gOrderNumber.hide()
                tvOrderNumber.text = orderInfo?.ConsumingId.toString()
                // Timestamps are stored in seconds. Multiplying by 1000L gives a Long millisecond
                // value, so 90 becomes 90000, and a missing time becomes 0.
                tvGetDate.text = TimeTiUtil.formatTime((orderInfo?.CreatedAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm:ss")
                tvExpiresDate.text = TimeTiUtil.formatTime((orderInfo?.ExpirationTime ?: 0) * 1000L, "yyyy-MM-dd HH:mm:ss")
            }
        }
    }

    private fun showWaitGrantStatus() {
        binding.vTopBackground.setBackgroundResource(R.drawable.mg_mix_order_wait_grant_background)
        binding.ivOrderStatus.setImageResource(R.drawable.mix_order_to_deliver_icon)
        binding.tvOrderStatus.text = R.string.order_state_wait_grant.getStringRes()
        binding.tvOrderHint.text = "${R.string.exchange_date.getStringRes()}${TimeTiUtil.formatTime((orderInfo?.CreatedAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm")}"
        if (waitGrantBinding == null) {
            waitGrantBinding = MixStubOrderStatueWaitGrantBinding.bind(findViewById<ViewStub>(R.id.stubWaitGrantStatus).inflate()).apply {
                tvNickName.text = orderInfo?.AccountNick
                tvRoleId.text = orderInfo?.ConsumingAccountId
                tvRegion.text = orderInfo?.AccountGameArea
                tvOrderNumber.text = orderInfo?.ConsumingId.toString()
                tvCreateDate.text = TimeTiUtil.formatTime(
                    (orderInfo?.OrderCreatedAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm"
                )
                tvCopy.setOnClickListener { copyClipboardText(context, orderInfo?.ConsumingId.toString()) }
                // Retry re-runs the service fetch, which first puts the section back into its
                // loading state.
                tvRetry.setOnClickListener { loadServiceContact() }
            }
        }
        // serviceFlow starts as null, and a null contact puts the section into the retry state.
        // Each non-null contact rewrites the label, the value and the copy action.
        serviceFlow.onEach { contact ->
            waitGrantBinding?.let { statusBinding ->
                if (contact == null) {
                    updateServiceState(2)
                } else {
                    // Every occurrence of the fixed literal in the label resource is replaced by
                    // contactType.
                    statusBinding.tvLabelService.text = R.string.label_lkr_qq_service.getStringRes().replace("客服", contact.contactType)
                    statusBinding.tvService.text = contact.contactValue
                    statusBinding.tvCopyQQ.setOnClickListener { copyClipboardText(context, contact.contactValue) }
                }
            }
        }.launchIn(lifecycleScope)
        loadServiceContact()
    }

    private fun showGrantStatus() {
        binding.vTopBackground.setBackgroundResource(R.drawable.mg_mix_order_grant_background)
        binding.ivOrderStatus.setImageResource(R.drawable.mix_order_delivered_icon)
        binding.tvOrderStatus.text = R.string.order_state_grant.getStringRes()
        binding.tvOrderHint.text = R.string.hint_order_grant.getStringRes()
        if (grantBinding == null) {
            grantBinding = MixStubOrderStatueGrantBinding.bind(findViewById<ViewStub>(R.id.stubGrantStatus).inflate()).apply {
                tvNickName.text = orderInfo?.AccountNick
                tvRoleId.text = orderInfo?.ConsumingAccountId
                tvRegion.text = orderInfo?.AccountGameArea
                tvOrderNumber.text = orderInfo?.ConsumingId.toString()
                tvCreateDate.text = TimeTiUtil.formatTime((orderInfo?.OrderCreatedAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm")
                tvDeliveredDate.text = TimeTiUtil.formatTime((orderInfo?.DeliveredAt ?: 0) * 1000L, "yyyy-MM-dd HH:mm")
                tvCopy.setOnClickListener { copyClipboardText(context, orderInfo?.ConsumingId.toString()) }
            }
        }
    }
}

/**
 * Opens this activity through ARouter, passing the order as the "orderInfo" Serializable extra
 * that orderInfo reads back.
 */
fun navigationToOrderStatus(order: OrderItemBo) {
    ARouter.getInstance().build(LkrRouter.MixPagePath.AC_ORDER_STATUS)
        .withSerializable("orderInfo", order).navigation()
}
