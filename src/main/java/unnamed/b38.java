package unnamed;

import androidx.compose.foundation.gestures.ScrollScope;

/**
 * foundation's ScrollScope under its shrunk name (f3 kind 24, the fling that scrolls by each frame's
 * change; ScrollToIndexLambda's scope), with the shrunk member its callers use.
 */
public interface b38 extends ScrollScope {
    /** ScrollScope.scrollBy: scrolls by the delta in pixels and answers the part that was consumed. */
    default float a(float delta) {
        return scrollBy(delta);
    }
}
