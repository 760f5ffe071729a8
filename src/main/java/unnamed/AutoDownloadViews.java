package unnamed;

import dev.ipf.whitenoise.android.R;

/**
 * The labels of the automatic download settings' rows (ChipRowLambda 6): a connection's title (the strings
 * network_wifi, network_mobile, network_roaming, network_metered, in ConnectionType's order) and a media type's
 * label (media_type_images, _audio, _video, _documents, in MediaType's order).
 */
public final class AutoDownloadViews {
    private AutoDownloadViews() {
    }

    public static int titleRes(ConnectionType connection) {
        switch (connection) {
            case Wifi:
                return R.string.network_wifi;
            case Mobile:
                return R.string.network_mobile;
            case Roaming:
                return R.string.network_roaming;
            default:
                return R.string.network_metered;
        }
    }

    public static int labelRes(MediaType type) {
        switch (type) {
            case Image:
                return R.string.media_type_images;
            case Audio:
                return R.string.media_type_audio;
            case Video:
                return R.string.media_type_video;
            default:
                return R.string.media_type_documents;
        }
    }
}
