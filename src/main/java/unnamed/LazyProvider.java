/*
 * Holds one shared MutableState built by passing InitializerLambda(0) to mca.a0.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.WindowInfo;

public abstract class LazyProvider implements WindowInfo {
    public static final MutableState lazyHolder = mca.a0(new InitializerLambda(0));
}
