/*
 * Wraps Glide to load images into ImageViews from URLs, resources or bitmaps, plain or with blur,
 * circle or rounded-corner transforms, with drawId as placeholder and error image. Most loaders
 * skip Glide and set drawId directly when the URL is empty. The Oss loaders first pass http URLs
 * ending in png, jpg or jpeg through appendPngFormat and appendOptionalResize, then hand them to
 * the plain, blur or rounded loaders, and every rounded loader ends in loadRoundCornerImage.
 * downloadImage runs saveImageToGallery on the io scheduler and shows a success or failure toast
 * on the main thread.
 */
package com.zenderix.base.glide

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaScannerConnection
import android.text.TextUtils
import android.webkit.MimeTypeMap
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.zenderix.base.R
import com.zenderix.base.glide.transform.BlurTransform
import com.zenderix.base.glide.transform.CircleTransform
import com.zenderix.base.glide.transform.GlideRoundTransform
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendOptionalResize
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.showNormalResToast
import com.orhanobut.logger.Logger

import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream

/**
 * Glide加载图片工具类
 */
object GlideHelper {
    /**
     * 使用Glide加载图片
     */
    fun loadImage(iv: ImageView?, url:String?, drawId:Int = 0) {
        // A null view is ignored, so callers can pass an optional view without checking it.
        if (iv == null)
            return
        // A null or empty URL skips Glide entirely and shows drawId straight away.
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(drawId)
            return
        }
        // The request is bound to the view's own context, unlike the loaders below, which use the
        // application context.
        Glide.with(iv.context)
            .load(url)
            .placeholder(drawId)
            .error(drawId)
            .into(iv)
    }
    /**
     * 使用Glide加载圆角图片
     * @param url 地址
     * @param drawId 加载图片
     * @param radius 圆角
     */
    fun loadRadiusImage(iv: ImageView, url:String?, drawId:Int, radius: Float) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(drawId)
            return
        }
        // Delegates with zero margin, which then takes the fixed corner value 15 from
        // loadMarginRoundImage.
        loadMarginRoundImage(iv,url,drawId,radius,0.0f)
    }

    /**
     *
     * @param imgUrl 原图地址
     */
    @SuppressLint("CheckResult")
    fun downloadImage(
        context: Context,
        imgUrl: String,
        fileName: String) {
        // The extension from the URL is used twice: for the saved file's name and for the MIME
        // type passed to the media scan.
        val fileExtension = MimeTypeMap.getFileExtensionFromUrl(imgUrl)
        // The Glide download blocks, so the whole save runs on the io scheduler while the toasts
        // run on the main thread. Any exception thrown inside reaches the error callback. The
        // subscription is not kept, which is why CheckResult is suppressed.
        Observable.create<File> { emitter ->
            saveImageToGallery(context,imgUrl,fileName,fileExtension,emitter)
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onSaveSuccess(it) }, { onSaveFailure(it) })
    }

    /**
     * 使用Glide加载图片
     */
    fun loadBlurImage(iv: ImageView, resId:Int, radius: Int) {
        // A request made with the application context follows the application's lifecycle rather
        // than the screen's. The resource is blurred by BlurTransform and also serves as its own
        // error image.
        Glide.with(AppManager.getAppContext())
            .load(resId)
            .transform(BlurTransform(AppManager.getAppContext(),radius))
            .error(resId)
            .into(iv)
    }

    /**
     * 使用Glide加载图片
     */
    fun loadBlurBitmap(iv: ImageView, bitmap: Bitmap, radius: Int) {
        // Applies the same blur to an in-memory bitmap, with no placeholder or error image set.
        Glide.with(AppManager.getAppContext())
            .load(bitmap)
            .transform(BlurTransform(AppManager.getAppContext(),radius))
            .into(iv)
    }

    /**
     * 使用Glide加载图片
     * @param url 地址
     * @param drawId 加载图片
     * @param radius 模糊半径
     */
    fun loadBlurUrl(iv: ImageView, url:String?, drawId:Int, radius: Int) {
        // Without a URL, the drawId resource itself is blurred instead of being shown sharp.
        if (url.isNullOrEmpty()) {
            loadBlurImage(iv,drawId,radius)
            return
        }
        // Glide applies the transform only to the loaded image, so the placeholder and error
        // drawables appear unblurred.
        Glide.with(AppManager.getAppContext())
            .load(url)
            .placeholder(drawId)
            .transform(BlurTransform(AppManager.getAppContext(),radius))
            .error(drawId)
            .into(iv)
    }

    /**
     * A null URL loads nothing and leaves the view unchanged, whereas an empty string reaches
     * loadBlurUrl and shows drawId blurred.
     */
    fun loadOssImage(iv: ImageView, url: String?, width: Float?, height: Float?, drawId:Int, radius: Int) {
        url?.let {
            val newUrl = if(it.startsWith("http") && (it.endsWith("png",true) || it.endsWith("jpg",true) || it.endsWith("jpeg", true))){
                val str = it.appendPngFormat().appendOptionalResize(width?.toInt(), height?.toInt())
                str
            }else {
                it
            }
            // The rewritten or original URL is always shown blurred by radius.
            loadBlurUrl(iv,newUrl,drawId,radius)
        }
    }


    /**
     * 使用Glide加载圆形图片
     */
    fun loadCircleImage(iv: ImageView, url: String?, drawId:Int = 0, borderWidth: Float = 0f, borderColor: Int = Color.parseColor("#FFFFFF")) {
        // Blank counts as empty here, unlike the TextUtils checks elsewhere, so a URL made only of
        // spaces also shows drawId.
        if (url.isNullOrBlank()) {
            iv.setImageResource(drawId)
        } else {
            // borderWidth and borderColor go to CircleTransform; the default colour is white,
            // parsed from #FFFFFF.
            Glide.with(AppManager.getAppContext())
                .load(url)
                .centerCrop()
                .placeholder(drawId)
                .transform(CircleTransform(borderWidth, borderColor))
                .error(drawId)
                .into(iv)
        }
    }
    /**
     * A null URL does nothing, and the view keeps whatever it already shows.
     */
    fun loadOssCircleImage(iv: ImageView, url: String?, width: Float?, height: Float?,drawableId:Int){
        if(url != null){
            // Matching URLs also get appendCircleCrop, sized by width or by height when width is
            // null, and no Glide transform is added on this path.
            if(url.startsWith("http") && (url.endsWith("png",true) || url.endsWith("jpg",true) || url.endsWith("jpeg", true))){
                Glide.with(iv.context)
                    .load(url.appendPngFormat().appendOptionalResize(width?.toInt(), height?.toInt()).appendCircleCrop(width?.toInt() ?: height?.toInt()))
                    .placeholder(drawableId)
                    .error(drawableId)
                    .into(iv)
            }else {
                // Other URLs are cropped to a circle by Glide's CircleCrop instead.
                loadCircleCropImage(iv,url,drawableId)
            }
        }
    }
    /**
     * 使用Glide加载圆形图片
     */
    fun loadCircleCropImage(iv: ImageView, url: String?, drawId:Int) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(drawId)
            return
        }
        Glide.with(AppManager.getAppContext())
            .load(url)
            .placeholder(drawId)
            .apply(RequestOptions.bitmapTransform(CircleCrop()))
            .error(drawId)
            .into(iv)
    }
    /**
     * 使用Glide加载图片
     */
    fun loadImageSimple(iv: ImageView?, url: String?, drawId: Int = 0) {
        // Unlike loadImage, a null or empty URL still goes to Glide, which then fails and shows
        // drawId as the error image.
        if (iv == null)
            return
        Glide.with(iv.context)
            .load(url)
            .placeholder(drawId)
            .error(drawId)
            .into(iv)
    }


    /**
     * 使用Glide加载原图
     */
    fun loadImageOriginalSize(iv: ImageView, url:String?, drawId:Int = 0) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(drawId)
            return
        }
        // SIZE_ORIGINAL makes Glide decode at the source's full pixel size instead of the view's
        // size, which costs more memory for large images.
        Glide.with(iv.context)
            .load(url)
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .placeholder(drawId)
            .error(drawId)
            .into(iv)
    }
    /**
     * Uses the same URL rewrite as loadOssImage, but a null URL is passed on to loadImage, which
     * shows drawId.
     */
    fun loadOssImageWithFallback(iv:ImageView, url: String?, width: Float?, height: Float?, drawId:Int = 0) {
        val newUrl = if (url != null){
            if (url.startsWith("http") && (url.endsWith("png",true) || url.endsWith("jpg",true) || url.endsWith("jpeg", true))){
                url.appendPngFormat().appendOptionalResize(width?.toInt(), height?.toInt())
            }else {
                url
            }
        }else {
            url
        }

        loadImage(iv,newUrl,drawId)
    }

    /**
     * oss 加载圆角图片
     */
    fun loadOssRoundImage(iv:ImageView, url: String?, width: Float?, height: Float?, drawableId:Int = 0, radius:Float = 0f, margin:Float = 0f, corner:Int =  15) {
        // A null URL stays null, so loadRoundCornerImage shows drawableId. The corner argument
        // defaults to 15, the same value loadMarginRoundImage passes.
        val newUrl = if(url == null){
            null
        }else if(url.startsWith("http") && (url.endsWith("png",true) || url.endsWith("jpg",true) || url.endsWith("jpeg", true))){
            url.appendPngFormat().appendOptionalResize(width?.toInt(), height?.toInt())
        }else {
            url
        }
        loadRoundCornerImage(iv,newUrl,drawableId,radius,margin,corner)
    }

    /**
     * 使用Glide加载圆角图片
     */
    fun loadRoundImage(iv: ImageView, url:String?, drawId:Int, radius: Float) {
        // Delegates with zero margin.
        loadMarginRoundImage(iv,url,drawId,radius,0f)
    }

    /**
     * 使用Glide加载圆角图片
     */
    fun loadMarginRoundImage(iv: ImageView, url:String?, drawId:Int, radius: Float,margin:Float) {
        // Passes the fixed corner value 15 to the shared rounded loader.
        loadRoundCornerImage(iv,url,drawId,radius,margin,15)
    }

    /**
     * Every rounded loader ends here. The margin is written into the transform's borderWidth
     * before Glide applies it.
     */
    fun loadRoundCornerImage(iv: ImageView, url: String?, drawId: Int, radius: Float, margin: Float,corner:Int) {
        if (TextUtils.isEmpty(url)) {
            iv.setImageResource(drawId)
            return
        }
        Glide.with(AppManager.getAppContext())
            .load(url)
            .placeholder(drawId)
            .transform(GlideRoundTransform(radius,corner).apply { borderWidth = margin })
            .error(drawId)
            .into(iv)
    }

}


/**
 * Runs on the io thread for downloadImage. It blocks on futureTarget.get() until Glide returns the
 * downloaded file, copies it into the app's image folder as fileName.extension, asks the media
 * scanner to index the copy, and then emits it.
 */
private fun saveImageToGallery(
    context: Context,
    imgUrl: String,
    fileName: String,
    fileExtension: String,
    emitter: ObservableEmitter<File>
) {
        // 使用Glide加载图片,并获取请求结果
        val futureTarget = Glide.with(context)
            .download(imgUrl)
            .submit()
        // 使用Glide加载图片,并获取请求结果
        val file = futureTarget.get()

        // mkdirs also creates missing parent folders. If the folder still cannot be made,
        // FileOutputStream throws, which leads to the failure toast.
        val filePath = AppManager.getImageSavePath()
        Logger.d("GlideUtil_filePath==$filePath")
        val dir = File(filePath)
        if (!dir.exists()) {
            dir.mkdirs()
        }

        // 保存图片到自定义文件夹
        val inputStream = FileInputStream(file)
        // FileOutputStream truncates any existing file of the same name, so saving twice
        // overwrites the earlier copy.
        val outputFile = File(dir, "$fileName.$fileExtension")
        val outputStream = FileOutputStream(outputFile)
        // Copies in 8 KiB chunks. read returns -1 at end of stream, and only the len bytes
        // actually read are written each time.
        val buffer = ByteArray(8 * 1024)
        var len: Int
        while (inputStream.read(buffer).also { len = it } != -1) {
            outputStream.write(buffer, 0, len)
        }
        outputStream.flush()
        inputStream.close()
        outputStream.close()

        // 获取图片的 MIME 类型,将图片保存到系统相册目录中
        val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension)

        // Scanning the copied path lets the media store list it. The mimeType is null for an
        // unknown extension, and no completion callback is given.
        MediaScannerConnection.scanFile(
            context,
            arrayOf(outputFile.absolutePath),
            arrayOf(mimeType),
            null
        )
        Logger.d("GlideUtil_filePath==file://${outputFile.absolutePath}")

        // Emitting only onNext is enough to trigger the success toast.
        emitter.onNext(outputFile)
}

/**
 * The saved file is not used; only the success string resource is shown.
 */
private fun onSaveSuccess(it: File?) {
    showNormalResToast(R.string.save_img_success)
}

/**
 * The error is not logged or shown; only the failure string resource is shown.
 */
private fun onSaveFailure(e: Throwable?) {
    showNormalResToast(R.string.save_img_failed)
}
