/*
 * Checks that an attachment download for an index the message does not hold fails its WorkManager
 * work. setUp installs a WorkManager test instance on a synchronous executor, creates two
 * identities and a group, and uploads one text file. It keeps the id of the message the upload
 * sent. download builds the attachment reference, enqueues it at Interactive priority and polls
 * the unique work by its key until the state is finished. In each round it reports a validated
 * network to every registered network callback, so a network constraint on the work can be met.
 */
package dev.ipf.whitenoise.android.state;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import androidx.work.Configuration;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.impl.WorkManagerImplExtKt;
import androidx.work.impl.utils.SynchronousExecutor;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.MediaUploadAttachmentRequestFfi;
import dev.ipf.marmotkit.MediaUploadRequestFfi;
import dev.ipf.marmotkit.MediaUploadResultFfi;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.AccountRepository;
import unnamed.AttachmentKeysKt;
import unnamed.ChatWorkManager;
import unnamed.GroupId;

/**
 * The attachment download worker as the app enqueues it (ChatWorkManager.enqueueAttachmentDownload):
 * WorkManager runs it, and it downloads the message's attachment through the core; an attachment the
 * message does not hold fails the work. The downloaded bytes are kept in the app's media cache.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentDownloadWorkerTest {
    private WhiteNoiseApplication app;
    private String me;
    private String group;
    /**
     * Id of the message that carries the uploaded attachment; every reference built by download
     * points into it.
     */
    private String message;

    /**
     * Runs a suspend call to completion on the calling thread via runBlocking in an empty context.
     * The lambda receives the coroutine scope and the continuation and returns what the suspend
     * function returns. The result is cast to the caller's T without a check.
     */
    static <T> T await(Function2<CoroutineScope, Continuation<? super T>, Object> call) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, call);
    }

    @Before
    public void setUp() throws InterruptedException {
        app = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        // Workers run through a SynchronousExecutor instead of a background pool.
        Configuration configuration = new Configuration.Builder().setExecutor(new SynchronousExecutor()).build();
        // From here, WorkManager.getInstance(app) returns this test instance.
        WorkManagerImpl.setDelegate(WorkManagerImplExtKt.createTestWorkManager(app, configuration,
                new WorkManagerTaskExecutor(configuration.getTaskExecutor())));
        AccountRepository appState = app.getAppState();
        await((scope, c) -> appState.bootstrapApp(c));
        String peer = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        group = await((scope, c) -> appState.getMarmot().createGroup(me, "", List.of(peer), null, c));
        // One attachment: the bytes of the text "three lines", named notes.txt, of type
        // text/plain; the remaining arguments are passed as they stand.
        MediaUploadRequestFfi request = new MediaUploadRequestFfi(
                List.of(new MediaUploadAttachmentRequestFfi("notes.txt", "text/plain", "three lines".getBytes(), null, null)), "", true, null);
        // uploadMedia both uploads the file and sends a message carrying it; that message's id is
        // the first one in the sent summary.
        MediaUploadResultFfi upload = await((scope, c) -> appState.getMarmot().uploadMedia(me, group, request, c));
        message = upload.getSent().getMessageIds().get(0);
    }

    /** The device's network, validated, as Android reports it to the callbacks WorkManager's network constraint registers. */
    private void connected() {
        // The capabilities are built fresh on each call, and the network is the shadow's active
        // one.
        ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        // INTERNET, VALIDATED and NOT_RESTRICTED together describe a usable, validated connection.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED);
        // Every registered callback gets onAvailable followed by onCapabilitiesChanged. A callback
        // registered after this loop learns nothing, which is why download calls this again in
        // every poll round.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(network);
            callback.onCapabilitiesChanged(network, capabilities);
        }
    }

    private WorkInfo.State download(int index) throws Exception {
        // The reference names the account, group, attachment index and message; the index chooses
        // which attachment of the message to fetch.
        GroupId ref = new GroupId(me, group, index, message);
        ChatWorkManager.INSTANCE.enqueueAttachmentDownload(app, ref, AttachmentDownloadPriority.Interactive);
        WorkInfo.State state = null;
        // Loops until the state is finished (SUCCEEDED, FAILED or CANCELLED), at most 500 rounds
        // of 10 ms.
        for (int i = 0; i < 500 && (state == null || !state.isFinished()); i++) {
            connected();
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
            // The work is looked up by the unique name attachmentDownloadKey(ref); only the first
            // WorkInfo is read.
            List<WorkInfo> infos = WorkManager.getInstance(app).getWorkInfosForUniqueWork(AttachmentKeysKt.attachmentDownloadKey(ref)).get();
            state = infos.isEmpty() ? null : infos.get(0).getState();
        }
        // The result is null if the work never showed up, or the last unfinished state if the loop
        // ran out.
        return state;
    }

    /**
     * The upload carried a single file, and index 1 is not an attachment of this message, so the
     * worker fails the work.
     */
    @Test
    public void anAttachmentTheMessageDoesNotHoldFailsItsDownload() throws Exception {
        // The download that succeeds is driven from the start (ConversationRowsFromStartTest).
        assertEquals(WorkInfo.State.FAILED, download(1));
    }
}
