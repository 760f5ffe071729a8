package unnamed;

import android.net.NetworkCapabilities;

/**
 * work-runtime's default capabilities of a network request (NetworkRequestCompatKt.defaultCapabilities,
 * private there; javap gives 13, 15, 14): those a request drops unless its caller asks for them.
 */
public final class hbb {
    public static final int[] a = {
        NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED,
        NetworkCapabilities.NET_CAPABILITY_NOT_VPN,
        NetworkCapabilities.NET_CAPABILITY_TRUSTED,
    };

    private hbb() {
    }
}
