/*
 * Home tab that loads a channel list from ChannelManager and then builds one PostChannelFragment
 * page per channel in a ViewPager tied to a tab strip. initData wires the search, channel-edit and
 * retry buttons, shows the floating toolbar, starts the load and subscribes to channel editor
 * events. During a load, applyViewState switches between the loading, retry and edit views. On
 * success, setupViewPager rebuilds the adapter, the titles snapshot and the page listener from the
 * current channels. An editor event with isEditor set jumps to the first tab and rebuilds the
 * pages, and refreshTable reloads the list on the selected page.
 */
package com.briravia.lkr.fragment.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.briravia.lkr.databinding.FragmentHomeBinding
import com.briravia.lkr.model.ChannelManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.bo.event.ChannelEditorEvent
import com.zenderix.base.bo.lkr.ChannelInfoBo
import com.zenderix.base.impl.TabSelectCallback
import com.zenderix.base.impl.TlSelectImpl
import com.zenderix.base.impl.VpSelectImpl02
import com.zenderix.base.social.UMCountParams
import com.zenderix.base.view.floatbutton.BaseFloatToolBar
import com.zenderix.base.view.floatbutton.LuckyDrawToolbar
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.MainLaunch
import com.zenderix.community.fragment.home.PostChannelFragment
import com.zenderix.component.ui.BaseHomeTableFragment
import com.umeng.analytics.MobclickAgent

class HomeFragment : BaseHomeTableFragment<FragmentHomeBinding>() {

    /**
     * Lazy so LuckyDrawToolbar is built on first use in initData rather than at construction, when
     * activity may not be set yet.
     */
    private val toolbarLazy = lazy { LuckyDrawToolbar(activity) }

    /**
     * 标题集合
     */
    private var titles = ArrayList<ChannelInfoBo>()
    /**
     * Assigned only by setupViewPager, and only when the channel list is non-empty; refreshTable
     * reads it behind the same emptiness check on ChannelManager.
     */
    private lateinit var fragBuilder: FragVpAdapter
    /**
     * Kept so each rebuild can remove the previous page-change listener before adding a new one;
     * without that, rebuilds would stack listeners and log the browse event once per listener.
     */
    private var pageListener: VpSelectImpl02? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeBinding {
        return FragmentHomeBinding.inflate(inflater, container, false)
    }


    override fun initData() {
        // 搜索
        binding.ivHomeSearch.setOnClickListener { onSearchClick(it) }
        // 频道编辑
        binding.ivHomeChannel.setOnClickListener { onChannelEditClick(it) }
        // A tap on the floating toolbar opens the community screen.
        getToolbar().setClickListener(object : BaseFloatToolBar.OnFloatToolBarClickListener {
            override fun onClick(view: View?) = CommunityLaunch.openCommunity()
        })
        getToolbar().show()

        // 加载频道列表
        loadChannels()
        // 观察频道编辑器事件
        observeEditorEvents()

        // 加载失败重试
        binding.tvRetry.setOnClickListener { onRetryClick(it) }
    }

    private fun onSearchClick(view: View) {
        ARouter.getInstance().build("/main/home_search").navigation()
    }

    private fun onChannelEditClick(v: View) {
        // Passes the titles snapshot, which stays empty until a successful setupViewPager has
        // found at least one channel.
        MainLaunch.openEditChannel(titles)
    }

    private fun onRetryClick(v: View) {
        loadChannels()
    }

    /**
     * The callback only reports success or failure; on success the channels themselves are read
     * back from ChannelManager inside setupViewPager.
     */
    private fun loadChannels() {
        // 开始加载
        applyViewState(0)
        ChannelManager.getInstance().getChannel { isSuccess: Boolean ->
            if (isSuccess) {
                // 加载成功
                applyViewState(1)
                setupViewPager()
            } else {
                // 加载失败
                applyViewState(2)
            }
        }
    }

    private fun getToolbar(): LuckyDrawToolbar {
        return toolbarLazy.value
    }

    private fun setupViewPager() {
        val channels = ChannelManager.getInstance().getChannels()
        // With no channels the method returns early, so the previous adapter, titles and listener
        // stay as they were.
        if (channels.isEmpty()) {
            return
        }

        // A copy, so later changes to ChannelManager's list do not alter what the edit screen
        // receives.
        titles = ArrayList(channels)
        fragBuilder = FragVpAdapter.builder()
            .fragmentManager(childFragmentManager)
            .creator(SimpleCreator().run {
                setCount(channels.size)
                // The page creator and the title creator index the same captured list, so page N
                // always shows channels[N] with its title.
                setCreator { position -> PostChannelFragment.newInstance(channels[position]) }
                this
            })
            .titleCreator({ _, position -> channels[position].title })
            .build()

        // 设置适配器
        binding.vpHomeChannel.adapter = fragBuilder
        // The limit equals the channel count, so every page stays alive once created; with 6
        // channels the limit is 6.
        binding.vpHomeChannel.offscreenPageLimit = channels.size
        binding.tabHomeChannel.setViewPager(binding.vpHomeChannel)
        // 加载默认的tab
        val currentTab = binding.tabHomeChannel.currentTab
        // The starting tab is enlarged here because highlightTab runs only from the page listener,
        // which is not attached yet.
        binding.tabHomeChannel.getTitleView(currentTab)?.setTextSize(20f)
        binding.tabHomeChannel.onPageSelected(currentTab)

        // vpTabLayout
        pageListener?.let { binding.vpHomeChannel.removeOnPageChangeListener(it) }
        binding.vpHomeChannel.addOnPageChangeListener(VpSelectImpl02(object : TabSelectCallback {
            override fun onTabSelect(index: Int) {
                // 友盟 - 改变频道统计
                MobclickAgent.onEventObject(requireContext(), "Event_HomepageBrowse",
                    UMCountParams.Builder().withCommonParams().addParam("channelName", channels[index].title).toMap()
                )
                highlightTab(index)
            }
        }).also { pageListener = it })
        // tabLayout
        binding.tabHomeChannel.setOnTabSelectListener(TlSelectImpl(object : TabSelectCallback {
            // The tab strip listener's callback does nothing here; page highlighting and logging
            // come from the ViewPager listener.
            override fun onTabSelect(position: Int) {}
        }))

        // 数据加载完成之后, 默认选中第二个tab
        binding.tabHomeChannel.currentTab = 1
    }

    private fun observeEditorEvents() {
        LiveEventBus.get(ChannelEditorEvent::class.java)
            .observe(this) { event: ChannelEditorEvent -> onChannelEditorEvent(event) }
    }

    private fun onChannelEditorEvent(event: ChannelEditorEvent) {
        // Events with isEditor false are ignored.
        if (event.isEditor) {
            // 选中第一个tab
            binding.tabHomeChannel.currentTab = 0
            // 重新构建频道页面
            reloadChannels()
        }
    }

    private fun reloadChannels() {
        setupViewPager()
    }

    /**
     * State 0 means loading, 1 means loaded, 2 means failed, and -1 is the default; -1 and 1 give
     * the same visibility, and any other value changes nothing.
     */
    private fun applyViewState(state: Int) {
        when (state) {
            // 默认
            -1 -> {
                binding.ivHomeChannel.visibility = View.VISIBLE
                binding.tvRetry.visibility = View.GONE
                binding.pbChannelLoading.visibility = View.GONE
            }
            // 开始加载
            0 -> {
                binding.ivHomeChannel.visibility = View.GONE
                binding.tvRetry.visibility = View.GONE
                binding.pbChannelLoading.visibility = View.VISIBLE
            }
            // 加载成功
            1 -> {
                binding.ivHomeChannel.visibility = View.VISIBLE
                binding.tvRetry.visibility = View.GONE
                binding.pbChannelLoading.visibility = View.GONE
            }
            // 加载失败
            2 -> {
                binding.ivHomeChannel.visibility = View.GONE
                binding.tvRetry.visibility = View.VISIBLE
                binding.pbChannelLoading.visibility = View.GONE
            }
        }
    }

    /**
     * 放大选中的tab标题, 其余恢复默认大小
     *
     * @param index 选中的位置
     */
    private fun highlightTab(index: Int) {
        // tabCount - 1 is the inclusive upper bound. With 5 tabs, i runs from 0 to 4, the selected
        // title gets 20f and the rest get 14f. With no tabs the range 0..-1 is empty.
        val tabCount = binding.tabHomeChannel.tabCount - 1
        for (i in 0..tabCount) {
            binding.tabHomeChannel.getTitleView(i)?.setTextSize(if (index == i) 20f else 14f)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The toolbar is dismissed only when the fragment is destroyed; visibility changes below
        // merely hide and show it.
        getToolbar().dismiss()
    }

    override fun onInvisible() {
        super.onInvisible()
        getToolbar().gone()
    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        getToolbar().visible()
    }

    /**
     * The safe cast skips the reload when the current page is missing or is not a
     * PostChannelFragment.
     */
    override fun refreshTable() {
        if (!ChannelManager.getInstance().getChannels().isEmpty()) {
            (fragBuilder.getFragment(binding.tabHomeChannel.currentTab) as? PostChannelFragment)?.reloadList()
        }
    }

    companion object {

        fun newInstance(): HomeFragment {
            return HomeFragment()
        }
    }
}
