/*
 * Builds a report screen where the user picks a reason, enters text and attaches up to MAX_IMAGES
 * images, then sends them through ReportPresenter. The presenter loads the reasons, and the picker
 * popup stores the chosen one in reason, which enables submit. Images come from a permission check
 * followed by an album activity result. New tiles go in front of a picker tile that
 * refreshImageGrid keeps in the grid only while imageCount is below the limit.
 */
package com.zenderix.post

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.briravia.richedit.ProxyAlbumLibActivity
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.activityPermissionsFlow
import com.zenderix.base.utils.componentStartActivityResultFlow
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.setStartDrawable
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.component.ui.BasePresenterActivity
import com.zenderix.post.data.databinding.CoPopReportLayoutBinding
import com.zenderix.post.model.bo.ReportReasonBo
import com.zenderix.post.pop.ReasonPopupView
import com.zenderix.post.presenter.ReportContract
import com.zenderix.post.presenter.ReportPresenter
import com.zenderix.post.view.ReportImageView
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform
import org.json.JSONArray

/**
 * The router reads reportSubject and subjectId from the intent extras, and both are passed
 * unchanged to the presenter.
 */
@Route(path = BridgeRouterPath.AppPost.REPORT)
class ReportActivity : BasePresenterActivity<ReportPresenter, CoPopReportLayoutBinding>() ,
    ReportContract.View, ReportImageView.OnReportImageSelectListener {

    private val reportSubject: Int by lazy { intent.getIntExtra("reportSubject", 9) }
    private val subjectId: Int by lazy { intent.getIntExtra("subjectId", 0) }
    private var reason: ReportReasonBo? = null

    /**
     * Counts the attached images only, not the grid's children, because the picker tile is a child
     * too.
     */
    private var imageCount = 0

    private val albumPermissionFlow = activityPermissionsFlow(
        arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
    )

    private val pickedImagesFlow = createPickMediaFlow()
    private val imageView by lazy { ReportImageView.create(context, this).also{
        it.setSelectorIndicator()
    }
    }

    /**
     * Built lazily and reused, so the list from bindReportReason and the listener survive every
     * time the popup is shown.
     */
    private val reasonPopView by lazy {
        ReasonPopupView(context).also{
            it.setOnDataClickListener(object : ReasonPopupView.OnDataClickListener{
                override fun onDataClick(bo: ReportReasonBo) {
                    reason = bo
                    with(binding.tvReason){
                        setStartDrawable(null)
                        setTextColor(Color.parseColor("#333333"))
                        text = bo.title
                    }
                    updateSubmitButton()
                }
            })
        }
    }

    override fun createBinding(): CoPopReportLayoutBinding = CoPopReportLayoutBinding.inflate(layoutInflater)

    override fun createPresenter(): ReportPresenter = ReportPresenter()

    override fun initData() {
        binding.tvTitle.text = if (reportSubject==3) "举报评论" else "举报帖子"

        binding.btnBack.setOnClickListener { onBackClick(it) }
        binding.btnClose.setOnClickListener { onCloseClick(it) }
        binding.tvReason.setOnClickListener { onReasonClick(it) }
        // This must run after setOnClickListener, which makes the view clickable again; the reason
        // view stays inert until bindReportReason gets a non-null list.
        binding.tvReason.isClickable = false
        binding.etPopReport.textChangeAsFlow()
            .onEach { binding.tvCount.text = "${it.length}/200" }
            .launchIn(lifecycleScope)
        binding.tvSubmit.setOnClickListener { onSubmitClick(it) }

        refreshImageGrid()
        presenter?.getReportReason()
    }

    /**
     * A null list leaves the reason view unclickable; an empty list still enables it.
     */
    override fun bindReportReason(reasons: List<ReportReasonBo>?) {
        reasons?.let{
            binding.tvReason.isClickable = true
            reasonPopView.setReasonData(it)
        }
    }

    /**
     * Lowering the count before the refresh brings the picker tile back if it was hidden at the
     * limit.
     */
    override fun onDeleteRequested(view: ReportImageView, path: String) {
        imageCount--
        binding.glImages.removeView(view)
        refreshImageGrid()
    }

    override fun bindReportReasonError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

    override fun reportSubjectResult(isSuccess: Boolean, httpError: HttpError?) {
        if (isSuccess) {
            showYellowToast("举报成功")
            finish()
        }
        else showCenterToast(httpError?.message)
    }

    override fun onSelectRequested() {
        checkAlbumPermission()
    }

    /**
     * Adding or removing only when the parent state differs keeps the grid to a single picker
     * tile.
     */
    private fun refreshImageGrid() {
        if (imageCount < MAX_IMAGES) {
            if (imageView.parent == null) {
                binding.glImages.addView(imageView)
            }
        } else {
            if (imageView.parent != null) {
                binding.glImages.removeView(imageView)
            }
        }
    }

    private fun checkAlbumPermission() {
        // Only the write permission decides the result, and a missing map entry counts as denied
        // through orFalse.
        albumPermissionFlow.transform {
            if (it[Manifest.permission.WRITE_EXTERNAL_STORAGE].orFalse()) {
                emit(true)
            } else {
                showCenterToast("相册需要此权限~")
                emit(false)
            }
        }.onEach {
            if (!it) return@onEach
            // Each grant starts a new album launch and collects its result in lifecycleScope.
            pickedImagesFlow.onEach { imgs ->
                addImagePaths(imgs)
            }.launchIn(lifecycleScope)
        }.launchIn(lifecycleScope)
    }

    /**
     * The count is raised before the refresh, so reaching the limit removes the picker tile first.
     * With 7 images and 2 picked, the count becomes 9, the tile leaves, and both new tiles go in
     * at index 0. They land ahead of earlier images.
     */
    private fun addImagePaths(imgs: Array<String>) {
        imageCount += imgs.size
        refreshImageGrid()
        for (s in imgs) {
            binding.glImages.addView(
                ReportImageView.create(context, this).also { it.setImagePath(s) },
                0
            )
        }
    }

    private fun createPickMediaFlow(image: Boolean = true): Flow<Array<String>> = componentStartActivityResultFlow {
        Intent(activity, ProxyAlbumLibActivity::class.java)
            .apply {
                putExtra("image", image)
                // Asks only for the remaining slots; with 4 images attached the album gets 5.
                // imageCount is read when this lambda runs.
                putExtra("count", MAX_IMAGES - imageCount)
            }
    }.transform {
        val strings = it.data?.getStringArrayExtra("paths")
        // A result without paths becomes an empty array, so addImagePaths adds nothing.
        emit(strings ?: emptyArray())
    }

    private fun bindReasonClick() {
        binding.tvReason.setOnClickListener {
            showReasonPopup(it)
        }
    }

    fun onBackClick(v: View) {
        onBackPressed()
    }
    fun onCloseClick(v: View) {
        onBackPressed()
    }
    fun onReasonClick(v: View) {
        showReasonPopup(v)
    }

    fun onSubmitClick(v: View) {
        submitReport()
    }

    private fun showReasonPopup(anchorView: View) {
        XPopup.Builder(context)
            .hasShadowBg(true)
            .navigationBarColor(ResourceUtil.getColor(com.zenderix.post.data.R.color.c_white))
            .asCustom(reasonPopView)
            .show()
    }

    /**
     * Clickable and selected both follow whether a reason is set.
     */
    private fun updateSubmitButton() {
        (reason != null).let {
            binding.tvSubmit.isClickable = it
            binding.tvSubmit.isSelected = it
        }
    }

    private fun submitReport() {
        // 上传成功的图片路径
        val imgJson = JSONArray()
        // Only image tiles are checked, and the picker tile is skipped. If any image is not
        // uploaded or has no uploadBo, the method returns without sending and without a message.
        for (i in 0 until binding.glImages.childCount) {
            (binding.glImages.getChildAt(i) as? ReportImageView)?.let {
                if (!it.isIndicator) {
                    if (it.uploadSuccess && it.uploadBo!=null) {
                        imgJson.put(it.uploadBo?.url)
                    } else {
                        return
                    }
                }
            }
        }
        // The image URLs go to the presenter as one JSON array string, in grid order.
        reason?.let {bo ->
            presenter?.reportSubject(reportSubject, subjectId, bo.id, binding.etPopReport.text.toString(), imgJson.toString())
        }?:let {
            showCenterToast("请选择举报理由")
        }
    }

    companion object {
        /**
         * Caps both the number of images in the grid and the count sent to the album.
         */
        const val MAX_IMAGES = 9
    }
}
