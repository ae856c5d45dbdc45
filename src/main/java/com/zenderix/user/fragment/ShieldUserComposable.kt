/*
 * Renders ShieldUser with a fixed avatar link, name, date and true flag.
 */
package com.zenderix.user.fragment

import androidx.compose.runtime.Composable
import com.zenderix.user.cmp.ShieldUser

@Composable
fun ShieldUserComposable() {
    ShieldUser("https://avatar.example/user.png", "用户名用户名用户名用户名", "2021-05-22", true)
}
