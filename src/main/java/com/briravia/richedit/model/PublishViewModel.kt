/*
 * Holds the state of a post being composed (images, one media or voice attachment, topic and
 * section) in StateFlows that are mirrored onto an IPublishView, and turns that state into draft
 * saves and publish or update requests. Setting an attachment records the post type and either
 * queues a local file on the UploadManager or, when it already has a remote location, reports it
 * at 100. Finished uploads come back through the manager's flow and write the remote address into
 * the matching attachment. Publish and update read the flows when the request runs, so they send
 * whatever remote fields the attachments hold at that moment.
 */
package com.briravia.richedit.model

import androidx.lifecycle.viewModelScope
import com.briravia.richedit.RichUtils
import com.briravia.richedit.bo.PostImage
import com.briravia.richedit.bo.PostImageSelect
import com.briravia.richedit.bo.TopSectionBo
import com.briravia.richedit.bo.VoiceSelect
import com.briravia.richedit.upload.IUploadItem
import com.briravia.richedit.upload.UploadManager
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.ObjectSave
import com.zenderix.base.utils.StringTools
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.trySendSafely
import com.zenderix.bridge.bo.MediaScheme
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import retrofit2.Retrofit

/**
 * The view is nullable and read at each callback, so clearing it stops UI updates without stopping
 * flows or uploads.
 */
class PublishViewModel(
    var view: IPublishView?
) : BaseViewModel() {

    /**
     * Created eagerly from the Retrofit instance held by Koin; it is declared above the init
     * block, so it exists before observeFlows runs.
     */
    private val api = getKoin().get<Retrofit>().create(PublishNetApi::class.java)
    
    /**
     * These StateFlows hold the current selections; each is forwarded to the view by observeFlows.
     */
    val imageSelectFlow = MutableStateFlow<PostImageSelect?>(null)
    val mediaSchemeFlow = MutableStateFlow<MediaScheme?>(null)
    val voiceSelectFlow = MutableStateFlow<VoiceSelect?>(null)
    val topicFlow = MutableStateFlow<TopicBo?>(null)
    val sectionFlow = MutableStateFlow<SectionBo?>(null)
    // Post type: 0 = none, 1 = images, 2 = media, 3 = voice
    private val postTypeFlow = MutableStateFlow<Int>(0)

    /**
     * Lazy, so the manager and its collector are only created on first use by addImage,
     * setMediaScheme, setVoiceSelect, a clear or onCleared.
     */
    val uploadManager: UploadManager by lazy {
        UploadManager().apply {
            viewModelScope.launch {
                // flowOn moves only the upstream to IO; the collector body runs in viewModelScope,
                // on the main dispatcher, where the view is touched. Null items are skipped,
                // successes update the matching attachment and anything else is passed to
                // notifyUploadItem.
                uploadFlow.flowOn(Dispatchers.IO).collect { uploadItem ->
                    if (uploadItem == null) return@collect
                    if (uploadItem.successful) {
                        updateMediaFromUpload(uploadItem)
                    } else {
                        notifyUploadItem(uploadItem)
                    }
                }
            }
        }
    }

    init {
        observeFlows()
    }

    fun setPostType(type: Int) {
        postTypeFlow.value = type
    }

    fun getPostType() = postTypeFlow.value

    fun getMediaScheme() = mediaSchemeFlow.value
    fun getVoiceSelect() = voiceSelectFlow.value

    /**
     * An image whose string starts with http is treated as already uploaded: cover holds the
     * address, description holds its path, and the view gets 100 at once. Any other string is a
     * local file kept in url and queued as upload type 1. Progress callbacks are relaunched in
     * viewModelScope so the view is called on the main dispatcher.
     */
    fun addImage(img: String) {
        postTypeFlow.value = 1
        val select = imageSelectFlow.value ?: PostImageSelect()
        val images = select.images
        val image = PostImage().apply {
            if (img.startsWith("http")) {
                cover = img
                description = StringTools.getUrlPath(img)
                view?.onMediaUploaded(img, 100)
            } else {
                url = img
                uploadManager.addItem(1, img) { f, p ->
                    viewModelScope.launch { view?.onMediaUploadProgress(f, p) }
                }
            }
        }
        images.add(image)
        // The list is changed in place, so reassigning the same select object does not make the
        // StateFlow emit; only the first image, which replaces null, produces a new value.
        imageSelectFlow.value = select
    }

    /**
     * Matches on either cover or url, so both remote images and local paths can be removed.
     * Matches are gathered first and removed after the loop, which keeps the list unchanged while
     * it is iterated.
     */
    fun removeImage(img: String) {
        imageSelectFlow.value?.apply {
            val remove = mutableListOf<PostImage>()
            images.forEach {
                if (img == it.cover || img == it.url) {
                    uploadManager.removeItem(img)
                    remove.add(it)
                }
            }
            images.removeAll(remove)
            // Only when the last image goes are the flow set to null and the type reset to 0;
            // otherwise the flow keeps the same instance and does not emit.
            if (images.isEmpty()) {
                imageSelectFlow.value = null
                postTypeFlow.value = 0
            }
        }
    }

    /**
     * A scheme without both host and urlPath is treated as a local file and queued as upload type
     * 2; otherwise it is reported at 100 straight away.
     */
    fun setMediaScheme(mediaScheme: MediaScheme) {
        postTypeFlow.value = 2
        mediaSchemeFlow.value = mediaScheme
        if (mediaScheme.host.isNullOrEmpty() || mediaScheme.urlPath.isNullOrEmpty()) {
            uploadManager.addItem(2, mediaScheme.filePath) { f, p ->
                viewModelScope.launch { view?.onMediaUploaded(f, p) }
            }
        } else {
            view?.onMediaUploaded(mediaScheme.filePath, 100)
        }
    }

    /**
     * Same rule as setMediaScheme, using upload type 3 and the voice fields.
     */
    fun setVoiceSelect(voiceSelect: VoiceSelect) {
        postTypeFlow.value = 3
        voiceSelectFlow.value = voiceSelect
        if (voiceSelect.host.isNullOrEmpty() || voiceSelect.urlPath.isNullOrEmpty()) {
            uploadManager.addItem(3, voiceSelect.filePath) { f, p ->
                viewModelScope.launch { view?.onMediaUploadFailed(f, p) }
            }
        } else {
            view?.onMediaUploadFailed(voiceSelect.filePath, 100)
        }
    }

    /**
     * The pending upload is removed by file path before the selection is cleared, and the type
     * returns to 0 even if images were picked before.
     */
    fun clearMediaScheme() {
        mediaSchemeFlow.value?.let {
            uploadManager.removeItem(it.filePath)
        }
        mediaSchemeFlow.value = null
        postTypeFlow.value = 0
    }

    fun clearVoiceSelect() {
        voiceSelectFlow.value?.let {
            uploadManager.removeItem(it.filePath)
        }
        voiceSelectFlow.value = null
        postTypeFlow.value = 0
    }

    fun setTopic(topic: TopicBo) {
        topicFlow.value = topic
    }

    fun setSection(section: SectionBo) {
        sectionFlow.value = section
    }

    /**
     * Matches images by their local path in url, then stores the remote address in cover and the
     * upload key in description; the view is told about the replacement even when no image
     * matched.
     */
    fun updateImageUrl(imageKey: String?, filePath: String, imageUrl: String) {
        imageSelectFlow.value?.images?.forEach {
            if (it.url == filePath) {
                it.cover = imageUrl
                it.description = imageKey
            }
        }
        view?.showPostText(filePath, imageUrl)
    }

    /**
     * Called from init; each StateFlow emits its current value first, so the view receives the
     * initial 0 and nulls straight away.
     */
    private fun observeFlows() {
        postTypeFlow.onEach {
            view?.showPostType(it)
        }.launchIn(viewModelScope)

        mediaSchemeFlow.onEach {
            view?.showMediaScheme(it)
        }.launchIn(viewModelScope)

        voiceSelectFlow.onEach {
            view?.showVoiceSelect(it)
        }.launchIn(viewModelScope)

        sectionFlow.onEach {
            view?.showSection(it)
        }.launchIn(viewModelScope)

        topicFlow.onEach {
            view?.showTopic(it)
        }.launchIn(viewModelScope)

        imageSelectFlow.onEach {
            view?.showImageSelect(it)
        }.launchIn(viewModelScope)
    }

    private fun notifyUploadItem(uploadItem: IUploadItem) {
        view?.showMessage(uploadItem.filePath)
    }

    /**
     * Results are dropped when their media type differs from the current post type. For example,
     * an image that finishes after a voice clip was chosen (type 3) changes nothing. For images
     * with domain "D/" and url "k.jpg", cover becomes "D/k.jpg" and description "k.jpg".
     */
    private fun updateMediaFromUpload(uploadItem: IUploadItem) {
        if (getPostType() != uploadItem.getMediaType()) return
        when (getPostType()) {
            1 -> {
                val imageUrl = uploadItem.domain + uploadItem.url
                updateImageUrl(uploadItem.url, uploadItem.filePath, imageUrl)
            }

            2 -> {
                // Updated only if the chosen scheme is still the file that was uploaded; the
                // object is changed in place, so mediaSchemeFlow does not emit again.
                getMediaScheme()?.takeIf { it.filePath == uploadItem.filePath }?.apply {
                    host = uploadItem.domain
                    urlPath = uploadItem.url
                    mediaName = uploadItem.name
                    cover = uploadItem.cover
                }
            }

            3 -> {
                getVoiceSelect()?.takeIf { it.filePath == uploadItem.filePath }?.apply {
                    host = uploadItem.domain
                    urlPath = uploadItem.url
                    mediaName = uploadItem.name
                }
            }
        }
    }

    fun clearTopic() {
        topicFlow.value = null
    }

    fun clearDraft() {
        // Storing null under the draft key is how the draft is cleared.
        ObjectSave.saveObject(AppManager.getContext(), DRAFT_KEY, null)
    }

    /**
     * The cast throws ClassCastException if the key holds another type. Images are not stored in
     * the draft; they are rebuilt from the image addresses found in the content. Each setter sets
     * its own type, so the last one applied wins: a draft with images and a voice clip ends as
     * type 3.
     */
    fun restoreDraft() {
        val post = ObjectSave.loadObject(AppManager.getContext(), DRAFT_KEY) as PostWriteBean?
        post?.apply {
            view?.showPostCover(title, content)
            setPostType(type ?: 0)
            RichUtils.extractImageUrls(post.content).forEach {
                it?.apply {
                    addImage(it)
                }
            }
            mediaScheme?.apply {
                setMediaScheme(this)
            }
            voiceSelect?.apply {
                setVoiceSelect(this)
            }
            topic?.apply {
                setTopic(this)
            }
            section?.apply {
                setSection(this)
            }
        }
    }

    /**
     * Captures the type, attachments, topic and section, but not imageSelectFlow; restoreDraft
     * recovers images from the content instead.
     */
    fun saveDraft(title: String?, content: String?) {
        val postWriteBean = PostWriteBean().apply {
            this.title = title
            this.content = content
            this.type = postTypeFlow.value
            this.voiceSelect = voiceSelectFlow.value
            this.mediaScheme = mediaSchemeFlow.value
            this.topic = topicFlow.value
            this.section = sectionFlow.value
        }
        ObjectSave.saveObject(AppManager.getContext(), DRAFT_KEY, postWriteBean)
    }

    /**
     * Works like restoreDraft, except that the type is reset to 0 when the content holds no image
     * address; a media or voice attachment applied afterwards then sets 2 or 3.
     */
    fun loadPost(post: PostBo) {
        PostWriteBean.fromPostBo(post)?.apply {
            view?.showPostCover(title, content)
            setPostType(type ?: 0)

            val imageUrls = RichUtils.extractImageUrls(this.content)
            if (!imageUrls.isNullOrEmpty()) {
                imageUrls.forEach {
                    it?.apply {
                        addImage(it)
                    }
                }
            } else {
                setPostType(0)
            }
            
            mediaScheme?.apply {
                setMediaScheme(this)
            }
            voiceSelect?.apply {
                setVoiceSelect(this)
            }
            topic?.apply {
                setTopic(this)
            }
            section?.apply {
                setSection(this)
            }
        }
    }

    /**
     * The success value from backBlock is sent as result and handleError sends the error message.
     * awaitClose keeps the channel open until the collector cancels, so a collector that waits for
     * completion keeps waiting.
     */
    fun fetchTopSections(): Flow<NetResult<BaseNetBo<List<TopSectionBo>>>> {
        return channelFlow {
            val status = execAndCatch(
                block = { api.getChannelSections() },
                backBlock = {
                    trySendSafely(NetResult<BaseNetBo<List<TopSectionBo>>>().apply {
                        result = it
                    })
                })

            handleError(status) {
                trySendSafely(NetResult<BaseNetBo<List<TopSectionBo>>>().apply {
                    msg = it?.message
                })
            }

            awaitClose { }
        }
    }

    fun publishPost(title: String, content: String): Flow<NetResult<BaseNetBo<PostBo>>> {
        return channelFlow {
            val status = execAndCatch({
                val postBuilder = RequestBodyBuilder.create()
                // Type 0 is sent as 1, so a text-only post is published as an image post without a
                // cover.
                postBuilder.putInt("postType", if (getPostType() == 0) 1 else getPostType())
                postBuilder.putString("title", title)
                postBuilder.putString("content", content)
                // prefectureId comes from the chosen section and topicId from the chosen topic;
                // either may be null.
                postBuilder.putInt("prefectureId", sectionFlow.value?.id)
                postBuilder.putInt("topicId", topicFlow.value?.id)
                when (getPostType()) {
                    1 -> {
                        imageSelectFlow.value?.let {
                            if (it.images.isNotEmpty()) {
                                // Sends the upload keys kept in description, joined with commas;
                                // two images keyed "a" and "b" give "a,b".
                                postBuilder.putString("cover", it.images.joinToString(",") { image -> image.description.toString() })
                            }
                        }
                    }

                    2 -> {
                        postBuilder.putString("cover", mediaSchemeFlow.value?.cover)
                        // Media posts always send a duration of 0, while voice posts send the
                        // duration of the chosen clip.
                        postBuilder.putInt("duration", 0)
                        postBuilder.putString("source", mediaSchemeFlow.value?.urlPath)
                    }

                    3 -> {
                        postBuilder.putInt("duration", voiceSelectFlow.value?.duration)
                        postBuilder.putString("source", voiceSelectFlow.value?.urlPath)
                    }
                }
                api.addPost(postBuilder.build())
            }, backBlock = {
                trySendSafely(NetResult<BaseNetBo<PostBo>>().apply {
                    result = it
                })
            })

            handleError(status) {
                trySendSafely(NetResult<BaseNetBo<PostBo>>().apply {
                    msg = it?.message
                })
            }

            awaitClose { }
        }
    }

    /**
     * Builds the same body as publishPost, plus the post Id, and sends it to updatePost.
     */
    fun updatePost(postId: Int, title: String, content: String): Flow<NetResult<BaseNetBo<PostBo>>> {
        return channelFlow {
            val status = execAndCatch({
                val postBuilder = RequestBodyBuilder.create()
                postBuilder.putInt("Id", postId)
                postBuilder.putInt("postType", if (getPostType() == 0) 1 else getPostType())
                postBuilder.putString("title", title)
                postBuilder.putString("content", content)
                postBuilder.putInt("prefectureId", sectionFlow.value?.id)
                postBuilder.putInt("topicId", topicFlow.value?.id)
                when (getPostType()) {
                    1 -> {
                        imageSelectFlow.value?.let {
                            if (it.images.isNotEmpty()) {
                                postBuilder.putString("cover", it.images.joinToString(",") { image -> image.description.toString() })
                            }
                        }
                    }

                    2 -> {
                        postBuilder.putString("cover", mediaSchemeFlow.value?.cover)
                        postBuilder.putInt("duration", 0)
                        postBuilder.putString("source", mediaSchemeFlow.value?.urlPath)
                    }

                    3 -> {
                        postBuilder.putInt("duration", voiceSelectFlow.value?.duration)
                        postBuilder.putString("source", voiceSelectFlow.value?.urlPath)
                    }
                }
                api.updatePost(postBuilder.build())
            }, backBlock = {
                trySendSafely(NetResult<BaseNetBo<PostBo>>().apply {
                    result = it
                })
            })

            handleError(status) {
                trySendSafely(NetResult<BaseNetBo<PostBo>>().apply {
                    msg = it?.message
                })
            }

            awaitClose { }
        }
    }

    /**
     * True when a media or voice file path is set, or when a section or topic is chosen; with the
     * image type, only the section or topic counts.
     */
    fun hasContent(): Boolean {
        return when (getPostType()) {
            1 -> false
            2 -> mediaSchemeFlow.value?.filePath?.isNotEmpty().orFalse()
            3 -> voiceSelectFlow.value?.filePath?.isNotEmpty().orFalse()
            else -> false
        } || sectionFlow.value != null || topicFlow.value != null
    }

    fun hasSection(): Boolean {
        return sectionFlow.value != null
    }
    
    fun hasSectionChosen(): Boolean {
        return hasSection()
    }

    /**
     * Cancels every upload the manager holds; reading uploadManager here creates it if nothing
     * used it before.
     */
    override fun onCleared() {
        super.onCleared()
        uploadManager.cancelAll()
    }

    companion object {
        /**
         * The ObjectSave key that holds the single saved draft.
         */
        const val DRAFT_KEY = "writePost"
    }
}
