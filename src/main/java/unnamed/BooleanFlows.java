/*
 * Holds one shared MutableState created from Boolean.FALSE.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

public abstract class BooleanFlows {
    public static final MutableState FALSE_STATE = mca.a0(Boolean.FALSE);
}
