/*
 * Static helpers for two jobs: building photo-picker requests, and holding one shared wake lock
 * while a started service handles a wakeful intent. startWakefulService flags the intent with the
 * wakeful extra and acquires the lock once the service has started. completeWakefulIntent, given
 * the same intent, clears the flag and releases the lock. Both run under wakeLockLock, which also
 * guards the lazy creation of the single holder. The class also declares three abstract instance
 * methods for subclasses to implement.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.ext.SdkExtensions;
import android.provider.MediaStore;
import android.text.InputFilter;
import androidx.activity.result.contract.ActivityResultContracts;

public abstract class WakefulIntentHelper {
    /**
     * Guards creation of wakeLockHolder and every acquire and release.
     */
    public static final Object wakeLockLock;
    public static WakeLockWrapper wakeLockHolder;

    static {
        wakeLockLock = new Object();
    }

    public static PickMediaRequest buildPickMediaRequest(VisualMediaType actionType) {
        int maxItems;
        // getPickImagesMaxLimit is called only on API 33 and later, or where the R (30) SDK
        // extension is at least 2. Elsewhere there is no limit, which is stored as
        // Integer.MAX_VALUE.
        if (Build.VERSION.SDK_INT >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
            maxItems = MediaStore.getPickImagesMaxLimit();
        } else {
            maxItems = Integer.MAX_VALUE;
        }

        ActivityResultContracts.PickVisualMedia.DefaultTab mode = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
        if (Build.VERSION.SDK_INT >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }

        PickMediaRequest request = new PickMediaRequest();
        request.mediaType = MediaTypes.DEFAULT;
        if (Build.VERSION.SDK_INT >= 33 || SdkExtensions.getExtensionVersion(30) >= 2) {
            MediaStore.getPickImagesMaxLimit();
        }

        // The request ends up holding the caller's media type, the computed limit and the photos
        // tab.
        request.mediaType = actionType;
        request.maxItems = maxItems;
        request.mode = mode;
        return request;
    }

    /**
     * The photo picker's request for one media type, one item on the photos tab (PickerContract reads it), as the
     * gallery buttons hand it to their picker launcher (PermissionRequestAction).
     */
    public static MediaPickRequest permissionsOf(ActivityResultContracts.PickVisualMedia.VisualMediaType mediaType) {
        // Unlike buildPickMediaRequest, the limit is fixed at one and no platform check is made.
        MediaPickRequest request = new MediaPickRequest();
        request.mediaType = mediaType;
        request.maxItems = 1;
        request.defaultTab = ActivityResultContracts.PickVisualMedia.DefaultTab.PhotosTab.INSTANCE;
        return request;
    }

    /**
     * Not synchronized itself. ensureWakeLock and startWakefulService call it under wakeLockLock,
     * so two threads cannot both create a holder.
     */
    public static void initWakeLock(Context context) {
        if (wakeLockHolder == null) {
            WakeLockWrapper holder = new WakeLockWrapper(context);
            wakeLockHolder = holder;
            synchronized (holder.lock) {
                // Reference counting is switched on under the holder's own lock, before
                // startWakefulService can first acquire it.
                holder.referenceCounted = true;
            }

        }
    }

    /** The wake lock made on first use, under the name the wakeful message send calls (MultiModeHelper): [initWakeLock]. */
    public static void ensureWakeLock(Context context) {
        synchronized (wakeLockLock) {
            initWakeLock(context);
        }
    }

    public static void completeWakefulIntent(Intent intent) {
        synchronized (wakeLockLock) {
            // Only intents that carry the wakeful flag release the lock. Clearing the flag first
            // means a second call with the same intent releases nothing.
            if (wakeLockHolder != null && intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false)) {
                intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
                wakeLockHolder.release();
            }

        }
    }

    // Marks the intent as wakeful and holds the wake lock once the service has been started.
    public static ComponentName startWakefulService(Context context, Intent intent) {
        synchronized (wakeLockLock) {
            initWakeLock(context);
            // An intent that is already flagged does not acquire a second time, which matches the
            // single release in completeWakefulIntent.
            boolean wasWakeful = intent.getBooleanExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", false);
            intent.putExtra("com.google.firebase.iid.WakeLockHolder.wakefulintent", true);
            // The lock is taken only when startService returns a component; a null result skips
            // acquiring and returns null.
            ComponentName name = context.startService(intent);
            if (name != null) {
                if (!wasWakeful) {
                    wakeLockHolder.acquire();
                }

                return name;
            }
        }

        return null;
    }

    /**
     * Abstract instance methods for subclasses; none of the static members call them.
     */
    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract void setAllCaps(boolean allCaps);

    public abstract void setEnabled(boolean enabled);
}
