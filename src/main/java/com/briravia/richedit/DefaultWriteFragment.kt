/*
 * Presents a title field and a rich HTML editor, and lets the user add gallery images and then
 * crop or delete an image the base class reports as tapped. onCreateView inflates the layout,
 * fills both fields from arguments, and builds the popup, permission flows and activity-result
 * flows. A pick click runs a permission check, then the gallery result is resolved to a file path
 * and passed to insertImages. onImageUrlReady stores that image in pendingImagePath and opens the
 * popup, whose crop and delete actions both act on that stored path.
 */
package com.briravia.richedit

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.clickCountAsFlow
import com.zenderix.base.utils.fragmentPermissionsFlow
import com.zenderix.base.utils.fragmentStartActivityResultFlow
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

open class DefaultWriteFragment : BaseWriteFragment() {

    lateinit var editName: EditText
    private var popupWindow: CommonPopupWindow? = null
    var pickImageView: View? = null
    /**
     * Path of the image whose popup is open; the crop input, the HTML replacement and removeImage
     * all read it, and replaceImagePath clears it after a successful crop.
     */
    private var pendingImagePath: String = ""

    private lateinit var pickStoragePermissionFlow: Flow<Map<String, Boolean>>
    private lateinit var cropStoragePermissionFlow: Flow<Map<String, Boolean>>
    private lateinit var pickImageLauncherFlow: Flow<Array<String>>
    private lateinit var cropImageLauncherFlow: Flow<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing bundle, a missing key or 0 all select fragment_write, since getInt gives 0 for
        // an absent key and the safe call gives null for a null bundle.
        val layout = if (arguments?.getInt("LAYOUT") == 0) R.layout.fragment_write else arguments?.getInt("LAYOUT") ?: R.layout.fragment_write
        val title = arguments?.getString("TITLE") ?: ""
        val content = arguments?.getString("CONTENT") ?: ""
        val root = layoutInflater.inflate(layout, null)

        editName = root.findViewById(R.id.write_title)
        richEditor = root.findViewById(R.id.write_richeditor)
        pickImageView = root.findViewById(R.id.write_pickimage)

        // The popup must exist before onImageUrlReady can show it; its crop button reads
        // cropStoragePermissionFlow only when clicked, so initialising that flow later is enough.
        createPopupWindow()
        richEditor?.setEditorFontSize(18)
        richEditor?.setEditorFontColor(resources.getColor(R.color.black1b))
        richEditor?.setEditorBackgroundColor(Color.WHITE)
        richEditor?.setPadding(0, 10, 0, 10)

        observeInputs(editName, richEditor)

        editName.setText(title)
        richEditor.setHtml(content)
        pickImageView?.clickCountAsFlow()?.onEach {
            checkStoragePermissionAndPick()
        }?.launchIn(lifecycleScope)

        // These lateinit flows are set before any click can reach checkStoragePermissionAndPick or
        // the popup's crop button.
        initPermissionFlows()
        initPickLauncher()
        initCropLauncher()

        return root
    }

    override fun updatePublishButton(title: String, content: String) {
        // Publishing needs both fields non-empty, e.g. title "a" with content "" keeps the button
        // disabled.
        view?.findViewById<View>(R.id.write_publish)?.isEnabled = title.isNotEmpty() && content.isNotEmpty()
    }

    override fun onImageUrlReady(url: String) {
        super.onImageUrlReady(url)
        pendingImagePath = url
        popupWindow?.showWithAlpha(requireActivity().window.decorView, 0.7f)
    }

    fun initPermissionFlows() {
        pickStoragePermissionFlow = requestPickPermissions()
        cropStoragePermissionFlow = requestCropPermissions()
    }

    fun initPickLauncher() {
        pickImageLauncherFlow = createPickLauncher()
    }

    fun initCropLauncher() {
        cropImageLauncherFlow = createCropLauncher()
    }

    /**
     * Asks for both storage permissions, though callers check only the write grant.
     */
    open fun requestPickPermissions(): Flow<Map<String, Boolean>> {
        return fragmentPermissionsFlow(arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        ))
    }

    open fun requestCropPermissions(): Flow<Map<String, Boolean>> {
        return fragmentPermissionsFlow(arrayOf(
            "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE"
        ))
    }

    open fun createPickLauncher(): Flow<Array<String>> {
        return fragmentStartActivityResultFlow {
            createPickIntent()
        }.transform { result ->
            val data = result.data?.data
            // A cancelled pick has no data uri, so nothing is emitted and onImagesPicked is not
            // called.
            if (data != null) {
                // Resolve the picked content uri to a file path
                val projection = arrayOf("_data")
                val contentResolver = requireActivity().contentResolver
                val mCursor = contentResolver.query(data, projection, null, null, null)
                mCursor?.moveToFirst()
                // A null cursor falls back to column 0 and an empty path, which is still emitted
                // as a one-element array.
                val columnIndex = mCursor?.getColumnIndex(projection[0]) ?: 0
                val picturePath = mCursor?.getString(columnIndex) ?: ""
                mCursor?.close()
                emit(arrayOf(picturePath))
            }
        }
    }

    /**
     * Opens the UCrop screen on the pending image and emits the output path it returns, or "" when
     * the result has no output uri.
     */
    open fun createCropLauncher(): Flow<String> {
        return fragmentStartActivityResultFlow {
            val intent = Intent(requireActivity(), UCropActivity::class.java)
            // The input uri is built from pendingImagePath with a file scheme, so a crop needs a
            // path stored by onImageUrlReady.
            intent.putExtra(UCrop.EXTRA_INPUT_URI, Uri.parse("file://$pendingImagePath"))
            intent.putExtra(
                UCrop.EXTRA_OUTPUT_URI, Uri.parse(
                    "${requireActivity().filesDir.absolutePath}SampleCropImage${System.currentTimeMillis()}.jpg"
                )
            )
        }.transform { result ->
            emit(result.data?.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)?.path ?: "")
        }
    }

    private fun createPickIntent(): Intent {
        return Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
    }

    open fun onImagesPicked(picturePaths: Array<String>) {
        insertImages(picturePaths)
    }

    private fun checkStoragePermissionAndPick(): Boolean {
        pickStoragePermissionFlow.transform { pickStoragePermissions ->
            if (pickStoragePermissions[Manifest.permission.WRITE_EXTERNAL_STORAGE]!!) {
                // The keyboard is hidden before the gallery opens; a denial shows a short toast
                // and emits false.
                KeyBoardUtils.hideKeyboard(editName, requireActivity())
                emit(true)
            } else {
                Toast.makeText(requireActivity(), "相册需要此权限~", Toast.LENGTH_SHORT).show()
                emit(false)
            }
        }.onEach { granted ->
            if (granted) {
                pickImageLauncherFlow.onEach { onImagesPicked(it) }
                    .launchIn(lifecycleScope)
            }
        }.launchIn(lifecycleScope)
        return false
    }

    fun createPopupWindow() {
        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.crop_picture_pop, null)
        contentView.findViewById<View>(R.id.pop_cancel).setOnClickListener {
            popupWindow!!.dismiss()
        }
        contentView.findViewById<View>(R.id.pop_editor).setOnClickListener {
            // Only a granted write permission starts the crop and dismisses the popup; a denial
            // shows a toast and leaves the popup open.
            cropStoragePermissionFlow.transform { permissions ->
                if (!permissions[Manifest.permission.WRITE_EXTERNAL_STORAGE]!!) {
                    emit(false)
                    Toast.makeText(requireActivity(), "相册需要此权限", Toast.LENGTH_SHORT).show()
                } else {
                    emit(true)
                    popupWindow!!.dismiss()
                }
            }.onEach {
                if (!it) return@onEach
                cropImageLauncherFlow.onEach { replaceImagePath(it) }.launchIn(lifecycleScope)
            }.launchIn(lifecycleScope)
        }
        contentView.findViewById<View>(R.id.pop_delete_pic).setOnClickListener {
            // Removes the pending image from the editor; unlike a crop, pendingImagePath is not
            // cleared here.
            removeImage(pendingImagePath)
            popupWindow!!.dismiss()
        }

        popupWindow = CommonPopupWindow.Builder(requireActivity())
            .setContentView(contentView)
            .setSize(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            .setTouchable(true)
            .setAnimationStyle(R.style.pop_animation)
            .build()
        // Each way the popup closes, whether cancel, crop or delete, turns editor input back on.
        popupWindow!!.setOnDismissListener {
            richEditor.setInputEnabled(true)
        }
    }

    private fun replaceImagePath(outPath: String) {
        // An empty path, as from a cancelled crop, leaves the HTML and pendingImagePath as they
        // were.
        if (!TextUtils.isEmpty(outPath)) {
            // Plain text replacement swaps every occurrence, e.g. src="/a.jpg" becomes
            // src="/b.jpg" when the crop outputs /b.jpg.
            richEditor.html = richEditor.html?.replace(pendingImagePath, outPath)
            pendingImagePath = ""
        }
    }

    companion object
}
