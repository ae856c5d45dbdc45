/*
 * Decides what the launch screen shows from a stored "isFirst" flag in MMKV. On a first run it
 * hides the splash view and shows a ViewPager of five guide images; the last page's enter button
 * clears the flag and opens the main screen. On later runs it waits two seconds and then opens the
 * main screen. GuidePagerAdapter builds the pages and keeps inflated page views in a list so it
 * can reuse them.
 */
package com.briravia.lkr.activity

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.lkr.R
import com.briravia.lkr.databinding.ActivitySplashBinding
import com.zenderix.base.utils.AppManager
import com.zenderix.base.view.BaseActivity
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 启动页：首次启动显示引导页，否则延迟后进入主页
 */
@Route(path = "/main/splash")
class SplashActivity : BaseActivity<ActivitySplashBinding>() {

    override fun createBinding(): ActivitySplashBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }

    override fun initData() {
        setStatusBarDarkMode(true)
        // The default of true means a missing key counts as a first run. The flag is only set to
        // false by the enter button on the last guide page.
        val isFirst = MMKV.defaultMMKV().getBoolean("isFirst", true)
        if (isFirst) {
            showGuidePages()
        } else {
            lifecycleScope.launch {
                // The delay runs in lifecycleScope, so if the activity is destroyed within the
                // 2000 ms, the coroutine is cancelled and openMainActivity is not called.
                delay(2000)
                openMainActivity()
            }
        }

    }

    /**
     * The empty override swallows back presses, so the user cannot leave the splash or guide
     * screen by pressing back.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * 打开主页面
     * 如果 MainActivity 已经存在，则不需要启动新的 MainActivity
     * 否则启动新的 MainActivity
     * 最后结束当前 Activity
     */
    private fun openMainActivity() {
        // 如果 MainActivity 已经存在，则不需要启动新的 MainActivity
        val mainActivityInstance = AppManager.findActivity(MainActivity::class.java)
        // A new MainActivity is started only when AppManager finds no existing instance; otherwise
        // finishing this activity is enough.
        if (null == mainActivityInstance) {
            MainActivity.start(this)
        }
        // Finish runs in both branches, so the splash screen is always removed from the back
        // stack.
        finish()
    }

    /********************************************  这里是  引导页逻辑  ********************************************/
    private fun showGuidePages() {
        binding.clSplashView.visibility = View.GONE
        binding.guidePage.visibility = View.VISIBLE
        // The size of this list sets the page count, and its last index decides which page shows
        // the enter button.
        val images = mutableListOf<Int>().apply {
            add(R.drawable.img_guide_page_01)
            add(R.drawable.img_guide_page_02)
            add(R.drawable.img_guide_page_03)
            add(R.drawable.img_guide_page_04)
            add(R.drawable.img_guide_page_05)
        }
        val adapter = GuidePagerAdapter(
            mContext = activity,
            images = images,
            onEnterClick = {
                MMKV.defaultMMKV().putBoolean("isFirst", false)
                openMainActivity()
            }
        )
        binding.guidePage.adapter = adapter
    }

    /************************************** 引导页适配器 ***************************************/
    class GuidePagerAdapter(
        private val mContext: Context,
        private val images: List<Int>,
        private val onEnterClick: (() -> Unit)?,
    ) : PagerAdapter() {

        /**
         * View 缓存池
         * 用于缓存创建的 View，方便复用
         */
        private val viewCache: ArrayList<View> by lazy { arrayListOf() }

        /**
         * 处理进入按钮点击事件
         * @param view 点击的视图
         */
        private fun handleEnterClick(view: View) {
            // The callback is nullable, so a click does nothing when no callback was given.
            onEnterClick?.invoke()
        }

        /**
         * 获取或创建视图
         * @param position 位置
         * @return 视图
         */
        private fun getOrCreateView(position: Int): View {
            viewCache.forEach { view ->
                val tag = view?.tag as? Int
                // A cached view is reused only if it has the same position tag and no parent,
                // because a view cannot be added to a second container. For example, after page 0
                // is removed by destroyItem, instantiating page 0 again returns the same view.
                if (tag == position && view.parent == null) return view
            }
            // A new page is inflated only when no detached view for that position exists in the
            // cache.
            val view = LayoutInflater.from(mContext)
                .inflate(R.layout.view_guide_page_item_layout, null)
            // The position tag is the key that getOrCreateView matches on later.
            view.tag = position
            viewCache.add(view)
            return view
        }

        /**
         * 销毁视图
         * @param container 容器
         * @param position 位置
         * @param obj 视图
         */
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // The removed view stays in viewCache, which makes it available for reuse by
            // getOrCreateView.
            container.removeView(obj as View)
        }

        /**
         * 获取视图数量
         * @return 视图数量
         */
        override fun getCount(): Int = images.size

        /**
         * 实例化视图
         * @param container 容器
         * @param position 位置
         * @return 视图
         */
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val view = getOrCreateView(position)
            container.addView(view)
            val imgGuid = view.findViewById<ImageView>(R.id.ivGuideImg)
            imgGuid.setImageResource(images[position])
            val ivEnterApp = view.findViewById<ImageView>(R.id.ivEnterApp)
            // With five images, only position 4 shows the enter button.
            val isVisible = position == images.size - 1
            ivEnterApp.visibility = if (isVisible) View.VISIBLE else View.GONE
            // The listener is set every time a page is instantiated, including on reused views. On
            // pages where the button is hidden, it cannot be clicked.
            ivEnterApp.setOnClickListener { handleEnterClick(it) }
            return view
        }

        /**
         * 是否来自对象
         * @param view 视图
         * @param obj 对象
         * @return 是否来自
         */
        override fun isViewFromObject(view: View, obj: Any): Boolean {
            // instantiateItem returns the page view itself as its key, so an identity check is
            // enough.
            return view === obj
        }

    }

}
