package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public final class NetworkStateChecker {
    public final Object connectivityManager;
    public boolean hasNetworkPermission;
    public boolean isX86;

    public NetworkStateChecker(ResultHandler connectivityManager) {
        this.connectivityManager = connectivityManager;
    }

    public NetworkStateChecker(Context context) {
        this.connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
        this.isX86 = "Android-x86".equalsIgnoreCase(Build.BRAND);
        this.hasNetworkPermission = context.getPackageManager().checkPermission("android.permission.ACCESS_NETWORK_STATE", context.getPackageName()) == 0;
    }

    public boolean isNetworkAvailable() {
        if (!this.hasNetworkPermission) {
            return true;
        } else {
            NetworkInfo info = ((ConnectivityManager) this.connectivityManager).getActiveNetworkInfo();
            if (info == null) {
                return false;
            } else if (info.isConnected()) {
                return true;
            } else {
                return this.isX86 && (info.getType() == ConnectivityManager.TYPE_ETHERNET);
            }
        }
    }
}
