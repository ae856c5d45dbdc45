/*
 * Visibility hooks with empty defaults, called by VisibilityFragment on each visibility change.
 */
package cc.nortevex.fragmentvisibility

interface IFragmentVisibility {

	/**
	 * 不可见时调用
	 */
    fun onInvisible() {}

	/**
	 * 可见时调用
	 */
    fun onVisibleStart() {}

	/**
	 * 再次可见时调用
	 */
    fun onVisibleAgain() {}

	/**
	 * 第一次可见时调用
	 */
	fun onFirstVisible() {}

}
