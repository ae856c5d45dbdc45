/*
 * Builds the header of a post detail screen: the author row, an optional topic tag, and then
 * either plain text content or an HTML body shown in a web view. create inflates the layout and
 * sets postType and the load-finish listener, and setPostDetail reads both, so they must be set
 * before it runs. Each optional part sits in a ViewStub that is inflated the first time
 * setPostDetail needs it, and later calls reuse the inflated view.
 */
package com.zenderix.post.view.post

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewStub
import android.widget.LinearLayout
import android.widget.TextView
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.h5.WebLoadFinishListener
import com.zenderix.base.h5.WebViewExt
import com.zenderix.base.utils.StringTools
import com.zenderix.base.view.droptext.DropdownTextView
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.data.R
import com.zenderix.post.view.VoicePlayerView

class PostHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : LinearLayout(context, attrs, defStyle) {
    var postType: Int? = null

    companion object {
        /**
         * The cast needs the layout's root to be a PostHeaderView, and because it is inflated with
         * no parent, the caller must attach the view.
         */
        fun create(context: Context, postType: Int?, webLoadFinishListener: WebLoadFinishListener?): PostHeaderView {
            val view = LayoutInflater.from(context).inflate(R.layout.co_view_post_head, null) as PostHeaderView
            view.postType = postType
            view.loadFinishListener = webLoadFinishListener
            return view
        }

        /**
         * Opens the post's topic through CommunityLaunch and passes a fixed source label.
         */
        private fun onTopicClicked(postBo: PostBo, view: View) {
            CommunityLaunch.instance.openTopic(postBo.topic, "帖子详情")
        }
    }

    /**
     * Once a ViewStub is inflated it leaves its parent, which is why setPostDetail checks parent
     * before inflating.
     */
    private val voiceViewStub by lazy { findViewById<ViewStub>(R.id.vsVoice) }
    private val titleViewStub by lazy { findViewById<ViewStub>(R.id.vsPostTitle) }
    private val contentViewStub by lazy { findViewById<ViewStub>(R.id.vsPostContent) }

    private val userView by lazy { findViewById<PostUserView>(R.id.postUserView) }

    private val topicView by lazy { findViewById<TextView>(R.id.tvPostTopic) }

    private val webViewStub by lazy { findViewById<ViewStub>(R.id.vsWebView) }


    /**
     * These stay null until setPostDetail inflates the matching stub.
     */
    var voicePlayerView: VoicePlayerView? = null
    var dropdownTextView: DropdownTextView? = null
    var titleView: TextView? = null
    var webView: WebViewExt? = null
    var loadFinishListener: WebLoadFinishListener? = null


    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    @SuppressLint("SetTextI18n")
    fun setPostDetail(postBo: PostBo) {
        userView.apply {
            userBo = postBo.user
            postCreateTime = postBo.time
        }
        postBo.topic.apply {
            // A null topic hides the tag; otherwise the tag shows the name with a leading "#".
            if (this == null) topicView.visibility = GONE
            else {
                topicView.text = "#${name}"
                topicView.setOnClickListener {
                    onTopicClicked(postBo, it)
                }
            }
        }
        // A type of 1 renders content as HTML in the web view, and any other type uses
        // DropdownTextView; for example, type 0 with postType 3 also gets a voice player.
        if (postBo.type != 1) {
            if (postType == 3) {
                if (voiceViewStub.parent != null) {
                    voicePlayerView = voiceViewStub.inflate() as VoicePlayerView
                }
                voicePlayerView?.apply {
                    setAttachedScope(true)
                    applyPlayingStyle()
                    val audio = postBo.audio
                    // A missing audio or path falls back to Uri.EMPTY with a duration of 0.
                    val uri = audio?.path?.let { Uri.parse(it) } ?: Uri.EMPTY
                    setMedia(uri, audio?.duration ?: 0)
                }
            }
            if (contentViewStub.parent != null) {
                dropdownTextView = contentViewStub.inflate() as DropdownTextView
            }
            dropdownTextView?.apply {
                setTitleText(postBo.title)
                setContentText(postBo.content)
            }
            // The text content is set synchronously, so the listener is notified at once.
            loadFinishListener?.onLoadFinished()
        } else {
            if (titleViewStub.parent != null) {
                titleView = titleViewStub.inflate() as TextView
            }
            titleView?.text = postBo.title
            if (webViewStub.parent != null) {
                webView = webViewStub.inflate() as WebViewExt
                // The web view fires the listener itself when the page finishes, and this wiring
                // only happens on first inflation.
                webView?.loadFinishListener = loadFinishListener
            }

            // The handlers are registered on every call. Every "<br>" is removed; the regex also
            // matches "background-color:#fff;", so "a<br><b
            // style=\"background-color:#fff;\">x</b>" loads as "a<b style=\"background-\">x</b>".
            webView?.apply {
                registerJSMethod("loadFinish", LoadFinishJsHandler(this))
                registerJSMethod("ShowBigImages", ShowBigImagesJsHandler)
                // Inline color styles are stripped from the post body
                loadBody(StringTools.removeAllOccurrences(postBo.content, "<br>")
                    .replace("color:[^;]*;".toRegex(), ""))
            }
        }
    }

    fun updateFollowState(userId: Int, follow: Int) {
        userView?.updateFollowState(userId, follow)
    }

}
