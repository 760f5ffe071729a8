package unnamed;

import com.google.crypto.tink.internal.Util;

/** Whether the code runs on Android, as Tink tells it (AesGcmKey reads it before the API level): 1 on Android, else 0. */
public final class AndroidPlatform {
    public static final int marker = Util.isAndroid() ? 1 : 0;

    private AndroidPlatform() {
    }
}
