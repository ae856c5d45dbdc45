/*
 * Extends the base write screen with a video picker, an audio-panel trigger, and section and topic
 * choosers around the rich-text editor. Picker flows are created in onCreateView, and listeners
 * that use them are bound in onStart. Picked media, the chosen section and topics are stored in
 * WriteViewModel. PublishViewModel supplies the top-level sections shown in the section popup.
 * Images, video and audio are kept mutually exclusive by enabling or disabling the pick buttons
 * through a three-bit flag.
 */
package com.briravia.richedit

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.richedit.data.Topic
import com.briravia.richedit.model.PublishViewModel
import com.briravia.richedit.popview.SectionPopupWindow
import com.briravia.richedit.voice.VoicePanel
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.clickCountAsFlow
import com.zenderix.base.utils.fragmentPermissionsFlow
import com.zenderix.base.utils.fragmentStartActivityResultFlow
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.createAdapter
import com.zenderix.base.view.updateAdapter
import com.zenderix.base.view.keybroad.KeyBoardContainer
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class AlbumLibWriteFragment : DefaultWriteFragment() {

    /**
     * Created on first access and given this fragment, so the view model can call back into its
     * public update methods.
     */
    private val writeViewModel by lazy { WriteViewModel(this) }
    private val publishViewModel by lazy { PublishViewModel(null) }

    /**
     * Each lookup runs once, on first access. If it is first read while view is still null, null
     * is cached for good, so these must only be touched after onCreateView.
     */
    private val pickAudioView by lazy { view?.findViewById<View>(R.id.write_voice) }
    private val pickVideoView by lazy { view?.findViewById<View>(R.id.write_pickvideo) }
    private val mediaImageView by lazy { view?.findViewById<AppCompatImageView>(R.id.ivMedia) }
    private val videoLayout by lazy { view?.findViewById<View>(R.id.layoutVideo) }
    private val deleteMediaView by lazy { view?.findViewById<View>(R.id.ivDelVideo) }
    private val chooseTopicView by lazy { view?.findViewById<View>(R.id.write_choosetopic) }
    private val subSectionLayout by lazy { view?.findViewById<View>(R.id.flSelectSubSection) }
    private val subSectionIconView by lazy { view?.findViewById<AppCompatImageView>(R.id.ivSubSectionIcon) }
    private val subSectionTitleView by lazy { view?.findViewById<TextView>(R.id.tvSubSectionTitle) }
    private val subSectionBgView by lazy { view?.findViewById<AppCompatImageView>(R.id.ivSelectSubSectionBg) }
    private val sectionTopicContainer by lazy { view?.findViewById<ViewGroup>(R.id.llSectionAndTopic) }
    private val audioUploadBar by lazy { view?.findViewById<ProgressBar>(R.id.pbAudioUpload) }
    private val videoUploadBar by lazy { view?.findViewById<ProgressBar>(R.id.pbVideoUpload) }
    private val topicContainer by lazy { view?.findViewById<ViewGroup>(R.id.llTopic) }
    val keyboardContainer by lazy { view?.findViewById<KeyBoardContainer>(R.id.keyBoardContainer) }

    /**
     * Both are assigned in onCreateView. Reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pickVideoLauncher: Flow<Array<String>>
    private lateinit var audioPermissionFlow: Flow<Map<String, Boolean>>

    private val sectionPopup by lazy { SectionPopupWindow(requireActivity()) }

    /**
     * The picked paths reach the editor through the base class and are recorded in the view model.
     * Video and audio are then disabled, which matches flag value 4 in updatePickIconState.
     */
    override fun onImagesPicked(picturePaths: Array<String>) {
        richEditor.performClick()
        super.onImagesPicked(picturePaths)
        writeViewModel.addImages(picturePaths)
        pickVideoView?.isEnabled = false
        pickAudioView?.isEnabled = false
    }

    private fun bindJsAndListeners() {
        // Handles the editor's JavaScript "del" call. The first argument is taken as the image
        // path and returned to the script; an empty argument list returns null. Removal runs on
        // the UI thread, and nothing is removed if the fragment has no activity.
        richEditor.registerJSMethod("del") {
            val path = it.firstOrNull()
            if (path != null) {
                activity?.runOnUiThread {
                    writeViewModel.removeImage(path)
                }
            }
            path
        }

        pickVideoView?.setOnClickListener {
            // Every click starts a new collection in lifecycleScope. Only the first returned path
            // is used, and an empty array, as on a cancelled pick, leaves the preview and the view
            // model unchanged.
            pickVideoLauncher.onEach { videos ->
                mediaImageView?.also { iv ->
                    if (videos.isNotEmpty()) {
                        videoLayout?.visibility = View.VISIBLE
                        GlideHelper.loadRoundImage(iv, videos[0], 0, 10f)
                        writeViewModel.setVideo(videos[0])
                    }
                }
            }.launchIn(lifecycleScope)
        }

        // Hides the preview and clears the stored video. Pick-button states are not touched here.
        deleteMediaView?.setOnClickListener {
            videoLayout?.visibility = View.GONE
            writeViewModel.setVideo(null)
        }

        // Marks the model dirty and hides the soft keyboard. The voice panel shown for this button
        // is bound to keyboardContainer in onStart.
        pickAudioView?.setOnClickListener {
            writeViewModel.markDirty()
            KeyBoardUtils.hideKeyboard(richEditor, requireActivity())
        }

        // The dirty mark is reset on any focus change, gaining or losing.
        richEditor.setOnFocusChangeListener { _, hasFocus ->
            writeViewModel.resetDirty()
        }

        richEditor.textChangeAsFlow()
            .onEach {
                it.indexOf("<img")
            }
            .launchIn(lifecycleScope)

        editName.setOnFocusChangeListener { _, hasFocus ->
            writeViewModel.resetDirty()
        }
    }

    /**
     * Opens ProxyAlbumLibActivity in image mode and maps the result's "paths" extra to an array. A
     * missing result intent or extra yields an empty array.
     */
    override fun createPickLauncher(): Flow<Array<String>> {
        val intentFlow = fragmentStartActivityResultFlow { Intent(activity, ProxyAlbumLibActivity::class.java).apply { putExtra("image", true) } }
        return flow {
            intentFlow.collect {
                emit(it.data?.getStringArrayExtra("paths") ?: emptyArray())
            }
        }
    }

    /**
     * Same as createPickLauncher but with "image" set to false, so the proxy activity returns
     * video paths.
     */
    private fun createPickVideoFlow(): Flow<Array<String>> {
        val intentFlow = fragmentStartActivityResultFlow { Intent(activity, ProxyAlbumLibActivity::class.java).apply { putExtra("image", false) } }
        return flow {
            intentFlow.collect {
                emit(it.data?.getStringArrayExtra("paths") ?: emptyArray())
            }
        }
    }

    /**
     * Emits a map from the requested permission to whether it was granted.
     */
    private fun requestAudioPermission(): Flow<Map<String, Boolean>> {
        return fragmentPermissionsFlow(arrayOf(Manifest.permission.RECORD_AUDIO))
    }

    private fun bindSectionAndTopicClicks() {
        chooseTopicView?.setOnClickListener {
            showTopicPopup()
        }
        subSectionLayout?.setOnClickListener {
            showSectionPopup()
        }
    }

    /**
     * Closes any open keyboard panel first. Dismissing the popup re-enables editor input.
     * Suggestions are requested once, with the search box's text at inflation time, and no text
     * listener refreshes them.
     */
    private fun showTopicPopup() {
        keyboardContainer?.handleBackPressed()
        val contentView = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_topic_popup, null)
        val po = CommonPopupWindow.Builder(requireActivity())
            .setContentView(contentView)
            .setSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setTouchable(true)
            .setAnimationStyle(R.style.pop_animation)
            .build()
        contentView.findViewById<View>(R.id.tvBack).setOnClickListener {
            po.dismiss()
        }
        po!!.setOnDismissListener {
            richEditor.setInputEnabled(true)
        }
        po.showWithAlpha(requireActivity().window.decorView, 0.7f)
        val rvTopic = contentView.findViewById<RecyclerView>(R.id.rvTopic)
        val layoutManager = LinearLayoutManager(requireContext())
        layoutManager.setOrientation(RecyclerView.VERTICAL)
        rvTopic.layoutManager = layoutManager
        rvTopic.createAdapter<Topic, BaseViewHolder>(R.layout.item_choose_topic, null) {
            setConvertBlock { helper, item ->
                helper.setText(R.id.tvTopic, item.text)
            }
            // Choosing a topic stores it in the view model and closes the popup.
            setOnItemClickListener { adapterView, item ->
                writeViewModel.selectTopic(item)
                po.dismiss()
            }
        }
        val etSearch = contentView.findViewById<EditText>(R.id.etSearch)
        writeViewModel.showTopicSuggestions(etSearch.text.toString(), rvTopic)
    }

    private fun showSectionPopup() {

        keyboardContainer?.handleBackPressed()

        // The popup opens at once with its selection callback. Sections arrive later from
        // fetchTopSections and are shown with the current section id, so it can be marked. A
        // failed fetch shows the message as a toast instead.
        sectionPopup.show {
            selectSection(it)
        }

        lifecycleScope.launch {
            publishViewModel.fetchTopSections()
                    .collect {
                        if (it.success) {
                            it.result?.data?.also { data -> sectionPopup.showWithSections(writeViewModel.section.value?.id, data) }
                        } else {
                            showCenterToast(it.msg)
                        }
                    }
        }
    }

    /**
     * Closes the popup, switches the selector to its active background, shows the section's name
     * and icon, then stores the section.
     */
    private fun selectSection(section: SectionBo) {
        sectionPopup.dismissPopup()
        subSectionBgView?.setBackgroundResource(R.drawable.write_section_active)
        subSectionTitleView?.text = section.name
        subSectionIconView?.also {
            GlideHelper.loadImage(it, section.icon, 0)
        }
        writeViewModel.setSection(section)
    }

    /**
     * Replaces the adapter data of the given list, here topic items despite the method name.
     */
    fun updateSectionList(rv: RecyclerView, topics: ArrayList<Topic>) {
        rv.updateAdapter<Topic, BaseViewHolder>(topics)
    }

    /**
     * Priority is images, then video, then audio. For example, one image gives 4 (only images
     * enabled), no images plus a video gives 2, audio alone gives 1, and nothing gives 7 (all
     * enabled).
     */
    fun updatePickIconState(images: ArrayList<String>, video: String?, audio: String?) {
        if (images.size > 0) {
            updatePickIconVisibility(4)
        } else if (!TextUtils.isEmpty(video)) {
            updatePickIconVisibility(2)
        } else if (!TextUtils.isEmpty(audio)) {
            updatePickIconVisibility(1)
        } else {
            updatePickIconVisibility(7)
        }
    }

    /**
     * Bit 4 enables the image picker, bit 2 the video picker and bit 1 the audio picker. For
     * example, 6 enables image and video but not audio.
     */
    fun updatePickIconVisibility(flags: Int) {
        Logger.d("pickicon $flags")
        pickImageView?.isEnabled = (flags and 4) == 4
        pickVideoView?.isEnabled = (flags and 2) == 2
        pickAudioView?.isEnabled = (flags and 1) == 1
    }

    fun updateUploadProgress(url: String, progress: Int) {
        // The editor page identifies each image by url.hashCode(), which may be negative, so the
        // script must derive the same key from the same URL string.
        richEditor.exec("javascript:updateProgress(${url.hashCode()}, ${progress})")
    }

    /**
     * url is not used. A single video bar shows the progress.
     */
    fun setVideoUploadProgress(url: String, progress: Int) {
        videoUploadBar?.progress = progress
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // Each publish click currently only logs the editor's HTML.
        view.findViewById<View>(R.id.write_publish).clickCountAsFlow()
            .onEach {
                Logger.d("html:${richEditor.html}")
            }
            .launchIn(lifecycleScope)

        // Set here so the listeners bound later in onStart find both flows initialised.
        pickVideoLauncher = createPickVideoFlow()
        audioPermissionFlow = requestAudioPermission()
        return view
    }

    /**
     * onStart can run more than once. Listener setters then replace the earlier listeners, while
     * the flow-based bindings launch again. pickAudioView!! throws if the layout lacks
     * write_voice.
     */
    override fun onStart() {
        super.onStart()
        bindJsAndListeners()
        bindSectionAndTopicClicks()
        keyboardContainer?.bindPanel(pickAudioView!!, VoicePanel.inflatePanel(requireContext()))
    }

    /**
     * Only one topic chip is displayed: earlier chips are cleared first. Its delete button removes
     * both the chip and the topic from the view model.
     */
    fun showTopic(topic: Topic) {
        topicContainer?.removeAllViews()
        val view = LayoutInflater.from(requireActivity()).inflate(R.layout.layout_write_topic_item, null)
        view.findViewById<View>(R.id.ivDelTopic).setOnClickListener {
            topicContainer?.removeView(view)
            writeViewModel.removeTopic(topic)
        }
        view.findViewById<TextView>(R.id.tvTopic).text = topic.text
        topicContainer?.addView(view)
    }
}
