// Stand-in for NiceVideoPlayer: plays one source with android.media.MediaPlayer on a TextureView,
// with the controller over the picture. Full screen lays the picture over the whole content view of
// its activity.
package com.xiao.nicevideoplayer;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.IOException;
import java.util.Map;

public class NiceVideoPlayer extends FrameLayout implements TextureView.SurfaceTextureListener {

    /** The native player (android.media.MediaPlayer), the only one here. */
    public static final int TYPE_NATIVE = 222;

    /** Holds the picture and the controller; moved to the content view in full screen. */
    private final FrameLayout container;
    private final TextureView textureView;
    private TxVideoPlayerController controller;
    private String url;
    private Map<String, String> headers;
    private MediaPlayer mediaPlayer;
    private SurfaceTexture surfaceTexture;
    private Surface surface;
    private boolean fullScreen;

    public NiceVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        container = new FrameLayout(context);
        container.setBackgroundColor(Color.BLACK);
        textureView = new TextureView(context);
        textureView.setSurfaceTextureListener(this);
        container.addView(textureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Only the native player ({@link #TYPE_NATIVE}) is here.
     */
    public void setPlayerType(int playerType) {
    }

    /**
     * Sets the source: its address and the request headers (may be null).
     */
    public void setUp(String url, Map<String, String> headers) {
        this.url = url;
        this.headers = headers;
    }

    public void setController(TxVideoPlayerController controller) {
        if (this.controller != null) {
            container.removeView(this.controller);
        }
        this.controller = controller;
        controller.setPlayer(this);
        container.addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Prepares the source and plays it once prepared. This player becomes the manager's current one.
     */
    public void start() {
        if (mediaPlayer != null) {
            return;
        }
        NiceVideoPlayerManager.instance().setCurrent(this);
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(MediaPlayer::start);
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(getContext(), Uri.parse(url), headers);
            mediaPlayer.prepareAsync();
        } catch (IOException | IllegalArgumentException e) {
            release();
            Toast.makeText(getContext(), "视频无法播放", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Whether the picture is full screen.
     */
    public boolean isFullScreen() {
        return fullScreen;
    }

    void enterFullScreen() {
        if (fullScreen) {
            return;
        }
        removeView(container);
        contentView().addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = true;
        controller.onFullScreenChanged(true);
    }

    /**
     * Leaves full screen; answers false when it was not full screen.
     */
    public boolean exitFullScreen() {
        if (!fullScreen) {
            return false;
        }
        contentView().removeView(container);
        addView(container, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        fullScreen = false;
        controller.onFullScreenChanged(false);
        return true;
    }

    private ViewGroup contentView() {
        Context context = getContext();
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return ((Activity) context).findViewById(android.R.id.content);
    }

    /**
     * Stops and frees the media player.
     */
    void release() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        if (surface != null) {
            surface.release();
            surface = null;
            surfaceTexture = null;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture texture, int width, int height) {
        if (surfaceTexture == null) {
            surfaceTexture = texture;
            surface = new Surface(texture);
            if (mediaPlayer != null) {
                mediaPlayer.setSurface(surface);
            }
        } else {
            // Moved in or out of full screen: the picture keeps its texture.
            textureView.setSurfaceTexture(surfaceTexture);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture texture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture texture) {
        // While a player is alive the texture is kept for when the view comes back.
        return mediaPlayer == null;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture texture) {
    }
}
