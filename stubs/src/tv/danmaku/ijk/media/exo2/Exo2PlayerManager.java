// Stand-in for GSYVideoPlayer's Exo2PlayerManager (gsyVideoPlayer-exo2), which no registry
// serves: the ExoPlayer engine. It only keeps the seek parameters it is given; nothing is decoded.
package tv.danmaku.ijk.media.exo2;

import com.google.android.exoplayer2.SeekParameters;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;

public class Exo2PlayerManager implements IPlayerManager {
    private SeekParameters seekParameters;

    public void setSeekParameter(SeekParameters seekParameters) {
        this.seekParameters = seekParameters;
    }

    public SeekParameters getSeekParameter() {
        return seekParameters;
    }
}
