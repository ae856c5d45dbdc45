/*
 * Lets the user edit a channel list: their own channels in a drag grid and the removed (shielded)
 * channels as add buttons below it. The adapter's list and ChannelManager are updated together on
 * each add or remove, and then the add-button area is rebuilt from ChannelManager's shielded list.
 * An edit toggle switches drag mode, label and hint together. On exit a ChannelEditorEvent reports
 * whether anything changed.
 */
package com.briravia.lkr.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.lkr.adapter.ChannelAdapter
import com.briravia.lkr.databinding.ViewChannelEditorLayoutBinding
import com.briravia.lkr.model.ChannelManager
import com.briravia.lkr.view.ChannelAddView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.ChannelEditorEvent
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.drag2.DragGridView
import com.zenderix.base.view.drag2.listener.OnItemCapturedListener
import com.zenderix.bridge.router.MainRoutePath
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * <pre>
 *     desc   : 频道编辑
 * </pre>
 */
@Route(path = MainRoutePath.ACTIVITY_CHANNEL_EDITOR)
class ChannelEditorActivity : BaseActivity<ViewChannelEditorLayoutBinding>(),
    ChannelAdapter.OnChannelRemovedListener, ChannelAddView.OnChannelAddedListener {
    companion object

    /**
     * 频道是否改变
     * */
    private var channelsChanged = false

    /**
     * 频道列表适配器 [List<ChannelInfoBo>]
     * */
    private val channelAdapter by lazy {
        // Created on first use; the activity is registered as its removal listener, so
        // onChannelRemoved runs whenever the adapter drops a channel.
        ChannelAdapter(context).apply {
            setOnChannelRemovedListener(this@ChannelEditorActivity)
        }
    }

    /** 是否是编辑模式 */
    private val editMode = MutableStateFlow(false)

    override fun createBinding() = ViewChannelEditorLayoutBinding.inflate(layoutInflater)

    /**
     * The close button only finishes the activity; onDestroy still posts the change event.
     */
    override fun initData() = binding.run {
        closeView.setOnClickListener {
            this@ChannelEditorActivity.finish()
        }
        initGridView()
    }

    /**
     * Runs once from initData. It sets up the grid, starts the edit-mode observer and starts
     * loading channels, in that order.
     */
    private fun initGridView() = binding.dragView.run {
        with(this) {
            // 设置适配器
            setAdapter(channelAdapter)
            // 设置拖动模式为 [None] 需要后面状态改变才能触发
            mode = DragGridView.MODE.NONE
            // 关闭自动优化
            setAutoOptimize(false)
            // 设置条目长按监听
            setOnItemLongClickListener { _, _, position, _ ->
                // 长按删除频道
                channelAdapter.removeItem(position)
                // Returns false, so the long press is not reported as consumed after the item is
                // removed.
                false
            }
            // 设置条目被捕获和释放时的监听
            setOnItemCapturedListener(object : OnItemCapturedListener {
                /**
                 * 被捕获的条目
                 * @param v 捕获的 view
                 * @param currPos 捕获时的位置
                 * */
                override fun onItemCaptured(v: View, currPos: Int) {
                    // While an item is held, it is drawn at normal scale and not selected.
                    v.run {
                        scaleX = 1.0f
                        scaleY = 1.0f
                        isSelected = false
                    }
                }

                /**
                 * 被释放的条目
                 * @param v 捕获的 view
                 * @param currPos 捕获时的位置
                 * */
                override fun onItemReleased(v: View, currPos: Int) {
                    // On release the item is enlarged to 1.02 and marked selected; scale and
                    // selection are reset only when the item is captured again.
                    v.run {
                        scaleX = 1.02f
                        scaleY = 1.02f
                        isSelected = true
                    }
                }
            })
        }
        // 默认隐藏
        binding.llRecommend.visibility = View.GONE
        // 监听编辑状态
        this@ChannelEditorActivity.observeEditMode()
        // 加载频道列表
        this@ChannelEditorActivity.observeChannels()
    }

    /**
     * 加载频道列表
     * */
    private fun observeChannels() {
        val channelManager = ChannelManager.getInstance()
        // The grid is filled only when loading succeeds; on failure it stays empty and the
        // recommend area stays hidden.
        channelManager.getChannel { success ->
            if (success) {
                channelAdapter.updateItems(channelManager.getChannels())
                refreshChannelViews()
            }
        }
    }


    /**
     * 被移除的频道, 会更新到 [binding.glView] 中
     * @param channelInfoBo 移除的频道信息
     * */
    @SuppressLint("NotifyDataSetChanged")
    override fun onChannelRemoved(channelInfoBo: ChannelInfoBo) {
        // The adapter list is changed first, then ChannelManager. refreshChannelViews reads the
        // shielded list, so it must run after addShieldedChannel.
        channelAdapter.run {
            channels.remove(channelInfoBo)
            notifyDataSetChanged()
        }
        val channelManager = ChannelManager.getInstance()
        channelManager.run {
            removeChannel(channelInfoBo.id)
            addShieldedChannel(channelInfoBo)
        }
        // 更新频道列表
        refreshChannelViews()
        // 标记频道已改变
        channelsChanged = true
    }

    /**
     * 更新频道列表
     * */
    private fun refreshChannelViews() = binding.run {
        // Rebuilds all add buttons from scratch, so the grid never keeps stale or duplicate
        // entries.
        glView.removeAllViews()
        val channelManager = ChannelManager.getInstance()
        if (channelManager.getShieldedChannels().isNotEmpty()) {
            channelManager.getShieldedChannels().forEach { channelInfo ->
                glView.addView(ChannelAddView.inflate2(context).apply {
                    setOnChannelAddedListener(this@ChannelEditorActivity)
                    setChannelInfo(channelInfo)
                    // New buttons take the current edit mode, so a rebuild during editing keeps
                    // them editable.
                    editor = editMode.value
                })
            }
            llRecommend.visibility = View.VISIBLE
        } else {
            llRecommend.visibility = View.GONE
        }
    }

    /**
     * 保存频道
     * */
    private fun saveChannels() {
        // Any save counts as a change, even when the list is unchanged. For example, entering and
        // leaving edit mode with no edits still posts true.
        channelsChanged = true
        ChannelManager.getInstance().setChannels(channelAdapter.channels)
    }

    /**
     * 监听编辑模式状态
     * */
    private fun observeEditMode() {
        // onEditClick flips editMode before passing editMode.value on, so the adapter and the add
        // buttons always get the new state. Leaving edit mode saves the list and turns dragging
        // off.
        binding.tvMyChannelEdit.setOnClickListener { onEditClick(it) }
        // This observer only changes the label and hint. Its collection is tied to lifecycleScope
        // and stops when the activity is destroyed.
        editMode.onEach { isEditor ->
            if (isEditor) {
                binding.tvMyChannelEdit.text = "完成"
                binding.tvMyChannelHint.visibility = View.VISIBLE
            } else {
                binding.tvMyChannelEdit.text = "编辑"
                binding.tvMyChannelHint.visibility = View.GONE
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 编辑按钮点击事件
     * */
    private fun onEditClick(v: View) = binding.run {
        // 是否处于编辑模式
        if (editMode.value) {
            // 最后设置拖动模式为 [DragGridView.MODE.NONE]
            dragView.mode = DragGridView.MODE.NONE
            // 保存频道
            saveChannels()
        } else {
            // 进入编辑模式, 允许长按拖动
            dragView.mode = DragGridView.MODE.LONG_PRESS
        }
        // 修改编辑模式状态
        editMode.value = !editMode.value
        // 更新适配器状态
        channelAdapter.setEditMode(editMode.value)
        // 更新子视图的状态
        updateChildrenEditor(editMode.value)
    }

    /**
     * 更新 [binding.glView] 子视图的编辑状态
     * @param isEditor 编辑状态
     * */
    private fun updateChildrenEditor(isEditor: Boolean) {
        // Skips any child that is not a ChannelAddView.
        binding.glView.run {
            for (i in 0 until this.childCount) {
                (getChildAt(i) as? ChannelAddView ?: continue).editor = isEditor
            }
        }
    }

    /**
     * 被添加的频道
     * @param view 添加按钮
     * @param channelInfoBo 添加的频道信息
     * */
    @SuppressLint("NotifyDataSetChanged")
    override fun onChannelAdded(view: ChannelAddView, channelInfoBo: ChannelInfoBo) {
        // This mirrors onChannelRemoved: the new channel is appended to the end of the adapter
        // list and taken off the shielded list before the add buttons are rebuilt.
        channelAdapter.run {
            channels.add(channelInfoBo)
            notifyDataSetChanged()
        }
        val channelManager = ChannelManager.getInstance()
        channelManager.run {
            addChannel(channelInfoBo)
            removeShieldedChannel(channelInfoBo.id)
        }
        refreshChannelViews()
        channelsChanged = true
    }

    /**
     * 销毁时发送频道改变通知
     */
    override fun onDestroy() {
        // Posts on every destroy. The flag is false only if no add, remove or save happened.
        super.onDestroy()
        LiveEventBus.get(ChannelEditorEvent::class.java).post(
            ChannelEditorEvent(channelsChanged)
        )
    }

}
