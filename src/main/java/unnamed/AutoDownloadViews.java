package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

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

    /**
     * One connection's row of the automatic downloads section as a composable of its own (ChipRowLambda 5 is its
     * restart): ChipRowLambda 6's row (the connection's icon and title over the media types fetched on it), whose
     * tap runs onClick.
     */
    public static void autoDownloadRow(AccountRepository repository, ConnectionType connection, Function0 onClick,
            Composer composer, int changed) {
        Composer restart = composer.startRestartGroup(-1352457290);
        Function1 onConnection = tapped -> {
            onClick.invoke();
            return Unit.INSTANCE;
        };
        new ChipRowLambda(connection, repository, onConnection, (byte) 6).invoke(restart, changed);
        ScopeUpdateScope scope = restart.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChipRowLambda(repository, connection, onClick, changed, (byte) 5));
        }
    }
}
