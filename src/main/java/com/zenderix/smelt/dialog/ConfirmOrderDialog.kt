/*
 * A bottom popup that shows the game, nickname, QQ and region for the user to confirm. The view
 * lookups are lazy, so they run in onCreate after the mix_order_confirm_dialog layout exists.
 * Confirm and cancel both close the popup, and only confirm calls block.
 */
package com.zenderix.smelt.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.zenderix.base.utils.DensityTools
import com.zenderix.smelt.R
import com.lxj.xpopup.core.BottomPopupView

class ConfirmOrderDialog(
    context: Context,
    private val game: String,
    private val nickName: String,
    private val qq: String,
    private val region: String,
    var block: (() -> Unit)? = null
    ) :
    BottomPopupView(context) {

    /**
     * findViewById runs on first access, so these views must not be read before onCreate.
     */
    private val bindGameViewLazy = lazy {
        findViewById<TextView>(R.id.tvLabelBind)
    }
    private val bindGameView by bindGameViewLazy
    private val nickNameViewLazy = lazy {
        findViewById<TextView>(R.id.tvNickName)
    }
    private val nickNameView by nickNameViewLazy
    private val qqRoleViewLazy = lazy {
        findViewById<TextView>(R.id.tvRoleQQ)
    }
    private val qqRoleView by qqRoleViewLazy
    private val regionViewLazy = lazy {
        findViewById<TextView>(R.id.tvRegion)
    }
    private val regionView by regionViewLazy

    override fun getImplLayoutId() = R.layout.mix_order_confirm_dialog

    override fun onCreate() {
        super.onCreate()
        // The label resource is used as a format string, with game as its argument.
        bindGameView.text = DensityTools.getStringRes(R.string.label_bind_game_role).format(game)
        nickNameView.text = nickName
        qqRoleView.text = qq
        regionView.text = region
        // dismiss() is called before block, and only confirm invokes block. Cancel calls dismiss() alone.
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            block?.invoke()
        }
        findViewById<View>(R.id.tvCancel).setOnClickListener {
            dismiss()
        }
    }
}
