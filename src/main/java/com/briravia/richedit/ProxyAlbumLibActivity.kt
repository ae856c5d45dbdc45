/*
 * A transparent hop between a caller and the ImageSelector library: onCreate reads the "image",
 * "multi" and "count" extras and opens one picker, then onActivityResult hands the picked paths
 * back as a string array under "paths" and closes. Request codes 5001 and 6001 tie each result to
 * the picker that produced it.
 */
package com.briravia.richedit

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenderix.album.ImageSelector
import com.zenderix.album.core.MediaSelectConfig
import kotlin.math.max

class ProxyAlbumLibActivity : AppCompatActivity() {

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_proxy_album_lib)

        // A missing "image" extra counts as false, so the video picker opens.
        if (intent.getBooleanExtra("image", false)) {
            // Select mode 1 allows several images, 0 a single one
            if (intent.getBooleanExtra("multi", true)) {
                // A missing count means 9, and a negative one is raised to 0, e.g. -3 gives 0.
                startImageSelect(1, max(0, intent.getIntExtra("count", 9)))
            } else {
                startImageSelect(0)
            }
        } else {
            startSinglePick()
        }
    }

    fun startImageSelect(selectMode: Int = 1, selectCount: Int = 9) {
        // The count only matters in mode 1; startImageSelect(0) caps at 1 despite the default 9.
        ImageSelector.openImageSelector(
            this,
            5001,
            MediaSelectConfig.Builder()
                .setSelectMode(selectMode)
                .setShowCamera(true)
                .setMaxCount(if (selectMode == 1) selectCount else 1)
                .setImageSpanCount(3)
                .build()
        )

    }

    fun startSinglePick() {
        ImageSelector.openVideoSelector(
            this,
            6001,
            MediaSelectConfig.Builder()
                .setSelectMode(1)
                .setShowCamera(true)
                .setMaxCount(1)
                .setImageSpanCount(3)
                .build()
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // On any other result code no result is set, so the caller gets a cancellation.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                5001 -> {
                    val pickData = Intent()
                    pickData.putExtra("paths", ImageSelector.getSelectResult(data)?.toTypedArray())
                    setResult(Activity.RESULT_OK, pickData)
                }

                6001 -> {
                    val pickData = Intent()
                    pickData.putExtra("paths", ImageSelector.getSelectResult(data)?.toTypedArray())
                    setResult(Activity.RESULT_OK, pickData)
                }
            }
        }
        // This runs on every result, so each launch serves exactly one pick.
        finish()
    }
}
