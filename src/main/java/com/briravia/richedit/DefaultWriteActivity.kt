/*
 * This activity composes a post from a title, a rich-text body, a section, an optional topic and
 * one attachment type (images, a video or a voice clip), then publishes it as a new post or as an
 * update to an existing one. Clicks and editor text changes are passed to PublishViewModel, which
 * calls back through the IPublishView overrides here. Each callback refreshes its views and then
 * calls updateSubmitState, so the publish button follows the latest state. Permission checks and
 * album picks are flows collected on lifecycleScope. Leaving the screen with unsaved input offers
 * to save a draft.
 */
package com.briravia.richedit

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.briravia.richedit.activitys.SelectTopicActivity
import com.briravia.richedit.bo.PostImageSelect
import com.briravia.richedit.bo.SelectTopicHelper
import com.briravia.richedit.bo.VoiceSelect
import com.briravia.richedit.databinding.FragmentWriteBinding
import com.briravia.richedit.dialog.SavePostDialog
import com.briravia.richedit.model.IPublishView
import com.briravia.richedit.model.PublishViewModel
import com.briravia.richedit.popview.SectionPopupWindow
import com.briravia.richedit.voice.UploadVoiceView
import com.briravia.richedit.voice.VoicePanel
import com.briravia.richedit.voice.audio.IAudioChangeListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.PostModifyEvent
import com.zenderix.base.bo.getSectionBackground
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.NetConstant
import com.zenderix.base.social.UMCountParams
import com.zenderix.base.social.trackPostEdit
import com.zenderix.base.social.trackPostPublished
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.FileUtil
import com.zenderix.base.utils.StringTools
import com.zenderix.base.utils.activityPermissionsFlow
import com.zenderix.base.utils.componentStartActivityResultFlow
import com.zenderix.base.utils.isTrue
import com.zenderix.base.utils.textChangesFlow
import com.zenderix.base.utils.toast
import com.zenderix.base.utils.toastSuccess
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.BridgeRouterPath
import com.zenderix.bridge.bo.MediaScheme
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.bridge.router.launch.VideoLaunch
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import java.io.Serializable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.launch

/**
 * Registered with ARouter under the write path. The activity reads the extras "from", "isEditor"
 * and "postBo" from its starting intent.
 */
@Route(path = BridgeRouterPath.AppPost.WRITE)
class DefaultWriteActivity : BaseActivity<FragmentWriteBinding>(),
    IPublishView, IAudioChangeListener, UploadVoiceView.OnUploadVoiceViewListener {
    /**
     * The view model gets this activity as its view, so its results come back through the show*
     * and upload callbacks below rather than as return values.
     */
    private val viewModel by lazy { PublishViewModel(this) }

    private val sectionPopup by lazy {
        SectionPopupWindow(this)
    }

    /**
     * The "from" extra is only forwarded as a parameter to the Event_PostEdit analytics event in
     * initData.
     */
    val from by lazy { intent.getStringExtra("from") }

    /**
     * Requests both storage permissions, but checkAlbumPermission decides on the
     * WRITE_EXTERNAL_STORAGE result alone.
     */
    private val albumPermissionFlow = activityPermissionsFlow(arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ))
    /**
     * The voice flow adds RECORD_AUDIO. checkVoicePermission needs both RECORD_AUDIO and
     * WRITE_EXTERNAL_STORAGE to be granted.
     */
    private val voicePermissionFlow = activityPermissionsFlow(arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    ))
    /**
     * Both picker flows are built once as fields and collected again after each granted album
     * permission. The Boolean argument selects image or video mode in the album screen.
     */
    private val pickImageFlow = pickMediaFlow()

    private val pickVideoFlow = pickMediaFlow(false)

    val progressBar by lazy { binding.root.findViewById<ProgressBar>(R.id.pbVideoUpload) }
    private val videoLayout by lazy { binding.root.findViewById<View>(R.id.layoutVideo) }
    /**
     * Clicking retry hides the view and passes the stored media scheme back to setMediaScheme. If
     * getMediaScheme returns null, the click does nothing. showMessage reveals this view when a
     * video upload fails.
     */
    val videoRetryView by lazy {
        videoLayout.findViewById<View>(R.id.tvVideoRetry).apply {
            setOnClickListener {
                viewModel.getMediaScheme()?.let { scheme ->
                    it.visibility = View.GONE
                    viewModel.setMediaScheme(scheme)
                }
            }
        }
    }
    val deleteVideoView by lazy { binding.root.findViewById<View>(R.id.ivDelVideo) }
    /**
     * Inflated once with this activity as its listener. showVoiceSelect adds it to flMedia and
     * removes it again.
     */
    val uploadVoiceView by lazy { UploadVoiceView.inflateView(baseContext, this) }

    val voicePanel by lazy { VoicePanel.inflatePanel(baseContext, this@DefaultWriteActivity) }
    private val loadingDialog by lazy { LoadingDialog(this@DefaultWriteActivity) }
    /**
     * Holds the latest title and body text from the editor flows. onBackConfirm uses these values
     * to decide whether to prompt and what draft to save.
     */
    private var titleText = ""
    private var contentText = ""
    val isEditor by lazy { intent.getBooleanExtra("isEditor", false) }
    private val postBo by lazy { intent.getSerializableExtra("postBo") as? PostBo }

    /**
     * Set by the image and video buttons just before checkAlbumPermission. It is read later in the
     * permission flow to choose which picker to collect.
     */
    @Volatile
    private var pickType = TYPE_IMAGE

    override fun createBinding(): FragmentWriteBinding = FragmentWriteBinding.inflate(layoutInflater)

    /**
     * Click handlers and editor flows are wired first. Then setPostType(0) starts with no media
     * type. The post is loaded only when isEditor is true and postBo is non-null. If isEditor is
     * true but postBo is null, the saved draft is restored instead.
     */
    override fun initData() {
        binding.writeFinish.setOnClickListener {
            onBackConfirm()
        }
        setStatusBarDarkMode(true)
        setupTopicClick()
        setupEditor()
        setupVoicePanel()
        setupMediaClicks()

        binding.flSelectSubSection.setOnClickListener {
            showSectionPop()
        }

        binding.writePickimage.setOnClickListener {
            binding.keyBoardContainer.collapsePanel()
            pickType = TYPE_IMAGE
            checkAlbumPermission()
        }

        binding.writePublish.setOnClickListener {
            if (isEditor) {
                onEditPublish()
            } else {
                onNewPublish()
            }
        }
        viewModel.setPostType(0)
        updateSubmitState()
        if (isEditor && postBo != null) {
            viewModel.loadPost(postBo!!)
        } else {
            viewModel.restoreDraft()
        }
        // Logs an analytics event that includes the common parameters and the "from" extra.
        MobclickAgent.onEventObject(
            this, "Event_PostEdit", UMCountParams.Builder()
                .withCommonParams()
                .addParam("from", from).toMap()
        )
    }

    fun setupMediaClicks() {
        binding.writePickvideo.setOnClickListener {
            binding.keyBoardContainer.collapsePanel()
            pickType = TYPE_VIDEO
            checkAlbumPermission()
        }
        // Opens the video player with the media scheme the view model currently holds.
        videoLayout.setOnClickListener {
            VideoLaunch.openVideoPlayer(viewModel.mediaSchemeFlow.value as MediaScheme)
        }
        deleteVideoView.setOnClickListener {
            viewModel.clearMediaScheme()
        }
    }

    fun setupVoicePanel() {
        binding.keyBoardContainer.bindPanel(binding.writeVoice, voicePanel)
        binding.writeVoice.setOnClickListener {
            checkVoicePermission()
        }
    }

    fun setupEditor() {
        // Each title change updates the cached titleText and re-evaluates whether publishing is
        // allowed.
        binding.writeTitle.textChangesFlow().onEach {
            titleText = it
            updateSubmitState()
        }.launchIn(lifecycleScope)
        binding.writeRicheditor.setEditorFontColor(0x444444)
        // Body text changes update contentText the same way the title does.
        binding.writeRicheditor.textFlow().onEach {
            contentText = it
            updateSubmitState()
        }.launchIn(lifecycleScope)
        // The editor's JavaScript calls "del" with arguments whose last element is treated as the
        // image path. That image is removed from the view model, and the body is re-read so the
        // publish state reflects the deletion. With no arguments, nothing happens.
        binding.writeRicheditor.registerJSMethod("del") {
            it.lastOrNull()?.also { path ->
                viewModel.removeImage(path)
                refreshEditorContent()
            }
        }
    }

    /**
     * Reads the body asynchronously through bodyToHtml. contentText and the publish state update
     * only when the callback runs.
     */
    private fun refreshEditorContent() {
        binding.writeRicheditor.bodyToHtml {
            contentText = it
            updateSubmitState()
        }
    }

    fun setupTopicClick() {
        binding.writeChoosetopic.setOnClickListener {
            SelectTopicActivity.start(this)
        }
    }

    /**
     * Focuses the editor and defers insertion with post, so the inserts run after the focus
     * request. Each path within NetConstant.maxImageSize is inserted as HTML and registered with
     * the view model. Larger files are skipped with a toast showing the limit, and the remaining
     * paths are still processed.
     */
    private fun insertImages(imgs: Array<String>) {
        binding.writeRicheditor.requestFocusFromTouch()
        binding.writeRicheditor.post {
            for (path in imgs) {
                if (FileUtil.getFileSize(path) <= NetConstant.maxImageSize) {
                    binding.writeRicheditor.insertHtml(ImageEdit.buildImageHtml(path))
                    viewModel.addImage(path)
                } else {
                    ("上传图片不能大于" + StringTools.formatFileSize(NetConstant.maxImageSize) + "。").toast()
                }
            }
        }
    }

    /**
     * Publishing is refused with a "please wait" toast until uploadManager reports that every
     * attachment has uploaded. Otherwise the body HTML is fetched and sent with the trimmed title.
     * On success the draft is cleared and the screen closes without animation. If the server
     * returns data, the publish is tracked and the new post's detail page opens. The loading
     * dialog is dismissed after each result, whether it succeeded or failed.
     */
    fun onNewPublish() {
        if (viewModel.uploadManager.allUploaded) {
            binding.writeRicheditor.bodyToHtml { html ->
                loadingDialog.show()
                viewModel.publishPost(
                    binding.writeTitle.text.toString().trim(), html
                ).onEach {
                    if (it.success) {
                        R.string.publish_success.toast()
                        viewModel.clearDraft()
                        finish()
                        overridePendingTransition(0, 0)
                        it.result?.data?.let { data ->
                            AppManager.currentActivity()
                                .trackPostPublished(data)
                            CommunityLaunch.openPostDetail(
                                data.id,
                                "发帖成功"
                            )
                        }
                    } else {
                        it.msg.toast()
                    }
                    loadingDialog.dismiss()
                }.launchIn(lifecycleScope)
            }
        } else {
            "附件正在上传，请稍等片刻~".toast()
        }
    }

    /**
     * Works like onNewPublish but calls updatePost with the edited post's id, or 0 when postBo is
     * null. On success it also posts a PostModifyEvent carrying the returned id on LiveEventBus,
     * so other observers can react to the change.
     */
    fun onEditPublish() {
        if (viewModel.uploadManager.allUploaded) {
            binding.writeRicheditor.bodyToHtml { html ->
                loadingDialog.show()
                viewModel.updatePost(
                    postBo?.id ?: 0, binding.writeTitle.text.toString().trim(), html
                ).onEach {
                    if (it.success) {
                        "修改成功".toastSuccess()
                        viewModel.clearDraft()
                        finish()
                        overridePendingTransition(0, 0)
                        it.result?.data?.let { data ->
                            LiveEventBus.get(PostModifyEvent::class.java).post(PostModifyEvent(data.id))
                            AppManager.currentActivity()
                                .trackPostEdit(data, true)
                            CommunityLaunch.openPostDetail(
                                data.id,
                                "修改帖子"
                            )
                        }
                    } else {
                        it.msg.toast()
                    }
                    loadingDialog.dismiss()
                }.launchIn(lifecycleScope)
            }
        } else {
            "附件正在上传，请稍等片刻~".toast()
        }
    }

    /**
     * The popup opens immediately with a callback that stores the chosen section. Top sections are
     * then fetched and handed to the popup along with the currently chosen section id. A failed
     * fetch only shows its message.
     */
    fun showSectionPop() {
        binding.keyBoardContainer.collapsePanel()
        sectionPopup.show {
            viewModel.setSection(it)
        }
        lifecycleScope.launch {
            viewModel.fetchTopSections().collect {
                if (it.success) {
                    it.result?.data?.also { data ->
                        sectionPopup.showWithSections(viewModel.sectionFlow.value?.id, data)
                    }
                } else {
                    it.msg.toast()
                }
            }
        }
    }

    /**
     * Each call starts a new permission request chain. A denial shows a toast and emits false,
     * which stops the chain before any picker is collected.
     */
    fun checkAlbumPermission() {
        albumPermissionFlow.transform {
            if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE].isTrue()) {
                emit(true)
            } else {
                "相册需要此权限~".toast()
                emit(false)
            }
        }.onEach {
            if (!it) return@onEach
            if (pickType == TYPE_IMAGE) {
                pickImageFlow.onEach { paths ->
                    insertImages(paths)
                }.launchIn(lifecycleScope)
            } else {
                // Only the first returned video path is used. A file over NetConstant.maxVideoSize
                // is rejected with a toast. An accepted file becomes a MediaScheme holding only
                // its local filePath. An empty result does nothing.
                pickVideoFlow.onEach { paths ->
                    if (!paths.isNullOrEmpty()) {
                        if (FileUtil.getFileSize(paths[0]) > NetConstant.maxVideoSize) {
                            ("视频大小不能超过" + StringTools.formatFileSize(NetConstant.maxVideoSize) + "。").toast()
                        } else {
                            viewModel.setMediaScheme(MediaScheme().apply {
                                filePath = paths[0]
                            })
                        }
                    }
                }.launchIn(lifecycleScope)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * When permission is granted, the voice panel bound in setupVoicePanel is toggled. Otherwise a
     * toast asks for the recording permission.
     */
    fun checkVoicePermission() {
        voicePermissionFlow.transform {
            if (it[Manifest.permission.RECORD_AUDIO].isTrue() && it[Manifest.permission.WRITE_EXTERNAL_STORAGE].isTrue()) {
                emit(true)
            } else {
                "请授予录音权限~".toast()
                emit(false)
            }
        }.onEach {
            if (it) {
                binding.keyBoardContainer.togglePanel(binding.writeVoice)
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Starts ProxyAlbumLibActivity with an "image" flag and maps the result to its "paths" string
     * array. When there is no data or no array, it emits an empty array, so callers loop over
     * nothing.
     */
    fun pickMediaFlow(image: Boolean = true): Flow<Array<String>> {
        return componentStartActivityResultFlow {
            Intent(activity, ProxyAlbumLibActivity::class.java).apply {
                putExtra("image", image)
            }
        }.transform {
            emit(it.data?.getStringArrayExtra("paths") ?: arrayOf())
        }
    }

    /**
     * Only request code 8809 is handled. A "topic" extra that casts to SelectTopicHelper is copied
     * field by field into a TopicBo and passed to setTopic. A missing extra or one of another type
     * is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 8809) {
            val serializable: Serializable? = data?.getSerializableExtra("topic")
            val topic = serializable as? SelectTopicHelper
            if (topic != null) {
                viewModel.setTopic(TopicBo().apply {
                    id = topic.id
                    name = topic.title
                    fansCount = topic.fans
                    cover = topic.icon
                    postCount = topic.topicCount
                })
            }
        }
    }

    override fun onBackPressed() {
        onBackConfirm()
    }

    /**
     * The screen closes silently only when both cached texts are empty and the view model reports
     * no content. Otherwise SavePostDialog reports a Boolean: true saves the cached title and body
     * as a draft, and false clears the draft. The screen finishes in both cases.
     */
    fun onBackConfirm() {
        if (titleText.isEmpty() && contentText.isEmpty() && !viewModel.hasContent()) {
            finish()
            return
        }
        XPopup.Builder(activity).asCustom(SavePostDialog(activity) {
            if (it) {
                viewModel.saveDraft(titleText, contentText)
            } else {
                viewModel.clearDraft()
            }
            finish()
        }).show()
    }

    /**
     * A local filePath is preferred for the thumbnail. If there is none, host plus urlPath is
     * used. The retry view is hidden and the upload bar is reset to 0 for the new scheme. A null
     * scheme hides the whole video block.
     */
    override fun showMediaScheme(mediaScheme: MediaScheme?) {
        if (mediaScheme != null) {
            videoLayout.visibility = View.VISIBLE
            videoRetryView.visibility = View.GONE
            if ((mediaScheme.filePath?.isNotEmpty()).isTrue()) {
                GlideHelper.loadRoundImage(
                    findViewById(R.id.ivMedia),
                    mediaScheme.filePath,
                    0,
                    8f
                )
            } else if ((mediaScheme.urlPath?.isNotEmpty()).isTrue()) {
                GlideHelper.loadRoundImage(
                    findViewById(R.id.ivMedia),
                    mediaScheme.host + mediaScheme.urlPath,
                    0,
                    8f
                )
            }
            progressBar.progress = 0
        } else {
            videoLayout.visibility = View.GONE
        }
        updateSubmitState()
    }

    /**
     * hasVoice becomes non-null only when the selection has a local path, or has both a host and a
     * urlPath. A selection with neither falls into the else branch, which clears the panel and
     * removes the view. The same happens when the selection is null.
     */
    override fun showVoiceSelect(voiceSelect: VoiceSelect?) {
        var hasVoice: Uri? = null
        if (voiceSelect != null) {
            uploadVoiceView.setVoiceUploadState(-1)
            if (uploadVoiceView.parent == null) {
                binding.flMedia.addView(uploadVoiceView)
            }
            if ((voiceSelect.filePath?.isNotEmpty()).isTrue()) {
                hasVoice = Uri.parse(voiceSelect.filePath)
                uploadVoiceView.setAudio(hasVoice, voiceSelect.duration)
            } else if ((voiceSelect.host?.isNotEmpty()).isTrue() && (voiceSelect.urlPath?.isNotEmpty()).isTrue()) {
                hasVoice = Uri.parse(voiceSelect.host + voiceSelect.urlPath)
                uploadVoiceView.setAudio(hasVoice, voiceSelect.duration)
            }
        }
        if (hasVoice != null) {
            voicePanel.confirmVoice()
        } else {
            voicePanel.clearState()
            binding.flMedia.removeView(uploadVoiceView)
        }
        updateSubmitState()
    }

    // An upload failed: offer a retry on the attachment that matches the file
    override fun showMessage(filePath: String) {
        // Post type 2 is video and 3 is voice, as in showPostType. The retry UI appears only when
        // the failed path matches the current attachment. The update is posted to the view's
        // queue, and other post types are ignored.
        when (viewModel.getPostType()) {
            2 -> if (viewModel.mediaSchemeFlow.value?.filePath == filePath) {
                videoRetryView.post {
                    videoRetryView.visibility = View.VISIBLE
                }
            }
            3 -> if (viewModel.voiceSelectFlow.value?.filePath == filePath) {
                uploadVoiceView.post {
                    uploadVoiceView.setVoiceUploadState(2)
                }
            }
        }
    }

    /**
     * Deleting from the voice view clears the selection. The view model then calls back into
     * showVoiceSelect, which removes the view.
     */
    override fun onVoiceDeleted(view: UploadVoiceView) {
        viewModel.clearVoiceSelect()
    }

    /**
     * Resending resets the view's upload state to -1 and submits the current voice selection
     * again. Nothing happens when there is no selection.
     */
    override fun onVoiceSend(view: UploadVoiceView) {
        viewModel.getVoiceSelect()?.let {
            view.setVoiceUploadState(-1)
            viewModel.setVoiceSelect(it)
        }
    }

    /**
     * Calls the page's updateProgress with the path's hashCode as the key. A null path becomes 0.
     * For example, the path "a" with progress 40 produces "javascript:updateProgress(97, 40)".
     */
    override fun onMediaUploadProgress(filePath: String?, progress: Int) {
        binding.writeRicheditor.exec(StringBuilder().apply {
            append("javascript:updateProgress(")
            append(filePath?.hashCode() ?: 0)
            append(", ")
            append(progress)
            append(')')
        }.toString())
    }

    /**
     * Drives the video progress bar that showMediaScheme resets to 0.
     */
    override fun onMediaUploaded(filePath: String?, progress: Int) {
        progressBar.progress = progress
    }

    /**
     * Forwards the progress to the voice view only while that view is attached to flMedia.
     */
    override fun onMediaUploadFailed(filePath: String?, progress: Int) {
        if (uploadVoiceView.parent != null) {
            uploadVoiceView.updateUploadProgress(filePath, progress)
        }
    }

    /**
     * Progress is first set to 100. Then every occurrence of the local path in the body HTML is
     * replaced with the uploaded URL and written back. For example, src="/sdcard/a.jpg" becomes
     * the URL given in imageUrl.
     */
    override fun showPostText(filePath: String, imageUrl: String) {
        onMediaUploadProgress(filePath, 100)
        binding.writeRicheditor.bodyToHtml {
            binding.writeRicheditor.setHtml(it.replace(filePath, imageUrl))
        }
    }

    /**
     * Fills the title and body from a loaded post or a restored draft. These changes then flow
     * through the text listeners set up in setupEditor.
     */
    override fun showPostCover(title: String?, content: String?) {
        binding.writeTitle.setText(title)
        binding.writeRicheditor.setHtml(content)
    }

    /**
     * The container is cleared before the chip is added, so at most one topic chip is shown. The
     * chip's delete button clears the topic in the view model.
     */
    override fun showTopic(topic: TopicBo?) {
        if (topic != null) {
            binding.llTopic.removeAllViews()
            LayoutInflater.from(context).inflate(R.layout.layout_write_topic_item, null).apply {
                findViewById<View>(R.id.ivDelTopic).setOnClickListener {
                    viewModel.clearTopic()
                }
                findViewById<TextView>(R.id.tvTopic).text = "#" + topic.name
            }.also {
                binding.llTopic.addView(it)
            }
        } else {
            binding.llTopic.removeAllViews()
        }
        updateSubmitState()
    }

    /**
     * 0 means no media yet and enables all three buttons. 1, 2 and 3 keep only the image, video or
     * voice button enabled and show it as active. Any other value disables all three and leaves
     * their icons unchanged.
     */
    override fun showPostType(currentWriteMedia: Int) {
        binding.writePickimage.isEnabled = currentWriteMedia == 0
                || currentWriteMedia == 1
        binding.writePickvideo.isEnabled = currentWriteMedia == 0
                || currentWriteMedia == 2
        binding.writeVoice.isEnabled = currentWriteMedia == 0
                || currentWriteMedia == 3
        when (currentWriteMedia) {
            0 -> {
                binding.writePickimage.setImageResource(R.drawable.edit_image_icon)
                binding.writePickvideo.setImageResource(R.drawable.edit_video_icon)
                binding.writeVoice.setImageResource(R.drawable.edit_audio_icon)
            }
            2 -> {
                binding.writePickimage.setImageResource(R.drawable.edit_image_unclick_icon)
                binding.writePickvideo.setImageResource(R.drawable.edit_video_active_icon)
                binding.writeVoice.setImageResource(R.drawable.edit_audio_unclick_icon)
            }
            1 -> {
                binding.writePickimage.setImageResource(R.drawable.edit_image_active_icon)
                binding.writePickvideo.setImageResource(R.drawable.edit_video_unclick_icon)
                binding.writeVoice.setImageResource(R.drawable.edit_audio_unclick_icon)
            }
            3 -> {
                binding.writePickimage.setImageResource(R.drawable.edit_image_unclick_icon)
                binding.writePickvideo.setImageResource(R.drawable.edit_video_unclick_icon)
                binding.writeVoice.setImageResource(R.drawable.edit_audio_active_icon)
            }
        }
    }

    override fun onAudioChanged(uri: Uri?, duration: Int) {
        if (uri == null) {
            viewModel.clearVoiceSelect()
        } else {
            viewModel.setVoiceSelect(VoiceSelect().apply {
                this.filePath = uri.path
                this.duration = duration
            })
        }
    }

    override fun showImageSelect(imageSelect: PostImageSelect?) {
        updateSubmitState()
    }

    /**
     * A chosen section shows its gradient background, name and icon. With no section, the inactive
     * background and the "choose section" prompt return. The publish state then depends on
     * hasSectionChosen.
     */
    override fun showSection(section: SectionBo?) {
        if (section != null) {
            binding.ivSelectSubSectionBg.background = getSectionBackground(section.startColor, section.endColor)
            binding.tvSubSectionTitle.text = section.name
            binding.ivAddSubSectionIcon.visibility = View.GONE
            binding.ivSubSectionIcon.visibility = View.VISIBLE
            GlideHelper.loadImage(
                binding.ivSubSectionIcon,
                section.icon,
                R.drawable.ic_section_normal
            )
        } else {
            binding.ivSelectSubSectionBg.setBackgroundResource(R.drawable.write_section_inactive)
            binding.tvSubSectionTitle.text = "选择专区"
            binding.ivAddSubSectionIcon.visibility = View.VISIBLE
            binding.ivSubSectionIcon.visibility = View.GONE
        }
        updateSubmitState()
    }

    /**
     * Publishing requires all three conditions: a chosen section, a trimmed title of 4 to 40
     * characters, and either body text left after stripping HTML or at least one selected image.
     * For example, the title "Hi" has length 2, so publishing stays disabled whatever the body
     * holds. A null body HTML also disables publishing.
     */
    fun updateSubmitState() {
        val titleLength = binding.writeTitle.text.toString().trim().length
        val hasValidContent = if (titleLength in 4..40) {
            val contentHtml = binding.writeRicheditor.getHtml()
            if (contentHtml != null) {
                RichUtils.stripHtml(contentHtml.trim()).isNotEmpty()
                        || (viewModel.imageSelectFlow.value?.images?.isNotEmpty()).isTrue()
            } else {
                false
            }
        } else {
            false
        }

        binding.writePublish.isEnabled = viewModel.hasSectionChosen() && hasValidContent
        // The publish highlight shape follows the button's enabled state. INVISIBLE is used rather
        // than GONE, so the shape keeps its layout space.
        binding.vPublishShape.visibility = if (binding.writePublish.isEnabled) View.VISIBLE else View.INVISIBLE
    }

    /**
     * TYPE_IMAGE (1) and TYPE_VIDEO (2) are the only values assigned to pickType.
     */
    companion object {
        private const val TYPE_VIDEO = 2
        private const val TYPE_IMAGE = 1
    }
}
