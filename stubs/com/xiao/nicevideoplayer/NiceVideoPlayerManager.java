// Stand-in for NiceVideoPlayer's NiceVideoPlayerManager: keeps the player that plays now.
package com.xiao.nicevideoplayer;

public final class NiceVideoPlayerManager {

    private static NiceVideoPlayerManager instance;
    private NiceVideoPlayer current;

    private NiceVideoPlayerManager() {
    }

    /**
     * The shared manager.
     */
    public static synchronized NiceVideoPlayerManager instance() {
        if (instance == null) {
            instance = new NiceVideoPlayerManager();
        }
        return instance;
    }

    /**
     * A player that starts releases the one that played before it.
     */
    void setCurrent(NiceVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    /**
     * Releases the current player.
     */
    public void releaseNiceVideoPlayer() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
