/*
 * Tracks whether a fragment is really on screen by combining its resumed state, hidden state,
 * user-visible hint and its parent's visibility. Every lifecycle callback funnels into setVisible
 * or setInvisible. These flip one shared flag and fire the IFragmentVisibility hooks only when the
 * state actually changes. Becoming visible pushes visibility down to child VisibilityFragments,
 * and becoming invisible pushes invisibility down, so nested pages follow their parent.
 */
package cc.nortevex.fragmentvisibility

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * 当 ViewPager 预加载后，Fragment 不会走 onPause 等生命周期，setUserVisibility 也不一定会调用
 * 所以，在 onResume onPause setUserVisibility hidden 中尝试调用 setVisible
 * setVisible 有判断，只会执行一次
 */
open class VisibilityFragment(@LayoutRes contentLayoutId: Int = 0) : Fragment(contentLayoutId), IFragmentVisibility {

    /**
     * Guards the hooks: true between a visible transition and the next invisible one, so repeated
     * callbacks are ignored.
     */
    private var visible = false

    override fun onResume() {
        super.onResume()
        setVisible()
    }

    override fun onPause() {
        super.onPause()
        setInvisible()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if(hidden) {
            setInvisible()
        } else {
            setVisible()
        }
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if(isVisibleToUser) {
            setVisible()
        } else {
            setInvisible()
        }
    }

    open fun isFragmentVisible(): Boolean {
        return visible
    }

    private fun setVisible() {
        val parentFragment = parentFragment
        if(parentFragment != null) {
            // A child stays invisible while its VisibilityFragment parent is invisible; the
            // parent's showChildren retries it once the parent turns visible.
            if (parentFragment is VisibilityFragment) {
                if (!parentFragment.isFragmentVisible()) {
                    return
                }
            }
        }
        val resumed = isResumed
        val isHidden = isHidden
        @Suppress("DEPRECATION")
        val userVisibleHint = userVisibleHint
        // All three conditions must hold, e.g. a fragment that is resumed but hidden gets no
        // visible transition.
        if(resumed and (!isHidden) and userVisibleHint) {
            if(!visible) {
                visible = true
                onVisibleStart()
                // firstShow starts true and is cleared once, so onFirstVisible fires on the first
                // transition and onVisibleAgain on later ones, both after onVisibleStart.
                if (firstShow) {
                    firstShow = false
                    onFirstVisible()
                } else {
                    onVisibleAgain()
                }
                showChildren()
            }
        }
    }

    private var firstShow = true;

    /**
     * 不可见
     */
    private fun setInvisible() {
        if(visible) {
            visible = false
            onInvisible()
            hideChildren()
        }
    }

    /**
     * 显示自己的子 fragment
     */
    private fun showChildren() {
        val fragments = childFragmentManager.fragments
        for(i in fragments){
            if(i is VisibilityFragment) {
                i.setVisible()
            }
        }
    }

    /**
     * 隐藏自己的子 fragment，这样才能保证只有一层在显示状态
     */
    private fun hideChildren() {
        val fragments = childFragmentManager.fragments
        for(i in fragments){
            if(i is VisibilityFragment) {
                i.setInvisible()
            }
        }
    }

}
