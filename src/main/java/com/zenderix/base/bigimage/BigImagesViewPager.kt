/*
 * A horizontally swiping pager that shows each string in `images` on its own zoomable PhotoView
 * page. Setting `images` copies the strings into a lazily created backing list and installs a
 * fresh adapter. The adapter reads that list for its page count and passes each string to whatever
 * `loadImage` function is current when the page is built. Replacing `loadImage` only notifies the
 * adapter if images were already set.
 */
package com.zenderix.base.bigimage

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.github.chrisbanes.photoview.PhotoView
import unnamed.LazyFactory

class BigImagesViewPager @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    private var pageAdapter: ImagePageAdapter? = null
    /**
     * Created on first access by the shared factory, which always returns a new empty mutable
     * list.
     */
    private val imageList by LazyFactory.create(ImageListFactory.instance)

    var images: List<String>
        get() = imageList
        set(value) {
            imageList.clear()
            this.imageList.addAll(value)
            // A new adapter is built on every assignment, so the pager rebuilds its pages against
            // the new list.
            pageAdapter = ImagePageAdapter()
            setAdapter(pageAdapter)
        }
    /**
     * The default loader hands each string to Glide, using this pager's context.
     */
    private var loadImageFunction: (String, ImageView) -> Unit = GlideImageLoader(this)
    var loadImage: (String, ImageView) -> Unit
        get() = loadImageFunction
        set(value) {
            this.loadImageFunction = value
            pageAdapter?.notifyDataSetChanged()
        }

    /**
     * If the base pager throws IllegalArgumentException, the event counts as not intercepted and
     * goes on to the page instead of crashing.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            false
        }
    }

    inner class ImagePageAdapter : PagerAdapter() {
        override fun getCount(): Int = images.size

        override fun isViewFromObject(view: View, `object`: Any): Boolean = view == `object`

        override fun instantiateItem(container: ViewGroup, position: Int): View {
            val PhotoView = PhotoView(context)
            // Lets the user zoom up to five times the fitted size.
            PhotoView.maximumScale = 5.0F
            loadImage(images[position], PhotoView)
            container.addView(PhotoView)
            // The returned view is the page key; isViewFromObject compares against it, and
            // destroyItem casts it back to remove it.
            return PhotoView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
