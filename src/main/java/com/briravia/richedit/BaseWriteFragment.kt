package com.briravia.richedit

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.textChangeAsFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Subclasses must call observeInputs before any editing method, since it sets the lateinit
 * richEditor and title.
 */
open class BaseWriteFragment : Fragment() {

    companion object {}

    lateinit var richEditor: RichEditor
    lateinit var title: EditText

    private var pendingUrl = ""



    /**
     * 插入图片（核心方法）
     * @param picturePath 图片路径
     *
     * 实现要点：
     * 1. 调用 [extracted2] 聚焦编辑区域
     * 2. 通过 [ImageEdit.buildImageHtml] 将图片 URL 格式化为 HTML img 标签
     * 3. 包裹在 div 容器中实现圆角样式
     * 4. 使用 insertHtml() 将 HTML 注入到 WebView
     *
     * HTML 结构说明：
     * - div.img-box：图片容器，设置 100% 宽度
     * - img 标签：实际图片，设置圆角样式
     * - br 标签：在图片后添加换行，便于继续输入
     *
     * 其他：
     * - alt 属性设置为 "lkr"
     * - contenteditable="false" 防止用户直接编辑图片内容
     */
    open fun insertImage(picturePath: String) {
        // Focus first so the HTML is inserted into the editor rather than dropped when nothing has
        // focus.
        extracted2()
        // 构建 HTML：img 标签 + 包裹 div（圆角样式）
        val html = ImageEdit.buildImageHtml(picturePath, "lkr")
        richEditor.insertHtml(html) // 注入到 WebView
    }

    /**
     * 批量插入多张图片
     * @param picturePaths 图片路径数组
     *
     * 实现原理：
     * 1. 遍历数组，对每个路径调用 insertImage()
     * 2. 每张图片独立插入，保持格式一致性
     * 3. 全部插入后重新聚焦编辑区域
     */
    open fun insertImages(picturePaths: Array<String>) {
        // Each insertImage also focuses the editor. The final extracted2 leaves focus there even
        // for an empty array.
        picturePaths.forEach { insertImage(it) }
        extracted2()
    }

    /**
     * 聚焦编辑区域（私有辅助方法）
     *
     * 调用 RichEditor 的 focusEditor() 方法。
     */
    private fun extracted2() {
        richEditor.focusEditor()
    }

    open fun updatePublishButton(title: String, content: String) {
        // Enabled only when both title and content are non-empty. Before the view exists or after
        // it is destroyed, view is null and nothing changes.
        view?.findViewById<View>(R.id.write_publish)?.isEnabled =
            !TextUtils.isEmpty(title) && !TextUtils.isEmpty(content)
    }

    fun removeImage(url:String) {
        // 创建需要删除的完整HTML图片块
        val imgHtml = ImageEdit.buildImageHtml(url, "lkr")
        // The block must match buildImageHtml output exactly, or replace finds nothing. Every
        // identical block is removed, so two images with the same url both go.
        val currentHtml = richEditor.html!!
        //TODO 防止不同图片的路径一样
        // 从原始HTML中删除图片块
        val newHtml = currentHtml.replace(imgHtml, "")
        pendingUrl = ""
        richEditor.html = newHtml
        // If only empty markup remains, reset to "" so the content counts as empty.
        if (RichUtils.isEmptyContent(richEditor.html!!)) {
            richEditor.setHtml("")
        }
    }

    open fun onImageUrlReady(url : String) {

    }

    fun observeInputs(
        title: EditText,
        richEditor: RichEditor
    ) {
        this.title = title
        this.richEditor = richEditor
        // combine emits only after both flows have emitted once. Collection runs in the view's
        // lifecycleScope, not the fragment's.
        combine(title.textChangeAsFlow(), richEditor.htmlChangeAsFlow()) { title, content ->
            updatePublishButton(title, content)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        richEditor.imageClickAsFlow().onEach { imgUrl ->
            pendingUrl = imgUrl ?: ""
            onImageUrlReady(pendingUrl)
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }
}
