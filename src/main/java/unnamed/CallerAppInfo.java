package unnamed;

import android.content.ComponentName;

/**
 * The selected recognition service and its package's version code (DictationServiceController
 * builds it in callerAppInfo; callerAudioSupport keys its cached answer by both, and the caller-audio
 * probe's session is built for it).
 */
public final class CallerAppInfo {
    public final ComponentName component;
    public final long versionCode;

    public CallerAppInfo(ComponentName component, long versionCode) {
        this.component = component;
        this.versionCode = versionCode;
    }
}
