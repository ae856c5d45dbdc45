/*
 * Carries the picker's display and selection options as a value that Builder builds once and the
 * getters read. Because the constructor is private, instances come only from Builder.build, and
 * its init block copies every builder field across. After that only mediaType has a setter, which
 * ImageSelector uses to force image or video mode. The selectedPaths list is shared by reference
 * with the builder, so a change to one list shows in the other.
 */
package com.zenderix.album.core

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.zenderix.album.R

/**
 * 图片选择配置类
 * 通过Builder创建，配置完成后直接传给ImageSelectActivity
 */
class MediaSelectConfig private constructor(builder: Builder) {
    /**
     * These field defaults are all overwritten in init, so none of them survives construction.
     */
    @JvmField
    var showCamera = false
    @JvmField
    var maxCount = 0
    @JvmField
    var imageSpanCount = 0
    @JvmField
    var showVideo = false
    /**
     * Has no initializer because init always assigns it. It may be null when the caller set no
     * paths.
     */
    @JvmField
    var selectedPaths: ArrayList<String>?
    @JvmField
    var selectMode = 0
    @JvmField
    var mediaType = 0

    @DrawableRes
    @JvmField
    var placeholderImage = 0
    @DrawableRes
    @JvmField
    var emptyImage = 0

    /**
     * 主题资源id
     */
    @StyleRes
    @JvmField
    var themeRes = 0

    /**
     * 获取图片占位符资源id
     */
    @DrawableRes
    fun getPlaceholderImage(): Int {
        return placeholderImage
    }

    /**
     * 获取图片列数
     */
    fun getImageSpanCount(): Int {
        return imageSpanCount
    }

    /**
     * 获取最大选择数
     */
    fun getMaxCount(): Int {
        return maxCount
    }

    /**
     * 获取需要显示的媒体类型
     */
    fun getMediaType(): Int {
        return mediaType
    }

    /**
     * 是否显示视频
     */
    fun isShowVideo(): Boolean {
        return showVideo
    }

    /**
     * 获取已经选中的图片集合
     */
    fun getSelectedPaths(): ArrayList<String>? {
        return selectedPaths
    }

    /**
     * 获取空资源文件
     */
    fun getEmptyImage(): Int {
        return emptyImage
    }

    /**
     * 获取选择模式
     */
    fun getSelectMode(): Int {
        return selectMode
    }

    /**
     * 获取主题资源id
     */
    @StyleRes
    fun getThemeRes(): Int {
        return themeRes
    }

    /**
     * 是否显示拍照按钮
     */
    fun isShowCamera(): Boolean {
        return showCamera
    }

    /**
     * The only mutator after build. ImageSelector calls it with 101 or 100 just before starting
     * the selection screen.
     */
    fun setMediaType(mediaType: Int) {
        this.mediaType = mediaType
    }

    /**
     * Builder模式 配置参数 创建MediaSelectConfig
     */
    class Builder {
        /**
         * Only showCamera, maxCount, imageSpanCount and selectMode have chaining setters. The
         * other options are set by writing the public fields directly.
         */
        @JvmField
        var showCamera = false//图片选择界面是否需要显示拍照按钮
        @JvmField
        var showVideo = false//是否显示视频
        @JvmField
        var selectedPaths: ArrayList<String>? = null//默认已选中的图片路径集合
        /**
         * Neither this class nor build checks the range, so a zero or negative count passes
         * through unchanged.
         */
        @JvmField
        var maxCount = 9 //最大选择数，默认9张
        @JvmField
        var imageSpanCount = 4//每排显示的图片个数，默认4个
        @DrawableRes
        @JvmField
        var placeholderImage = R.drawable.ic_sl_image_default//图片占位符
        /**
         * Copied from placeholderImage when the Builder is created, so assigning placeholderImage
         * later does not change it. For example, setting placeholderImage to another drawable
         * still leaves emptyImage on ic_sl_image_default.
         */
        @DrawableRes
        @JvmField
        var emptyImage = placeholderImage//空资源文件，默认空文件为自动使用占位符
        @JvmField
        var selectMode = 1//选择模式
        /**
         * 101 means images, as in ImageSelector and MediaLoader; 100 selects videos.
         */
        @JvmField
        var mediaType = 101//多媒体类型
        @StyleRes
        @JvmField
        var themeRes = R.style.sl_theme_light

        fun setShowCamera(showCamera: Boolean): Builder {
            this.showCamera = showCamera
            return this
        }

        fun setMaxCount(maxCount: Int): Builder {
            this.maxCount = maxCount
            return this
        }

        fun setImageSpanCount(imageSpanCount: Int): Builder {
            this.imageSpanCount = imageSpanCount
            return this
        }

        fun setSelectMode(selectMode: Int): Builder {
            this.selectMode = selectMode
            return this
        }

        /**
         * 获取图片占位符资源id
         */
        @DrawableRes
        fun getPlaceholderImage(): Int {
            return placeholderImage
        }

        /**
         * 获取图片列数
         */
        fun getImageSpanCount(): Int {
            return imageSpanCount
        }

        /**
         * 获取最大选择数
         */
        fun getMaxCount(): Int {
            return maxCount
        }

        /**
         * 获取需要显示的媒体类型
         */
        fun getMediaType(): Int {
            return mediaType
        }

        /**
         * 是否显示视频
         */
        fun isShowVideo(): Boolean {
            return showVideo
        }

        /**
         * 获取已经选中的图片集合
         */
        fun getSelectedPaths(): ArrayList<String>? {
            return selectedPaths
        }

        /**
         * 获取空资源文件
         */
        fun getEmptyImage(): Int {
            return emptyImage
        }

        /**
         * 获取选择模式
         */
        fun getSelectMode(): Int {
            return selectMode
        }

        /**
         * 获取主题资源id
         */
        @StyleRes
        fun getThemeRes(): Int {
            return themeRes
        }

        /**
         * 是否显示拍照按钮
         */
        fun isShowCamera(): Boolean {
            return showCamera
        }

        fun build(): MediaSelectConfig {
            // Each call makes a new config from the builder's current state, so one builder can
            // produce several configs. All of them share the same selectedPaths list.
            return MediaSelectConfig(this)
        }
    }

    init {
        this.showCamera = builder.showCamera
        this.showVideo = builder.showVideo
        this.selectedPaths = builder.selectedPaths
        this.maxCount = builder.maxCount
        this.imageSpanCount = builder.imageSpanCount
        this.placeholderImage = builder.placeholderImage
        this.emptyImage = builder.emptyImage
        this.selectMode = builder.selectMode
        this.mediaType = builder.mediaType
        this.themeRes = builder.themeRes
    }
}
