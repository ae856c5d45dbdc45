package com.zenderix.base.bo

/**
 * 更新信息
 */
data class UpdateBo(
    val android_alert_cycle: Int,
    val android_desc: String,
    var android_dl_url: String,
    var android_force: Boolean,
    val android_version_code: Int,
    val android_version_name: String,
    val ios_alert_cycle: Int,
    val ios_appstore_url: String,
    val ios_appstore_version: String,
    val ios_build: String,
    val ios_desc: String,
    val ios_force: Boolean,
    val ios_isupdate: Boolean,
    val ios_test_domain: String,
    val ios_test_file_domain: String,
    val ios_version: String,
    val prod_domain: String,
    val prod_file_domain: String,
    val test_domain: String,
    val test_file_domain: String,
    val tf1_dl_url: String,
    val upload_video_max_size: Long,
    val upload_img_max_size: Long
) : BaseBo()
