package unnamed;

/**
 * The value that ModalTransform kind 14 takes. The kind only casts it, and no file creates it.
 * (BootstrapCoroutine kind 15, out, releases one read from a PlaybackController field that the first
 * commit's PlaybackController does not have.)
 */
public final class PlayerHandle {
}
