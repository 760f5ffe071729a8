package unnamed;

/**
 * What a voice bubble seeks through (DeferredUiAction 6, the bubble's seek by a fraction of the duration):
 * the voice player's controller that the bubbles are handed, ProgressCallback.
 */
public interface PlayerHost {
}
