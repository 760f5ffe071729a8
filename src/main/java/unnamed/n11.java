/*
 * Holds a list of camera stream output configurations and checks at construction that every output
 * has the first output's format, calling Logger2.fail otherwise. toString prints the outputs with
 * a null image source config.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class n11 {
    public final List a;

    public n11(List outputs) {
        this.a = outputs;
        OutputConfig first = (OutputConfig) ListUtils.first(outputs);
        if (!outputs.isEmpty()) {
            Iterator iterator = outputs.iterator();
            while (iterator.hasNext()) {
                if (((OutputConfig) iterator.next()).format != first.format) {
                    Logger2.fail("All outputs must have the same format!");
                    throw null;
                }
            }
        }
    }

    @Override
    public final String toString() {
        return Formatter2.concat(new StringBuilder("CameraStream.Config(outputs="), this.a, ", imageSourceConfig=null)");
    }
}
