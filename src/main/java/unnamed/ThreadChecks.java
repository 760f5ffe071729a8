package unnamed;

/** Play services' main-thread test (com.google.android.gms.common.util.zzb.zza) under the name its task helpers call (ChatFolderScreens). */
public final class ThreadChecks {
    private ThreadChecks() {
    }

    public static boolean isMainThread() {
        return com.google.android.gms.common.util.zzb.zza();
    }
}
