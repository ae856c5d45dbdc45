/*
 * Helper functions that turn small numeric or string codes into drawable or raw resource ids,
 * display text, or a gradient background. Each is a stateless mapping, built on `when` or a loop
 * over enum values. Each also has a fallback for unlisted input: 0, null, a default drawable, a
 * placeholder text, or an enum's UNKNOWN or secret entry. The gender and follow-scope mappers
 * compare against the GenderScope and FollowScope constants, while getAuthLoginAlias compares
 * against bare numbers equal to the AuthLogin codes.
 */
package com.zenderix.base.bo

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import com.zenderix.base.R
import com.zenderix.base.utils.DensityTools

/**
 * 声明对应背景
 */
@DrawableRes
fun getDeclareResource(declareId: Int): Int {
    // Declaration ids 1 to 5 map to a drawable. Any other id gives 0, which is never a valid
    // resource id, so callers must check for it before use.
    return when (declareId) {
        1 -> R.drawable.ic_declare_cry
        2 -> R.drawable.ic_declare_dog
        3 -> R.drawable.ic_declare_love
        4 -> R.drawable.ic_declare_sweat
        5 -> R.drawable.ic_declare_break
        else -> 0
    }
}

/**
 * 声明动画
 */
@RawRes
fun getDeclareRaw(declareId: Int): Int {
    // Uses the same 1 to 5 numbering as getDeclareResource, so each id's background and animation
    // stay paired; other ids give 0.
    return when (declareId) {
        1 -> R.raw.declare_cry
        2 -> R.raw.declare_dog
        3 -> R.raw.declare_love
        4 -> R.raw.declare_sweat
        5 -> R.raw.declare_break
        else -> 0
    }
}

fun getGameIcon(type: Int): Int? {
    // Unlike the other mappers, an unknown type yields null rather than 0 or a default drawable.
    return when (type) {
        1 -> R.drawable.ic_game_lol
        2 -> R.drawable.ic_game_dota
        3 -> R.drawable.ic_game_csgo
        else -> null
    }
}

fun getUserPostGenderRes(gender: Int) = when (gender) {
    GenderScope.MALE -> R.drawable.home_gender_boy
    GenderScope.FEMALE -> R.drawable.home_gender_grid
    else -> R.drawable.home_gender_none
}

// 用户性别颜色
fun getUserHomeGenderRes(gender: Int) = when (gender) {
    GenderScope.MALE -> R.drawable.ic_gender_male
    GenderScope.FEMALE -> R.drawable.ic_gender_female
    else -> R.drawable.ic_gender_secret
}

/**
 * 获取关注范围文字描述
 */
fun getFollowScopeText(scope: String): String = when (scope) {
    FollowScope.USER -> "用户"
    FollowScope.PLAYER -> "队员"
    FollowScope.TEAM -> "战队"
    FollowScope.MATCH -> "比赛"
    FollowScope.PREFECTURE -> "专区"
    FollowScope.TOPIC -> "话题"
    else -> "未知"
}

/**
 * 根据性别枚举获取对应文字信息
 */
fun getGenderText(value: Int): GenderText {
    // Linear search over the three entries. Any value other than 0, 1 or 2 falls back to the
    // secret entry, the same result as 0.
    for (genderText in GenderText.values()) {
        if (value == genderText.gender) {
            return genderText
        }
    }
    return GenderText.保密
}

/**
 * 获取饭贴类型（图文/视频/语音）
 */
fun getPostTypeText(postType: Int): String {
    // Starts at the image-and-text label, so type 1 and any unlisted type both return it.
    var content = "图文"
    when (postType) {
        1 -> content = "图文"
        2 -> content = "视频"
        3 -> content = "语音"
    }
    return content
}

@DrawableRes
fun getListSectionBackground(sectionId: Int?): Int {
    // Section ids 3, 4 and 5 get their own background; null and all other ids fall through to the
    // normal one.
    return when (sectionId) {
        3 -> R.drawable.bg_section_lol
        4 -> R.drawable.bg_section_dota
        5 -> R.drawable.bg_section_csgo
        else -> R.drawable.bg_section_normal
    }
}

@DrawableRes
fun getListSectionIndicator(sectionId: Int?): Int {
    // Shares the 3/4/5 numbering with getListSectionBackground, so the indicator matches the
    // background.
    return when (sectionId) {
        3 -> R.drawable.ic_section_lol
        4 -> R.drawable.ic_section_dota
        5 -> R.drawable.ic_section_csgo
        else -> R.drawable.ic_section_normal
    }
}

fun getListSectionName(name: String?): String {
    // A null or empty name shows a fixed placeholder label.
    if (name.isNullOrEmpty()) {
        return "游泳池"
    }
    var mName = name
    // Names longer than six chars are cut to six plus "...". For example, an 8-char name becomes a
    // 9-char string, while a name of exactly six chars stays unchanged.
    if (name.length > 6) {
        mName = name.substring(0, 6) + "..."
    }
    // The !! cannot throw, because the null case has already returned above.
    return mName!!
}

/**
 * 获取鉴赏点赞对应配图
 */
@DrawableRes
fun getHotIndicator(position: Int): Int {
    // Positions 0 to 4 each get their own image; any other position gives 0.
    return when (position) {
        0 -> R.drawable.ic_hot_1
        1 -> R.drawable.ic_hot_2
        2 -> R.drawable.ic_hot_3
        3 -> R.drawable.ic_hot_4
        4 -> R.drawable.ic_hot_5
        else -> 0
    }
}

fun getSectionBackground(startColor: String?, endColor: String?): GradientDrawable {
    // Null or empty inputs fall back to default hex colors. Values must come without '#', since
    // one is prefixed below before Color.parseColor.
    val startHex = if (startColor.isNullOrEmpty()) "00B4FF" else startColor
    val endHex = if (endColor.isNullOrEmpty()) "154BFF" else endColor
    // The end color is listed first, so with BL_TR orientation it sits at the bottom-left and the
    // start color at the top-right.
    return GradientDrawable(
        GradientDrawable.Orientation.BL_TR,
        intArrayOf(Color.parseColor("#$endHex"), Color.parseColor("#$startHex"))
    ).apply {
        val paddingInt = 2
        // GradientDrawable.setPadding exists only from API 29 (Q), so older devices get no
        // padding. Newer devices get 2 dp on every side, converted to px.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            setPadding(
                DensityTools.dpToPxExt(paddingInt).toInt(),
                DensityTools.dpToPxExt(paddingInt).toInt(),
                DensityTools.dpToPxExt(paddingInt).toInt(),
                DensityTools.dpToPxExt(paddingInt).toInt()
            )
        }
        // Radii come as x/y pairs for the top-left, top-right, bottom-right and bottom-left
        // corners. Only the two right-hand corners are rounded, by 50 px.
        cornerRadii = floatArrayOf(0f, 0f, 50f, 50f, 50f, 50f, 0f, 0f)
        setGradientCenter(0f, 0f)
        gradientType = GradientDrawable.LINEAR_GRADIENT
    }
}

fun getAuthLoginAlias(@AuthLogin auth: Int): String {
    // Literal numbers match the AuthLogin constants 0 to 4; any other code gets a generic
    // other-method label.
    return when (auth) {
        0 -> "手机号"
        1 -> "QQ"
        2 -> "微信"
        3 -> "微博"
        4 -> "一键登录"
        else -> "其他登录方式"
    }
}

fun getSubjectIntType(name: String): SubjectTypeInt {
    // Exact, case-sensitive match on subjectName; the first matching entry wins, and no match
    // gives UNKNOWN.
    for (subjectTypeInt in SubjectTypeInt.values()) {
        if (subjectTypeInt.subjectName == name) {
            return subjectTypeInt
        }
    }
    return SubjectTypeInt.UNKNOWN
}
