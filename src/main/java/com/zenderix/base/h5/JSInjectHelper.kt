/*
 * Makes every image in a WebViewExt page clickable and sizes each one from the screen width in dp,
 * and a click reports back through the jsCallJavaObj bridge.
 */
package com.zenderix.base.h5

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager
import unnamed.formatHtml

fun screenSizeDp(context: Context): Pair<Int, Int> {
    val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    val dm = DisplayMetrics()
    val display = wm.defaultDisplay
    display.getMetrics(dm)

    // Pixels are divided by density and truncated, so 1080 px at density 3.0 gives 360 dp.
    val widthDp = (dm.widthPixels / dm.density).toInt()
    val heightDp = (dm.heightPixels / dm.density).toInt()

    return widthDp to heightDp
}

fun injectImageClick(view: WebViewExt) {
    val widthDp = screenSizeDp(view.context).first
   // Image width is widthDp*330/360 in integer math, so 360 dp gives 330 and 411 gives 376. A
   // click sends ShowBigImages with the clicked index followed by every image src.
   view.executeJs(
        """
            (function() {
                var imgs = document.getElementsByTagName("img");
                var srcs=new Array()
                for (var i = 0; i < imgs.length; i++) {
                   (function(pos){
                        srcs.push(imgs[i].src)
                        imgs[i].onclick = function() {
                            window.jsCallJavaObj.call("ShowBigImages", new Array(String(pos)).concat(srcs));
                        }
                        imgs[i].width=${widthDp * 330 / 360}
                    }
                   )(i)
                }
            })()
        """.formatHtml()
    )
}
