package unnamed;

import com.google.crypto.tink.internal.Util;

/** The device's Android API level as Tink reads it (null off Android), under the name AesGcmKey calls. */
public final class AndroidApiLevel {
    private AndroidApiLevel() {
    }

    public static Integer get() {
        return Util.getAndroidApiLevel();
    }
}
