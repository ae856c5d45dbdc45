/*
 * Hosts a full-screen grid fragment under a confirm bar and returns the chosen media to the
 * calling activity. start packs the MediaSelectConfig into a MediaConfigBo extra, and onCreate
 * forwards that extra to GridFragment. Taps in the grid either return one item at once or toggle
 * items in the shared MediaConstant.mediaCache. The confirm bar reads that cache for its count
 * and, when tapped, hands the whole cache to finishWith.
 */
package com.zenderix.album.core.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.zenderix.album.ImageSelector
import com.zenderix.album.core.MediaConstant
import com.zenderix.album.core.MediaSelectConfig
import com.zenderix.album.core.bo.MediaBo
import com.zenderix.album.core.bo.MediaConfigBo
import com.zenderix.album.core.bo.MediaUiConfigBo
import com.zenderix.album.utils.IEngine
import java.io.File

/**
 * The image/video grid: the MediaStore items of the config's media type; ticking collects up to
 * maxCount (select mode 0 returns the first tapped item). The paths come back as "select_result"
 * (and their file Uris as "select_result_uri").
 */
class ImageSelectActivity : AppCompatActivity() {

    companion object {
        fun start(activity: Activity, requestCode: Int, config: MediaSelectConfig) {
            val intent = Intent(activity, ImageSelectActivity::class.java)
            // The extra key must match the one onCreate reads back and passes on to the fragment.
            intent.putExtra("media_select_config", MediaConfigBo(config))
            activity.startActivityForResult(intent, requestCode)
        }
    }

    private lateinit var confirm: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A Coil-based engine is installed only when none is set, so an engine the app set
        // beforehand is kept.
        if (ImageSelector.imageEngine == null) {
            ImageSelector.setImageEngine2(object : IEngine {
                override fun load(imageView: ImageView, config: MediaUiConfigBo) {
                    imageView.load(File(config.path!!)) {
                        placeholder(config.placeholderResId)
                        error(config.errorResId)
                        size(config.width, config.height)
                    }
                }
            })
        }
        // Only a fresh start clears the shared selection; after recreation, whatever MediaConstant
        // holds is left in place.
        if (savedInstanceState == null) MediaConstant.clear()
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        confirm = TextView(this)
        confirm.gravity = Gravity.CENTER
        confirm.setPadding(24, 24, 24, 24)
        // Confirm returns whatever the cache holds with RESULT_OK, even when it is empty.
        confirm.setOnClickListener { finishWith(MediaConstant.mediaCache) }
        root.addView(confirm, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        val container = FrameLayout(this)
        container.id = View.generateViewId()
        // A height of 0 with weight 1 lets the grid fill all the space left below the confirm bar.
        root.addView(container, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        // This call must come after confirm is assigned, because confirm is lateinit.
        updateConfirm()
        // After recreation the fragment manager brings the fragment back itself, so a new one is
        // created only on a fresh start.
        if (savedInstanceState == null) {
            val fragment = GridFragment()
            fragment.arguments = Bundle().apply { putParcelable("media_select_config", intent.getParcelableExtra<MediaConfigBo>("media_select_config")) }
            supportFragmentManager.beginTransaction().replace(container.id, fragment).commit()
        }
    }

    fun updateConfirm() {
        // Reads the limit from the launch extra on every call and falls back to 9 when the extra
        // is missing. For example, 3 picked with maxCount 9 shows (3/9).
        val max = intent.getParcelableExtra<MediaConfigBo>("media_select_config")?.maxCount ?: 9
        confirm.text = "确定(${MediaConstant.mediaCache.size}/$max)"
    }

    fun finishWith(list: List<MediaBo>) {
        // Items with a null path are dropped, so both lists can be shorter than the selection. The
        // Uri list is built from the same paths, index for index.
        val paths = ArrayList(list.mapNotNull { it.path })
        val data = Intent()
        data.putStringArrayListExtra("select_result", paths)
        data.putParcelableArrayListExtra("select_result_uri", ArrayList(paths.map { Uri.fromFile(File(it)) }))
        setResult(Activity.RESULT_OK, data)
        finish()
    }

    class GridFragment : MediaLoaderFragment(), OnItemClickListener {
        private var adapter: MediaAdapter? = null

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
            val recyclerView = RecyclerView(requireContext())
            recyclerView.layoutManager = GridLayoutManager(requireContext(), imageSpanCount)
            adapter = MediaAdapter(requireContext(), false, imageSpanCount, config) // no camera cell: nothing here takes photos
            // Multi-select is on only in select mode 1; in any other mode a tap returns that
            // single item.
            adapter!!.selectEnabled = selectMode == 1
            adapter!!.listener = this
            recyclerView.adapter = adapter
            return recyclerView
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            // The loader id is the config's media type, or 101 when config is null.
            LoaderManager.getInstance(this).initLoader(config?.mediaType ?: 101, null, this)
        }

        override fun onDataLoaded(data: List<MediaBo>?) {
            adapter?.setImages(data)
        }

        override fun onItemClick(data: MediaBo?, position: Int) {
            if (data == null) return
            if (selectMode != 1) {
                (activity as ImageSelectActivity).finishWith(listOf(data))
            } else {
                // In mode 1, tapping the cell toggles it the same way its check box does.
                onCheckChanged(data, position)
                adapter?.notifyItemChanged(position)
            }
        }

        override fun onCheckChanged(data: MediaBo?, position: Int) {
            if (data == null) return
            val cache = MediaConstant.mediaCache
            // Deselecting is always allowed, but selecting works only while the cache holds fewer
            // than maxCount items. For example, with maxCount 9 and 9 already held, tapping a
            // tenth item changes nothing except the redraw.
            if (data.isSelect) {
                data.isSelect = false
                // remove matches by equals, which for this data class compares path, name,
                // duration and date added but not isSelect.
                cache.remove(data)
            } else if (cache.size < maxCount) {
                data.isSelect = true
                cache.add(data)
            }
            adapter?.notifyItemChanged(position)
            (activity as ImageSelectActivity).updateConfirm()
        }
    }
}
