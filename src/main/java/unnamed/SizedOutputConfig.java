/*
 * Adds nothing to SizedOutputBase and passes format and size straight through.
 */
package unnamed;

import android.util.Size;

public final class SizedOutputConfig extends SizedOutputBase {
    public SizedOutputConfig(int format, Size size) {
        super(format, size);
    }
}
