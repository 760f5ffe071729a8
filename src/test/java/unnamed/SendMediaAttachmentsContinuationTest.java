/*
 * Puts a dynamic proxy of MarmotInterface in place of the repository's core, then runs
 * SendMediaAttachmentsContinuation. The proxy records the arguments of sendMediaAttachments and
 * fails on any other method. The test checks that exactly one call went through with the account,
 * group, references and caption in that order, and that the core's SendSummaryFfi came back as the
 * result.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import dev.ipf.marmotkit.EncryptedMediaVersionFfi;
import dev.ipf.marmotkit.MarmotInterface;
import dev.ipf.marmotkit.MediaAttachmentReferenceFfi;
import dev.ipf.marmotkit.SendAcceptDispositionFfi;
import dev.ipf.marmotkit.SendMaintenanceDispositionFfi;
import dev.ipf.marmotkit.SendSummaryFfi;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import kotlin.LazyKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The media send: SendMediaAttachmentsContinuation runs ChatActionContinuation's request over the account's core. */
@RunWith(RobolectricTestRunner.class)
public class SendMediaAttachmentsContinuationTest {
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void sendsTheAttachmentsWithTheirCaptionThroughTheCore() throws Exception {
        List<Object[]> calls = new ArrayList<>();
        SendSummaryFfi summary = new SendSummaryFfi(1, List.of("m1"), SendAcceptDispositionFfi.PUBLISHED,
                SendMaintenanceDispositionFfi.READY, null);
        // Any method other than sendMediaAttachments throws AssertionError, so the send may touch
        // nothing else on the core.
        MarmotInterface marmot = (MarmotInterface) Proxy.newProxyInstance(MarmotInterface.class.getClassLoader(),
                new Class<?>[] {MarmotInterface.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("sendMediaAttachments")) throw new AssertionError(method.getName());
                    calls.add(args);
                    return summary;
                });
        AccountRepository repository = new AccountRepository(RuntimeEnvironment.getApplication());
        // Kotlin keeps a by-lazy property's Lazy in a field named with $delegate. Setting it to an
        // already-computed Lazy makes the repository hand out the proxy instead of building its
        // own core.
        Field core = AccountManager.class.getDeclaredField("marmot$delegate");
        core.setAccessible(true);
        core.set(repository, LazyKt.lazyOf(marmot));
        MediaAttachmentReferenceFfi photo = new MediaAttachmentReferenceFfi(List.of(), "c0", "p0", "n0", "photo.jpg",
                "image/jpeg", EncryptedMediaVersionFfi.V2, 0L, "4x3", null, null);
        List refs = List.of(photo);

        // runBlocking runs the suspend invoke to completion on the test thread, with its
        // continuation passed as a raw Continuation.
        Object result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> new SendMediaAttachmentsContinuation(repository, null)
                        .invoke("acct", "group", refs, "look", (Continuation) c));

        // assertSame shows that the summary is passed back as the same object, neither wrapped nor
        // copied.
        assertSame(summary, result);
        assertEquals(1, calls.size());
        assertEquals("acct", calls.get(0)[0]);
        assertEquals("group", calls.get(0)[1]);
        assertEquals(List.of(photo), calls.get(0)[2]);
        assertEquals("look", calls.get(0)[3]);
    }
}
