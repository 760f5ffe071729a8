/*
 * Contract for a source that reads items from an ML Kit InputImage, reports readiness, and can be
 * reset.
 */
package unnamed;

import com.google.mlkit.common.MlKitException;
import com.google.mlkit.vision.common.InputImage;
import java.util.ArrayList;

public interface LoaderSource {
    ArrayList loadItems(InputImage taskInputAlloc) throws MlKitException;

    boolean isReady() throws MlKitException;

    void reset();
}
