/*
 * Checks the client that hands key and signing work to a separate signer app, running under
 * Robolectric. The setup installs a fake package whose activity answers VIEW intents on the
 * nostrsigner scheme. signerAnswers swaps the static launcher for one that answers each request at
 * once and completes its pending entry, so calls made through offMain on a worker thread can
 * finish while the test thread drives the main looper. A content provider stands in for the
 * signer's query path. The later tests drive the whole app and answer its started-for-result
 * intents with receiveResult, copying each request's id onto the answer.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.core.app.ActivityOptionsCompat;

import dev.ipf.marmotkit.MarmotKitException;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.function.Function;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

@RunWith(RobolectricTestRunner.class)
public class ExternalSignerTest {
    /**
     * Package of the fake signer app; it must match the package the client puts on its intents and
     * the one it saves after sign-in.
     */
    private static final String SIGNER = "com.greenart7c3.nostrsigner";
    /**
     * Kept lowercase: the signed event in the second test carries it upper-cased and is still
     * accepted.
     */
    private static final String PUBKEY = "a1b2";
    /**
     * One worker thread for the blocking client calls; it is shut down after each test so no call
     * outlives its test.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private Context context;

    /**
     * Registers an activity in the signer package with a VIEW filter on the nostrsigner scheme in
     * the default category, so an intent for that scheme resolves to SIGNER during the test.
     */
    @Before
    public void installSigner() {
        context = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(context.getPackageManager());
        ComponentName activity = new ComponentName(SIGNER, SIGNER + ".MainActivity");
        packages.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter("android.intent.action.VIEW");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("nostrsigner");
        packages.addIntentFilterForActivity(activity, filter);
    }

    @After
    public void stop() {
        // The launcher is a static field, so clearing it keeps one test's fake answer from
        // reaching the next test.
        IntentDispatcher.resultLauncher = null;
        worker.shutdownNow();
    }

    /** The signer app, as MainActivity's launcher and AmberRelayReceiver hand its answer back. */
    private static void signerAnswers(Function<Intent, Intent> answer) {
        // Each launch is answered synchronously, before launch returns.
        IntentDispatcher.resultLauncher = new ActivityResultLauncher<Intent>() {
            @Override
            public void launch(Intent intent, ActivityOptionsCompat options) {
                // Takes the first key of the pending requests; this is the request being launched
                // only while exactly one request is waiting.
                String id = IntentDispatcher.pending.keys().nextElement();
                Intent reply = answer.apply(intent);
                // A null reply completes the request as unsuccessful, which the client reports as
                // ExternalSignerRejected, as the second test's last step shows.
                IntentDispatcher.complete(id, new CompletedResult(reply, reply != null));
            }

            @Override
            public void unregister() {
            }

            @Override
            public ActivityResultContract<Intent, ?> getContract() {
                return null;
            }
        };
    }

    private <T> T offMain(Callable<T> call) throws Exception {
        // The call runs on the worker while this thread idles the main looper every 5 ms, so any
        // work the call posts to the main thread and waits on can run.
        Future<T> result = worker.submit(call);
        for (long end = System.currentTimeMillis() + 10_000; !result.isDone(); ) {
            // Fails the test if the call is still running 10 seconds after it was submitted.
            assertTrue("the signer's answer never came back", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        // get rethrows a failure of the call wrapped in ExecutionException, which
        // assertFailsOffMain unwraps.
        return result.get();
    }

    @Test
    public void thePublicKeyComesFromTheSignerAppWhichIsThenSaved() throws Exception {
        signerAnswers(intent -> {
            // The request asks for the public key and is addressed to the signer package
            // explicitly.
            assertEquals("get_public_key", intent.getStringExtra("type"));
            assertEquals(SIGNER, intent.getPackage());
            return new Intent().putExtra("result", PUBKEY).putExtra("package", SIGNER)
                    .putExtra("dev.ipf.whitenoise.android.amber.SIGNER_RELAY_HANDLED_PACKAGE", SIGNER);
        });
        assertEquals(PUBKEY, offMain(() -> new ExternalSignerClient(context).getPublicKey()));
        // Sign-in also remembers which package answered, under the preference key read here.
        assertEquals(SIGNER, context.getSharedPreferences("amber_signer_prefs", 0).getString("signer_package_name", null));
    }

    @Test
    public void aSignedEventMustCarryTheAccountsKeyAndALeftSignerIsARejection() throws Exception {
        // Saves the package that clients made by newClient address, as a sign-in would have done.
        SignerUtils.saveSignerPackage(context, SIGNER);
        AmberExternalSigner signer = new ExternalSignerClient(context).newClient(PUBKEY);
        // The returned pubkey A1B2 differs from PUBKEY only in case and is accepted, so the key
        // check ignores case; the event comes back unchanged.
        signerAnswers(intent -> new Intent().putExtra("event", "{\"pubkey\":\"A1B2\",\"sig\":\"ff\"}"));
        assertEquals("{\"pubkey\":\"A1B2\",\"sig\":\"ff\"}", offMain(() -> signer.signEvent("{\"kind\":1}")));

        // A different pubkey in the signed event fails with MarmotKitException.Runtime rather than
        // with a rejection.
        signerAnswers(intent -> new Intent().putExtra("event", "{\"pubkey\":\"c3d4\"}"));
        Exception mismatch = assertFailsOffMain(() -> signer.signEvent("{\"kind\":1}"));
        assertTrue(mismatch instanceof MarmotKitException.Runtime);

        // A null reply completes with success false, so the call fails with
        // ExternalSignerRejected.
        signerAnswers(intent -> null);
        assertTrue(assertFailsOffMain(() -> signer.nip44Encrypt("c3d4", "hi")) instanceof MarmotKitException.ExternalSignerRejected);
    }

    /** The signer's content provider: it decrypts "sealed" and rejects everything else. */
    public static final class SignerProvider extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // projection[0] carries the content and projection[1] the other party's key:
            // nip44Decrypt("c3d4", "sealed") gives "plain from c3d4". Any content other than
            // "sealed" gets a one-row cursor with a rejected column.
            if (!"sealed".equals(projection[0])) {
                MatrixCursor rejected = new MatrixCursor(new String[]{"rejected"});
                rejected.addRow(new Object[]{"true"});
                return rejected;
            }
            MatrixCursor answer = new MatrixCursor(new String[]{"result"});
            answer.addRow(new Object[]{"plain from " + projection[1]});
            return answer;
        }

        @Override
        public boolean onCreate() {
            // Returning true marks the provider as started.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void theSignersProviderAnswersWithoutOpeningItsApp() throws Exception {
        SignerUtils.saveSignerPackage(context, SIGNER);
        // Registers the provider under the signer package plus ".NIP44_DECRYPT", the authority
        // that decryption queries use.
        Robolectric.setupContentProvider(SignerProvider.class, SIGNER + ".NIP44_DECRYPT");
        // Any launch of the signer app fails the test, so both results below must come from the
        // provider alone.
        signerAnswers(intent -> {
            throw new AssertionError("the signer app was opened");
        });
        AmberExternalSigner signer = new ExternalSignerClient(context).newClient(PUBKEY);
        assertEquals("plain from c3d4", offMain(() -> signer.nip44Decrypt("c3d4", "sealed")));
        // A rejected row is reported as ExternalSignerRejected.
        assertTrue(assertFailsOffMain(() -> signer.nip44Decrypt("c3d4", "other")) instanceof MarmotKitException.ExternalSignerRejected);
    }

    /**
     * 64 hex characters (six times ten plus four), the length the app accepts as a key, unlike the
     * "not-a-key" answer refused below.
     */
    private static final String KEY = "c0ffee".repeat(10) + "abcd";

    /** What the app asks the signer app next (an activity started for its result), with the request's type. */
    private static Intent signerAsked(StartedApp app, String type) {
        // Steps the app's frames until it has started an activity for a result, then takes that
        // request and checks its type extra.
        app.framesUntil(() -> shadowOf(app.activity).peekNextStartedActivityForResult() != null);
        Intent asked = shadowOf(app.activity).getNextStartedActivityForResult().intent;
        assertEquals(type, asked.getStringExtra("type"));
        return asked;
    }

    /** The signer app's answer to a request, as its result intent. */
    private static void signerAnswers(StartedApp app, Intent asked, Intent answer) {
        // Copies the request's id onto the answer, so that it is read as the reply to that
        // request.
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_OK, answer.putExtra("id", asked.getStringExtra("id")));
    }

    /** The app started with no account, signed in with the signer app, which gives KEY: its chat list shows. */
    private static StartedApp signedInWithTheSignerApp() {
        StartedApp.online();
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Sign in with Amber");
        app.click("Sign in with Amber");
        // Answering the public-key request with KEY and the signer package completes sign-in,
        // which ends on the chat list with its search field.
        signerAnswers(app, signerAsked(app, "get_public_key"), new Intent().putExtra("result", KEY).putExtra("package", SIGNER));
        app.untilShown("Search chats");
        return app;
    }

    /**
     * The app started with no account, its sign-in with the signer app answered by [answer]: the sign-in ends with
     * [message], and the signer button asks the signer app again (refused, so that no request is left open).
     */
    private static void signerSignInEndsWith(int resultCode, Intent answer, int message) {
        StartedApp.online();
        StartedApp app = new StartedApp(new Intent());
        app.untilShown("Sign in with Amber");
        app.click("Sign in with Amber");
        Intent asked = signerAsked(app, "get_public_key");
        // The first answer carries the given result code, so a refusal and a malformed key go
        // through the same steps.
        shadowOf(app.activity).receiveResult(asked, resultCode, answer.putExtra("id", asked.getStringExtra("id")));
        // Waits until the error message and the sign-in button are both shown.
        app.untilShown(app.activity.getString(message), "Sign in with Amber");
        app.click("Sign in with Amber");
        asked = signerAsked(app, "get_public_key");
        // The retried request is cancelled so that no request stays open when the test ends.
        shadowOf(app.activity).receiveResult(asked, Activity.RESULT_CANCELED, new Intent().putExtra("id", asked.getStringExtra("id")));
        app.untilShown("Sign in with Amber");
    }

    @Test
    public void aRefusalByTheSignerAppEndsTheSignInWithItsMessageFromTheStart() {
        // A cancelled result with an empty intent shows setup_finding_signer_rejected.
        signerSignInEndsWith(Activity.RESULT_CANCELED, new Intent(), dev.ipf.whitenoise.android.R.string.setup_finding_signer_rejected);
    }

    @Test
    public void aMalformedKeyFromTheSignerAppIsRefusedWithItsMessageFromTheStart() {
        // A successful result whose key is malformed shows error_invalid_identity_reference.
        signerSignInEndsWith(Activity.RESULT_OK, new Intent().putExtra("result", "not-a-key").putExtra("package", SIGNER),
                dev.ipf.whitenoise.android.R.string.error_invalid_identity_reference);
    }

    @Test
    public void theSignerAppSignsTheKeyPackageOfItsAccountFromTheStart() {
        // The core asks the signer of the account it signed in for its key (the calls back through the binding), and has
        // the signer app sign a new key package's event: the package is listed under the signed event's id.
        StartedApp app = signedInWithTheSignerApp();
        app.openSettings();
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.key_packages));
        app.untilShown("No key packages yet");
        app.click("Publish new");
        Intent asked = signerAsked(app, "sign_event");
        // The request's data is the nostrsigner scheme followed by the unsigned event JSON, which
        // must begin with kind 443 and the account's key.
        assertTrue(asked.getData().toString(), asked.getData().toString().startsWith("nostrsigner:{\"kind\":443,\"pubkey\":\"" + KEY + "\""));
        // A 64-character id made of repeated "e1"; the listing is found by its first 8 characters.
        String eventId = "e1".repeat(32);
        signerAnswers(app, asked, new Intent().putExtra("event", "{\"id\":\"" + eventId + "\",\"pubkey\":\"" + KEY + "\",\"sig\":\"ff\"}"));
        app.until(texts -> texts.stream().anyMatch(text -> text.contains(eventId.substring(0, 8))));
    }

    @Test
    public void aSignerAccountsInviteIsOpenedByTheSignerAppFromTheStart() throws InterruptedException {
        // Invited to a group, the account that the signer app signs for accepts: the signer opens the welcome (NIP-44,
        // from the group's admin), and the conversation's invite bar gives way to the composer.
        StartedApp app = signedInWithTheSignerApp();
        AccountRepository appState = ((dev.ipf.whitenoise.android.WhiteNoiseApplication) app.activity.getApplication()).getAppState();
        // Creates a second identity in the same core to act as group admin; its id is the pubkey
        // the decryption request must name.
        String admin = ((dev.ipf.marmotkit.AccountSummaryFfi) FolderSectionTest.await((scope, c) -> appState.getMarmot().createIdentity(java.util.List.of(), java.util.List.of(), c))).getAccountIdHex();
        String group = FolderSectionTest.await((scope, c) -> appState.getMarmot().createGroup(admin, "Trips", java.util.List.of(), null, c));
        // Invites KEY, the signer account, to the group.
        FolderSectionTest.await((scope, c) -> appState.getMarmot().inviteMembersDetailed(admin, group, java.util.List.of(KEY), c));
        FolderSectionTest.await((scope, c) -> appState.getMarmot().sendText(admin, group, "Welcome", c));
        app.untilShown("Trips");
        app.click("Trips");
        app.click(app.activity.getString(dev.ipf.whitenoise.android.R.string.accept));
        // Accepting asks the signer app to decrypt with nip44_decrypt, naming the admin as the
        // other party.
        Intent asked = signerAsked(app, "nip44_decrypt");
        assertEquals(admin, asked.getStringExtra("pubkey"));
        signerAnswers(app, asked, new Intent().putExtra("result", "welcome"));
        // The accept button leaving the screen shows that the welcome was processed.
        app.until(texts -> !texts.contains(app.activity.getString(dev.ipf.whitenoise.android.R.string.accept)));
    }

    /**
     * Returns the exception the call threw. A call that returns normally fails with "no failure",
     * and a timeout in offMain propagates as its own AssertionError.
     */
    private Exception assertFailsOffMain(Callable<String> call) throws Exception {
        try {
            offMain(call);
        } catch (java.util.concurrent.ExecutionException e) {
            // The worker's exception arrives wrapped; its cause is what the client threw.
            return (Exception) e.getCause();
        }
        throw new AssertionError("no failure");
    }
}
