package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.FolderSectionTest.await;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The automatic downloads page: the media types saved in a connection's dialog (its save, DispatchedLambda 3) are the ones
 * that the media cards fetch without a tap on that kind of connection (AccountManager.canAutoDownload), for the account.
 */
@RunWith(RobolectricTestRunner.class)
public class AutoDownloadPolicyTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    private final ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);

    /** Makes the network in use one with the given transport, roaming or not. */
    private void onNetwork(int transport, boolean roaming) {
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(transport);
        if (!roaming) {
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING);
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), capabilities);
    }

    @Test
    public void theTypesSavedForMobileDataAreFetchedOnMobileDataOnly() throws InterruptedException {
        // The job: choose which media download by themselves on mobile data.
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR, false);
        // before any change: photos and voice messages on mobile data, no videos
        assertTrue(appState.autoDownloadSetting(MediaKind.Photo));
        assertFalse(appState.autoDownloadSetting(MediaKind.Video));

        int[] closed = {0};
        Function0<Unit> close = () -> { closed[0]++; return Unit.INSTANCE; };
        new DispatchedLambda(close, appState, ConnectionType.Mobile,
                SnapshotStateKt.mutableStateOf(Set.of(MediaType.Video, MediaType.Audio), SnapshotStateKt.structuralEqualityPolicy()), (byte) 3).invoke();
        assertEquals(1, closed[0]);
        assertTrue(appState.autoDownloadSetting(MediaKind.Video));
        assertTrue(appState.autoDownloadSetting(MediaKind.Voice));
        assertFalse(appState.autoDownloadSetting(MediaKind.Photo));
        // kept for the account: a new app state reads the same policy, and Wi-Fi keeps its own (everything)
        AccountRepository again = new AccountRepository(RuntimeEnvironment.getApplication());
        again.activePubkeyFlow.setValue(me);
        assertFalse(again.canAutoDownload(MediaType.Image));
        assertTrue(again.canAutoDownload(MediaType.Video));
        // another account keeps its own policy (the defaults)
        again.activePubkeyFlow.setValue("ab".repeat(32));
        assertTrue(again.canAutoDownload(MediaType.Image));
        assertFalse(again.canAutoDownload(MediaType.Video));
        again.activePubkeyFlow.setValue(me);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, false);
        assertTrue(again.canAutoDownload(MediaType.Image));
    }

    @Test
    public void eachKindOfConnectionTakesItsOwnRowAndNoneFetchesNothing() throws InterruptedException {
        // The rule under the job: the connection in use picks the row (roaming before mobile before metered before Wi-Fi).
        await((scope, c) -> appState.bootstrapApp(c));
        await((scope, c) -> appState.createIdentity(c));
        onNetwork(NetworkCapabilities.TRANSPORT_CELLULAR, true);
        assertEquals(ConnectionType.Roaming, appState.currentConnectionType());
        assertFalse(appState.canAutoDownload(MediaType.Image));
        // a Wi-Fi network that is metered (a hotspot) counts as metered: images, not videos
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, false);
        assertEquals(ConnectionType.Metered, appState.currentConnectionType());
        assertTrue(appState.canAutoDownload(MediaType.Image));
        assertFalse(appState.canAutoDownload(MediaType.Video));
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        onNetwork(NetworkCapabilities.TRANSPORT_WIFI, false);
        assertEquals(ConnectionType.Wifi, appState.currentConnectionType());
        assertTrue(appState.canAutoDownload(MediaType.Video));
        // offline, nothing downloads by itself
        shadowOf(connectivity).setActiveNetworkInfo(null);
        assertFalse(appState.canAutoDownload(MediaType.Image));
        assertFalse(appState.autoDownloadSetting(MediaKind.None));
    }
}
