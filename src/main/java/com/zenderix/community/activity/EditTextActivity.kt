/*
 * A routed screen that hosts a rich-text editor and hands the edited HTML back to whoever launched
 * it. initData styles the editor and wires the toolbar buttons. From then on, every editor change
 * is copied into content and shown as raw code in a text view. The image and video buttons open
 * pickers under separate request codes, and onActivityResult tells the returned selections apart
 * by those codes. The back button puts content into the result under EXTRA_CONTENT with RESULT_OK
 * and closes the screen.
 */
package com.zenderix.community.activity

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.album.ImageSelector
import com.zenderix.album.core.MediaSelectConfig
import com.zenderix.base.view.BaseActivity
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.community.databinding.CoActivityEditBinding
import com.zenderix.community.net.CommunityNetModel
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject

/**
 * Des: H5编辑器
 */
@Route(path = BridgeRouterPath.AppCommunity.EDIT)
class EditTextActivity : BaseActivity<CoActivityEditBinding>() {

    companion object {
        //定义 k-v 的key，用于接收传递值时使用
        const val EXTRA_CONTENT: String = "content"                        //H5代码

        /**
         * The two request codes must differ, because onActivityResult picks the image or video
         * branch only by this number.
         */
        private const val REQUEST_CODE_CHOOSE_IMAGE: Int = 5001            //请求码 图片
        private const val REQUEST_CODE_CHOOSE_VIDEO: Int = 6001            //请求码 视频
    }

    private val netModel by inject<CommunityNetModel>()

    //最终保存的H5代码
    var content: String = ""                                          //H5代码

    /**
     * Paths from the most recent picker result. The image and video branches both write here, so
     * each selection replaces the last one.
     */
    private var imagePaths: ArrayList<String>? = null
    private var imageUris: ArrayList<Uri>? = null

    /**
     * 编辑内容变化
     */
    private fun onContentChanged(s: String) {
        // Keeping content in step with every change means onSaveClick always returns the latest
        // HTML. If the editor was never changed, the returned content is the empty string.
        content = s
        binding.tvH5Code.text = content
    }

    /**
     * H5编辑，保存操作
     */
    private fun onSaveClick(view: View) {
        // The result is set before finish() so the caller's onActivityResult receives it.
        // NewsActivity, for example, reads EXTRA_CONTENT under its request code 9001. Leaving
        // through this button always reports RESULT_OK.
        val data = Intent()
        data.putExtra(EXTRA_CONTENT, content)
        setResult(RESULT_OK, data)

        finish()
    }

    /**
     * 加粗
     */
    private fun onBoldClick(view: View) {
        binding.reEditText.setBold()
    }

    /**
     * 下滑线
     */
    private fun onUnderlineClick(view: View) {
        binding.reEditText.setUnderline()
    }

    /**
     * 插入图片
     */
    private fun onSelectImageClick(view: View) {
        //图片选择
        ImageSelector.openImageSelector(
            activity,
            REQUEST_CODE_CHOOSE_IMAGE,
            MediaSelectConfig.Builder()
                .setSelectMode(1)//选择模式
                .setShowCamera(true)//展示相机
                .setMaxCount(9)//最大选择总数
                .setImageSpanCount(3)//一行显示的数量
                .build()
        )
    }

    /**
     * 插入视频
     */
    private fun onInsertVideoClick(view: View) {
        binding.reEditText.insertVideo(
            "https://test-videos.co.uk/vids/bigbuckbunny/mp4/h264/1080/Big_Buck_Bunny_1080_10s_10MB.mp4",
            280
        )

        // The request code sent here sends the picker's answer to the video branch of
        // onActivityResult.
        ImageSelector.openVideoSelector(
            activity,
            REQUEST_CODE_CHOOSE_VIDEO,
            MediaSelectConfig.Builder()
                .setSelectMode(1)//选择模式
                .setShowCamera(true)//展示相机
                .setMaxCount(9)//最大选择总数
                .setImageSpanCount(3)//一行显示的数量
                .build()
        )
    }

    override fun createBinding(): CoActivityEditBinding = CoActivityEditBinding.inflate(layoutInflater)

    /**
     * Until this runs, no change listener is attached and content stays empty, so the editor must
     * be set up here before any edits can reach the caller.
     */
    override fun initData() {
        binding.reEditText.setPlaceholder("请输入...")
        binding.reEditText.setPadding(10, 10, 10, 10)
        binding.reEditText.setEditorHeight(200)
        binding.reEditText.setEditorFontSize(16)
        binding.reEditText.setEditorFontColor(Color.BLACK)
        binding.reEditText.setOnTextChangeListener { onContentChanged(it) }

        binding.btnBack.setOnClickListener { onSaveClick(it) }
        binding.btnBold.setOnClickListener { onBoldClick(it) }
        binding.btnLine.setOnClickListener { onUnderlineClick(it) }
        binding.btnImg.setOnClickListener { onSelectImageClick(it) }
        binding.btnVideo.setOnClickListener { onInsertVideoClick(it) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)


        // A result other than RESULT_OK, such as a cancelled picker, is ignored and leaves
        // imagePaths and imageUris as they were.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                REQUEST_CODE_CHOOSE_IMAGE -> {
                    imagePaths = ImageSelector.getSelectResult(data)//选中图片的本地路径
                    imageUris = ImageSelector.getSelectResultUri(data)//选中图片的Uri
                    Logger.d("ImageSelect图片结果==${imagePaths?.size}")
                    Logger.d("ImageSelect图片结果==${imageUris?.size}")

                    // Only the first selected path is placed into the editor, sized 200 by 200.
                    // The full lists stay in imagePaths and imageUris.
                    binding.reEditText.insertImage(imagePaths?.get(0), "dachshund", 200, 200)
                }

                REQUEST_CODE_CHOOSE_VIDEO -> {
                    // A video selection reuses imagePaths, so it replaces any image paths kept
                    // from an earlier pick.
                    imagePaths = ImageSelector.getSelectResult(data) //选中视频的本地路径
                    Logger.d("ImageSelect视频结果==${imagePaths?.size}")
                }
            }
        }
    }
}
