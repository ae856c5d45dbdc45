/*
 * Shows one report image as a tile that uploads itself through an upload presenter and shows
 * progress, a retry control or a delete control. It can also act as a placeholder that asks the
 * listener to pick a new image. The presenter is attached while the view is in a window and
 * detached when it leaves. Each upload callback carries a path and is dropped unless it matches
 * the current path and the tile is not a placeholder.
 */
package com.zenderix.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.view.ImageActivity
import com.zenderix.base.view.SquareRoundImageView
import com.zenderix.post.data.R
import com.zenderix.post.presenter.UploadContract
import com.zenderix.post.presenter.UploadPresenter

class ReportImageView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UploadContract.View {

    companion object {
        /**
         * Inflates with a null root, so the layout's root element must be this class or the cast
         * throws.
         */
        fun create(context: Context, listener: OnReportImageSelectListener?): ReportImageView =
                (LayoutInflater.from(context).inflate(R.layout.co_report_image_item, null) as ReportImageView).apply {
                    setSelectListener(listener)
                }
    }

    /**
     * Set only by a successful upload of the current path; it can be null even when uploadSuccess
     * is true.
     */
    var uploadBo: UploadBo? = null

    /**
     * Volatile so a write on one thread is seen by uploadProgress, which checks it before posting
     * to the handler.
     */
    @Volatile
    var uploadSuccess: Boolean = false

    /**
     * When true, clicks ask the listener to select an image and every upload callback is ignored.
     */
    var isIndicator = false

    private val reportImageView by lazy { findViewById<SquareRoundImageView>(R.id.ivReportIcon) }

    private val retryView by lazy { findViewById<TextView>(R.id.tvRetry) }

    private val progressView by lazy { findViewById<ProgressBar>(R.id.pbReportBar) }

    private val delView by lazy { findViewById<View>(R.id.ivDelImg) }

    /**
     * Empty until setImagePath; every upload callback's path is compared with it.
     */
    private var imagePath: String = ""

    /**
     * The path is stored and the flag cleared before the upload starts, so callbacks for the new
     * path pass the filters.
     */
    fun setImagePath(path: String) {
        imagePath = path
        uploadSuccess = false
        GlideHelper.loadImage(reportImageView, path)
        presenter.uploadImage(path)
    }

    /**
     * Created on first use, whether that is setImagePath or onAttachedToWindow.
     */
    private val presenter by lazy { UploadPresenter() }

    private var listener: OnReportImageSelectListener? = null

    private fun onDelClick(view: View) {
        listener?.onDeleteRequested(this, imagePath)
    }

    private fun onReportImageClick(view: View) {
        if (!isIndicator) {
            ImageActivity.start(context, imagePath)
        } else {
            listener?.onSelectRequested()
        }
    }

    /**
     * Uploads the same path again; the retry control stays visible until a progress or success
     * callback hides it.
     */
    private fun onRetryClick(view: View) {
        uploadSuccess = false
        presenter.uploadImage(imagePath)
    }

    private fun showProgress(progress: Int) {
        retryView.visibility = View.GONE
        progressView.visibility = View.VISIBLE
        progressView.progress = progress
    }

    private fun setSelectListener(listener: OnReportImageSelectListener?) {
        this.listener = listener
    }

    /**
     * The placeholder image is set whether the flag is true or false; false shows retry, progress
     * and delete.
     */
    fun setSelectorIndicator(boolean: Boolean = true) {
        isIndicator = boolean
        retryView.visibility = if (boolean) View.GONE else View.VISIBLE
        progressView.visibility = if (boolean) View.GONE else View.VISIBLE
        delView.visibility = if (!boolean) View.VISIBLE else View.GONE
        reportImageView.setImageResource(R.drawable.report_select_img)
    }

    override fun uploadSuccess(imagePath: String, uploadBo: UploadBo?) {
        // Drops stale results, e.g. a result for "a.jpg" that arrives after setImagePath("b.jpg").
        if (isIndicator || imagePath != this.imagePath) return
        this.uploadBo = uploadBo
        uploadSuccess = true

        retryView.visibility = View.GONE
        progressView.visibility = View.GONE
    }

    override fun uploadError(imagePath: String, error: HttpError?) {
        if (isIndicator || imagePath != this.imagePath) return
        uploadSuccess = false
        retryView.visibility = View.VISIBLE
        progressView.visibility = View.GONE
    }

    override fun uploadProgress(imagePath: String, progress: Int) {
        // Also skips progress after success so a late update cannot show the bar again; handler is
        // null while detached, so nothing is posted then.
        if (isIndicator || imagePath != this.imagePath || uploadSuccess) return
        handler?.post { showProgress(progress) }
    }

    interface OnReportImageSelectListener {
        fun onDeleteRequested(reportImageView: ReportImageView, imagePath: String)
        fun onSelectRequested()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner is null if the view tree has none.
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    /**
     * Child views exist only after inflation, so the lazy lookups and click wiring rely on this
     * point.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        delView.setOnClickListener(this::onDelClick)
        reportImageView.setOnClickListener(this::onReportImageClick)
        retryView.setOnClickListener(this::onRetryClick)
    }
}
