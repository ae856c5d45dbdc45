// Stand-in for skin-support's SkinCompatActivity (skin.support:skin-support-appcompat), which no
// registry serves. The app has one skin, so this is a plain AppCompatActivity.
package skin.support.app

import androidx.appcompat.app.AppCompatActivity

open class SkinCompatActivity : AppCompatActivity()
