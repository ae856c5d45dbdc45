/*
 * Keeps the editor's draft state (images, video, text, topics, section, busy flag) in LiveData and
 * pushes changes back to the hosting fragment. Adding media hides the keyboard, updates state and
 * queues each file with the uploader, whose progress callbacks reach the fragment; removing an
 * image cancels its upload. A combined flow refreshes the fragment's pick-icon state whenever
 * images, video or text change.
 */
package com.briravia.richedit

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import com.briravia.richedit.data.Topic
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.view.voice.VoiceManage

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class WriteViewModel(val fragment: AlbumLibWriteFragment) : ViewModel() {

    val uploader = EditorUploadMgr()

    // 状态数据
    val imagePaths = MutableLiveData<ArrayList<String>>(arrayListOf())
    val videoPath = MutableLiveData<String?>(null)

    val text = MutableLiveData<String?>(null)
    val topics = MutableLiveData<ArrayList<Topic>>(arrayListOf())

    val section = MutableLiveData<SectionBo?>(null)

    val busy = MutableLiveData<Boolean>(false)

    val voiceManage = VoiceManage.get(fragment.context?.filesDir.toString())

    /**
     * Set by markDirty and cleared by resetDirty; nothing in this class reads it.
     */
    var dirty = false

    init {

        initFlows()
    }

    fun initFlows() {

        // combine emits only after all three flows have emitted once; each LiveData starts with a
        // value, so this runs at init and on every later change.
        combine(imagePaths.asFlow(), videoPath.asFlow(), text.asFlow()) { paths, path, text ->
            fragment.updatePickIconState(paths, path, text)
        }.launchIn(viewModelScope)

        topics.asFlow().onEach { }.launchIn(viewModelScope)

        // 收集上传状态，目前不做处理
        viewModelScope.launch(Dispatchers.IO) {
            // Drains the pending flow on the IO dispatcher and discards each item.
            uploader.getPendingFlow().collect { }
        }
    }

    fun markDirty(){
        dirty = true
    }

    fun showTopicSuggestions(key: String, rv: RecyclerView) {
        // 示例假数据

        val data = arrayListOf(
            Topic("", "#今天吃什么", 5),
            Topic("", "#今天吃什么", 5)
        )

        fragment.updateSectionList(rv, data)
    }

    fun setSection(sec: SectionBo) {
        section.value = sec
    }

    fun addImages(imgs: Array<String>) {
        // 隐藏键盘
        fragment.keyboardContainer?.hideKeyboard()
        // The list is changed in place and then set back on the LiveData, so observers and the
        // combined flow are notified.
        val list = imagePaths.value
        list?.addAll(imgs)

        // 入队上传
        imgs.forEach { imgPath ->
            uploader.enqueueUpload(
                type = "image",
                path = imgPath
            ) { prog ->
                fragment.updateUploadProgress(imgPath, prog)
            }
        }
        if (list != null) imagePaths.value = list
    }

    fun setVideo( path: String?) {
        // 隐藏键盘
        fragment.keyboardContainer?.hideKeyboard()
        // A null path is stored as "", so setVideo(null) clears the video without queuing an
        // upload.
        videoPath.value = path?:""
        if (path != null) {
            uploader.enqueueUpload(
                type = "video",
                path = path
            ) { prog ->
                fragment.setVideoUploadProgress(path, prog)
            }
        }
    }

    fun removeImage(img: String) {
        uploader.cancelUpload(img)
        val list = imagePaths.value
        // Only the first equal entry is removed.
        list?.remove(img)
        if (list != null) imagePaths.value = list
    }

    fun selectTopic(topic: Topic) {
        val list = topics.value
        // Clearing first keeps at most one selected topic.
        list?.clear()
        list?.add(topic)
        if (list != null) topics.value = list
        fragment.showTopic(topic)
    }

    fun removeTopic(topic: Topic) {
        val list = topics.value
        list?.remove(topic)
        if (list != null) topics.value = list
    }


    fun resetDirty() {
        dirty = false
        // Turns a null text into "" and re-emits the current text, which triggers the combined
        // flow again.
        text.value = text.value?:""
    }
}
