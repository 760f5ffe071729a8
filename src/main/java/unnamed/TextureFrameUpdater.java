/*
 * Moves SurfaceTexture frame callbacks onto the thread of a given Handler. onFrameAvailable posts
 * this object, and run then latches the newest frame with updateTexImage, which must run on the
 * thread that holds the texture's GL context.
 */
package unnamed;

import android.graphics.SurfaceTexture;
import android.opengl.EGL14;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Handler;

/**
 * Each frame-available callback is re-posted to [handler]; run() then updates the texture image.
 */
public final class TextureFrameUpdater implements SurfaceTexture.OnFrameAvailableListener, Runnable {
    // Rgba8888 window surface.
    public static final int[] CONFIG_ATTRS =
            new int[]{
                    EGL14.EGL_RENDERABLE_TYPE, EGL14.EGL_OPENGL_ES2_BIT,
                    EGL14.EGL_RED_SIZE, 8,
                    EGL14.EGL_GREEN_SIZE, 8,
                    EGL14.EGL_BLUE_SIZE, 8,
                    EGL14.EGL_ALPHA_SIZE, 8,
                    EGL14.EGL_DEPTH_SIZE, 0,
                    EGL14.EGL_CONFIG_CAVEAT, EGL14.EGL_NONE,
                    EGL14.EGL_SURFACE_TYPE, EGL14.EGL_WINDOW_BIT,
                    EGL14.EGL_NONE
            };

    public final Handler handler;

    public SurfaceTexture surfaceTexture;

    public EGLDisplay egl;

    public EGLContext eglContext;

    public EGLSurface eglSurface;

    public final int[] scratchInts = new int[1];

    public TextureFrameUpdater(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // Every callback posts the same Runnable, so several frames that arrive before it runs
        // each trigger their own update.
        handler.post(this);
    }

    @Override
    public void run() {
        // Reads the field once, so the null check and the call use the same object even if the
        // field is reassigned meanwhile.
        SurfaceTexture st = surfaceTexture;
        if (st != null) {
            try {
                // A RuntimeException here drops that frame and leaves the handler running.
                st.updateTexImage();
            } catch (RuntimeException ignored) {
                // failures of updateTexImage are ignored
            }
        }
    }
}
