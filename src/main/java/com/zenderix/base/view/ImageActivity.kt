/*
 * Shows one image full-screen from a URL passed in the "imgUrl" extra and closes when the image is
 * tapped. start() builds the launch intent, and finish() adds the matching fade-out. initData
 * loads the lazily read URL through GlideHelper into the binding's image view, or closes the
 * screen at once.
 */
package com.zenderix.base.view

import android.content.Context
import android.content.Intent
import com.zenderix.base.databinding.ActivityImageDetailBinding
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.orFalse

/**
 * 查看大图
 */
class ImageActivity : BaseActivity<ActivityImageDetailBinding>() {


    companion object {
        fun start(context: Context, url: String) {
            val activity = AppManager.currentActivity()
            if (activity == null) {
                val intent = Intent(context, ImageActivity::class.java)
                intent.putExtra("imgUrl", url)
                // NEW_TASK lets the launch work when context is not an Activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            } else {
                val intent = Intent(context, ImageActivity::class.java)
                intent.putExtra("imgUrl", url)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                // With a current activity, the launch goes through it so that alpha_in can fade
                // the new screen in, with no exit animation.
                activity.startActivity(intent)
                activity.overridePendingTransition(com.zenderix.base.R.anim.alpha_in, 0)
            }
        }
    }

    val imageUrl by lazy {

        // This uses the same key that start() writes, and the value can be null.
        intent.getStringExtra("imgUrl")
    }

    override fun createBinding(): ActivityImageDetailBinding {
        return ActivityImageDetailBinding.inflate(layoutInflater)
    }

    override fun finish() {
        super.finish()
        // This runs right after super.finish(), so alpha_out applies to this screen's closing.
        overridePendingTransition(0, com.zenderix.base.R.anim.alpha_out)
    }

    override fun initData() {
        // Only a URL that passes the non-empty check reaches Glide; otherwise the screen finishes
        // without showing anything.
        if (imageUrl?.isNotEmpty().orFalse()) {
            GlideHelper.loadImage(binding.imageDetail, imageUrl)
        } else {
            finish()
        }
        binding.imageDetail.setOnClickListener { finish() }
    }

}
