// Stand-in for GSYVideoPlayer's IPlayerManager (com.shuyu:gsyVideoPlayer), which no registry
// serves: the decoding engine behind the video manager. The stand-in decodes nothing.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
