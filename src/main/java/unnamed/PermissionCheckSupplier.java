package unnamed;
import androidx.core.content.ContextCompat;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;
import androidx.activity.compose.ManagedActivityResultLauncher;

public final class PermissionCheckSupplier implements Function0 {
    public final byte variant;
    public final Context context;
    public final ManagedActivityResultLauncher permissionLauncher;
    public final MutableState grantedState;

    public PermissionCheckSupplier(Context context, ManagedActivityResultLauncher launcherDelegate, MutableState mutableState) {
        this.variant = (byte) 0;
        this.context = context;
        this.permissionLauncher = launcherDelegate;
        this.grantedState = mutableState;
    }

    public PermissionCheckSupplier(ManagedActivityResultLauncher launcherDelegate, Context context, MutableState mutableState) {
        this.variant = (byte) 1;
        this.permissionLauncher = launcherDelegate;
        this.context = context;
        this.grantedState = mutableState;
    }

    @Override
    public final Object invoke() {
        boolean z;
        byte b = this.variant;
        MutableState mutableState = this.grantedState;
        Context context = this.context;
        ManagedActivityResultLauncher launcherDelegate = this.permissionLauncher;
        switch (b) {
            case 0:
                if (ChatAppUtils.checkPermissionGranted(context, "android.permission.RECORD_AUDIO") == 0) {
                    z = true;
                } else {
                    z = false;
                }
                if (!z && !((Boolean) mutableState.getValue()).booleanValue()) {
                    mutableState.setValue(true);
                    launcherDelegate.launch("android.permission.RECORD_AUDIO");
                }
                return Boolean.valueOf(z);
            default:
                if (ChatAppUtils.checkPermissionGranted(context, "android.permission.ACCESS_FINE_LOCATION") == 0 || ChatAppUtils.checkPermissionGranted(context, "android.permission.ACCESS_COARSE_LOCATION") == 0) {
                    mutableState.setValue(true);
                } else {
                    launcherDelegate.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
                }
                return Unit.INSTANCE;
        }
    }
}
