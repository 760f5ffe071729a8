package unnamed;

import com.google.android.gms.common.Feature;

/** The API features that CloudMessagingServiceClient asks of the service: none beyond its base version. */
public final class CloudMessagingFeatures {
    public static final Feature[] FEATURES = new Feature[0];

    private CloudMessagingFeatures() {
    }
}
