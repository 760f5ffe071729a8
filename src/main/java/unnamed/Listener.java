/*
 * Hook on a render pipeline: transform is required, and the four lifecycle callbacks default to
 * doing nothing.
 */
package unnamed;

public interface Listener {
    RenderTarget transform(RenderTarget surface);

    default void onInputStreamChanged() {
    }

    default void onOutputFrameAvailable() {
    }

    default void onReset() {
    }

    default void onRelease() {
    }
}
