/*
 * Lets a screen pick an image through an album activity and then crop it with uCrop, asking for
 * storage permission before each step. initData builds five flows once: two permission flows and
 * three activity-result flows. checkNPick and cropImage later collect these flows in
 * lifecycleScope. checkNPick stores pickType and, once write permission is granted, passes the
 * chosen paths to onPickResult. cropImage stores the image path, picks the round or plain cropper
 * from the stored pickType and reports through onCropResult. initData must run before either entry
 * point, because the flows are lateinit and reading them earlier throws.
 */
package com.zenderix.user.activity

import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.briravia.richedit.ProxyAlbumLibActivity
import com.zenderix.base.utils.activityPermissionsFlow
import com.zenderix.base.utils.componentStartActivityResultFlow
import com.zenderix.base.view.BaseActivity
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.model.AspectRatio
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

abstract class BaseChooseImageActivity<VB : ViewBinding> : BaseActivity<VB>() {

    // 0 crops with the round header (avatar) cropper, any other value with the plain cropper
    private var pickType = 1

    /**
     * Path of the image to crop. The intent lambdas in the crop launchers read it when they run,
     * so cropImage assigns it before collecting.
     */
    private var imagePath = ""

    private lateinit var pickImageLauncherFlow: Flow<Array<String>>

    private lateinit var cropImageLauncherFlow: Flow<String>

    private lateinit var cropHeaderLauncherFlow: Flow<String>

    private lateinit var pickStoragePermissionFlow: Flow<Map<String, Boolean>>

    private lateinit var cropStoragePermissionFlow: Flow<Map<String, Boolean>>

    /**
     * paths is an empty array when the album returns no result data.
     */
    abstract fun onPickResult(pickType: Int, paths: Array<String>)

    /**
     * path is an empty string when uCrop's result carries no output URI.
     */
    abstract fun onCropResult(pickType: Int, path: String)

    /**
     *  请求 相册权限
     * */
    open fun requestPickStoragePermission() =
        activityPermissionsFlow(arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE))

    /**
     * 请求 剪裁权限
     * */
    open fun requestCropStoragePermission() =
        activityPermissionsFlow(arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE))

    /**
     * Permission flows are built before the launchers. Each field is assigned only here, and every
     * later collect reuses the same flow.
     */
    override fun initData() {
        initPermissionFlows()
        initPickImageLauncher()
        initCropImageLauncher()
        cropHeaderLauncherFlow = cropHeaderLaunch()
    }


    private fun initPickImageLauncher() {
        pickImageLauncherFlow = pickActivityLaunch()
    }

    private fun initCropImageLauncher() {
        cropImageLauncherFlow = cropActivityLaunch()
    }

    private fun initPermissionFlows() {
        pickStoragePermissionFlow = requestPickStoragePermission()
        cropStoragePermissionFlow = requestCropStoragePermission()
    }

    /**
     * 拉起 相册
     * */
    fun checkNPick(pickType: Int = 0): Boolean {

        this.pickType = pickType

        // Only the write permission decides the outcome. A denial shows a toast and emits false,
        // so the picker flow is not collected.
        pickStoragePermissionFlow.transform {
            if (it[WRITE_EXTERNAL_STORAGE]!!) {
                emit(true)
            } else {
                Toast.makeText(baseContext, "相册需要此权限~", Toast.LENGTH_SHORT).show()
                emit(false)
            }
        }.onEach {
            if (it) {
                // Each granted result launches a new collection of the picker flow. Its callback
                // reads this.pickType when the result arrives, not when the collection starts.
                pickImageLauncherFlow.onEach {
                    onPickResult(this.pickType, it)
                }.launchIn(lifecycleScope)
            }
        }.launchIn(lifecycleScope)

        // Results arrive asynchronously through onPickResult, so the returned value is always
        // false and carries no result.
        return false
    }

    fun cropImage(pickType: Int, image: String) {

        imagePath = image

        cropStoragePermissionFlow.transform {
            if (it[WRITE_EXTERNAL_STORAGE] == true) {
                emit(true)
            } else {
                Toast.makeText(baseContext, "相册需要此权限~", Toast.LENGTH_SHORT).show()
                emit(false)
            }
        }.onEach {
            if (it) {
                // The cropper is chosen from the pickType stored by the last checkNPick call, not
                // from this method's parameter. A stored 0 selects the circular header cropper,
                // and any other value selects the plain one.
                if (this.pickType == 0) {
                    cropHeaderLauncherFlow.onEach {
                        onCropResult(this.pickType, it)
                    }.launchIn(lifecycleScope)
                } else {
                    cropImageLauncherFlow.onEach {
                        onCropResult(this.pickType, it)
                    }.launchIn(lifecycleScope)
                }
            }
        }.launchIn(lifecycleScope)
    }


    open fun pickActivityLaunch(): Flow<Array<String>> {
        return componentStartActivityResultFlow {
            Intent(
                this,
                ProxyAlbumLibActivity::class.java
            ).putExtra("image", true).putExtra("multi", false)
        }.transform {
            // Missing result data becomes an empty array rather than null.
            emit(it.data?.getStringArrayExtra("paths") ?: arrayOf())
        }
    }

    open fun cropActivityLaunch(): Flow<String> {
        return componentStartActivityResultFlow {
            Intent(this, UCropActivity::class.java).putExtra(
                UCrop.EXTRA_INPUT_URI,
                Uri.parse("file://" + imagePath)
            ).putExtra(
                UCrop.EXTRA_OUTPUT_URI,
                Uri.parse(this.filesDir.absolutePath + "SampleCropImage" + System.currentTimeMillis() + ".jpg")
            )
        }.transform {
            // Yields the path part of uCrop's output URI, or an empty string when the result has
            // no data or no URI.
            emit(
                it.data?.getParcelableExtra<Uri?>(UCrop.EXTRA_OUTPUT_URI)?.path ?: ""
            )
        }
    }

    open fun cropHeaderLaunch(): Flow<String> {
        return componentStartActivityResultFlow {
            // Uses the same input and output as cropActivityLaunch, but offers only a 1:1 aspect
            // ratio, dims outside a circle and hides the crop grid, which gives a square avatar
            // crop.
            Intent(this, UCropActivity::class.java).putExtra(
                UCrop.EXTRA_INPUT_URI,
                Uri.parse("file://" + imagePath)
            ).putExtra(
                UCrop.Options.EXTRA_ASPECT_RATIO_OPTIONS,
                arrayListOf(
                    AspectRatio("1:1", 1f, 1f)
                )
            ).putExtra(
                UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER,
                true
            ).putExtra(
                UCrop.Options.EXTRA_SHOW_CROP_GRID,
                false
            ).putExtra(
                UCrop.EXTRA_OUTPUT_URI,
                Uri.parse(this.filesDir.absolutePath + "SampleCropImage" + System.currentTimeMillis() + ".jpg")
            )
        }.transform {
            emit(
                it.data?.getParcelableExtra<Uri?>(UCrop.EXTRA_OUTPUT_URI)?.path ?: ""
            )
        }
    }

}
