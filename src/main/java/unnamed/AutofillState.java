/*
 * Declares one hook that restores autofill state from an Android Bundle.
 */
package unnamed;

import android.os.Bundle;

public abstract class AutofillState {
    public abstract void restoreState(Bundle bundle);
}
