/*
 * Inflates the test layout through view binding, shows it, then gives the player a fixed RTMP
 * stream address and starts playback from onCreate.
 */
package com.zenderix.player

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zenderix.player.databinding.ActivityTestVideoBinding

class TestVideoActivity : AppCompatActivity() {
    lateinit var binding: ActivityTestVideoBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding is lateinit, so it must be assigned here before the player calls below.
        binding = ActivityTestVideoBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        binding.videoPlayer.playVideo("rtmp://ivi.bupt.edu.cn:1935/livetv/cctv13hd")
        binding.videoPlayer.startPlayLogic()
    }
}
