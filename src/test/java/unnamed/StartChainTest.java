/*
 * Covers several start-up and playback helpers one at a time: turning a notification tap into a
 * route, the resume sync gate, the application's audio focus setup and its coroutine scope,
 * launch-origin resolution, stopping and finishing voice playback, the shell's account claim, and
 * tap tokens. Several tests write static fields of AudioFocusHelper, VoicePlaybackController and
 * ActiveGroupRegistry directly before calling the code under test.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.media.AudioManager;

import dev.ipf.whitenoise.android.WhiteNoiseApplication;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class StartChainTest {
    @Test
    public void aNotificationTapBecomesItsRouteOnlyWithAccountGroupAndARouteKind() {
        // A blank message id becomes null and still yields a record, and the kind string maps to
        // NotificationRouteKind.INVITE.
        GroupRecord route = NotificationUiHelpers.toGroupRecord("npub1a", "ab12", " ", "INVITE");
        assertEquals(new GroupRecord("npub1a", "ab12", null, NotificationRouteKind.INVITE), route);
        assertEquals("ff", NotificationUiHelpers.toGroupRecord("npub1a", "ab12", "ff", "MESSAGE").messageId);
        // Each of these yields null instead of a record: a blank account, a null group, a kind
        // with no route (REMOVED_FROM_GROUP), or a null kind.
        assertNull(NotificationUiHelpers.toGroupRecord(" ", "ab12", "ff", "MESSAGE"));
        assertNull(NotificationUiHelpers.toGroupRecord("npub1a", null, "ff", "MESSAGE"));
        assertNull(NotificationUiHelpers.toGroupRecord("npub1a", "ab12", "ff", "REMOVED_FROM_GROUP"));
        assertNull(NotificationUiHelpers.toGroupRecord("npub1a", "ab12", "ff", null));
    }

    @Test
    public void theResumeSyncsOnceAfterAStartAndNotWhileATapWaits() {
        EligibilityGate gate = new EligibilityGate();
        // onStart(false) arms a single sync, so the first shouldSync is true and the next is
        // false.
        gate.onStart(false);
        assertTrue(gate.shouldSync());
        assertFalse(gate.shouldSync());
        // onStart(true) arms no sync. Likewise, onNotificationOpened after onStart(false) cancels
        // the sync that was armed.
        gate.onStart(true);
        assertFalse(gate.shouldSync());
        gate.onStart(false);
        gate.onNotificationOpened();
        assertFalse(gate.shouldSync());
    }

    @Test
    public void theManifestsApplicationHandsTheFocusHelperItsAudioManagerOnCreate() {
        WhiteNoiseApplication application = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        // Robolectric creates the manifest's application before the test runs, so its onCreate has
        // already stored this exact AudioManager instance.
        assertSame(application.getSystemService(AudioManager.class), AudioFocusHelper.audioManager);
    }

    @Test
    public void aFailureInTheApplicationScopeIsLoggedAndTheScopeGoesOn() throws InterruptedException {
        WhiteNoiseApplication application = (WhiteNoiseApplication) RuntimeEnvironment.getApplication();
        // The body throws at once. join waits for the job to finish and does not rethrow the
        // failure.
        Job failing = BuildersKt.launch(application.appScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, c) -> {
            throw new IllegalStateException("boom");
        });
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> failing.join(c));
        // The failure is logged under the application's tag, and the scope is still active after
        // one of its children failed.
        assertEquals("unhandled applicationScope failure", ShadowLog.getLogsForTag("WhiteNoiseApplication").get(0).msg);
        assertTrue(CoroutineScopeKt.isActive(application.appScope));
    }

    @Test
    public void aFocusChangeReachesTheCallbackOnlyForTheCurrentStampedRequest() {
        List<Object> changes = new ArrayList<>();
        AudioFocusHelper.focusCallback = change -> { changes.add(change); return Unit.INSTANCE; };
        // The listener compares the stamp with focusHandler's current value. The -1 arrives before
        // any stamp is set, the -2 arrives while the stamp matches, and the 1 arrives after
        // another next() has made the stamp stale.
        ObservableValue stamp = new ObservableValue();
        AudioFocusHelper.FocusChangeListener listener = new AudioFocusHelper.FocusChangeListener(stamp);
        listener.onAudioFocusChange(-1);
        stamp.value = AudioFocusHelper.focusHandler.next();
        listener.onAudioFocusChange(-2);
        AudioFocusHelper.focusHandler.next();
        listener.onAudioFocusChange(1);
        assertEquals(List.of(-2), changes);
    }

    @Test
    public void theLaunchOriginTellsSavedStateAndAHeldShellApart() {
        assertEquals(LaunchOrigin.ColdProcessStart, LaunchOriginResolver.resolve(false, false, false));
        assertEquals(LaunchOrigin.WarmStart, LaunchOriginResolver.resolve(false, true, false));
        assertEquals(LaunchOrigin.Recreated, LaunchOriginResolver.resolve(false, true, true));
        assertEquals(LaunchOrigin.ProcessRestored, LaunchOriginResolver.resolve(true, false, false));
    }

    @Test
    public void stoppingAVoiceMessageReleasesThePlayerAndShowsNothingPlaying() {
        // Sets every piece of playback state beforehand, so each assert after stopPlayback shows
        // one thing it reset.
        VoicePlaybackController.player = new android.media.MediaPlayer();
        VoicePlaybackController.activeMessageId = "m1";
        VoicePlaybackController.resumeOnFocusGain = true;
        VoicePlaybackController.state.setValue(new VoicePlaybackState("m1", true, 1200, 4000, 1.5f));
        long token = VoicePlaybackController.resumeGuard.next();
        VoicePlaybackController.stopPlayback();
        assertNull(VoicePlaybackController.player);
        assertFalse(VoicePlaybackController.isPrepared());
        assertFalse(VoicePlaybackController.resumeOnFocusGain);
        // stopPlayback invalidates the guard token that was taken before the stop.
        assertFalse(VoicePlaybackController.resumeGuard.isCurrent(token));
        assertEquals(new VoicePlaybackState(), VoicePlaybackController.state.getValue());
    }

    @Test
    public void aVoiceMessageThatEndsHandsItsKeyToTheOpenChatOfItsOwnGroupOnly() throws Exception {
        java.io.File file = java.io.File.createTempFile("voice", ".m4a");
        // Registers the empty temp file with ShadowMediaPlayer as 1000 ms long with no preparation
        // delay, so the player can prepare it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(file.getAbsolutePath()), new ShadowMediaPlayer.MediaInfo(1000, 0));
        List<Object> ended = new ArrayList<>();
        // Registers g1 as the open chat, with a callback that records each key handed to it.
        ActiveGroupRegistry.current = new ActiveGroupRegistration("g1", new Object(),
                (kotlin.jvm.functions.Function1<Object, Object>) key -> ended.add(key));
        ProgressCallback callback = new ProgressCallback();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> callback.play("m1#0#5", file, "g1", cont));
        // Fires the shadow player's completion as if playback had reached the end. The key goes to
        // the g1 registration, and the player is then released.
        Shadows.shadowOf(VoicePlaybackController.player).invokeCompletionListener();
        assertEquals(List.of("m1#0#5"), ended);
        assertNull(VoicePlaybackController.player);
        // The same completion for group g2 hands nothing over, because the registered chat is g1.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> callback.play("m2#0#5", file, "g2", cont));
        Shadows.shadowOf(VoicePlaybackController.player).invokeCompletionListener();
        assertEquals(List.of("m1#0#5"), ended);
        // Clears the static registration so that it does not carry over into other tests.
        ActiveGroupRegistry.current = null;
    }

    @Test
    public void theShellStateStandsForOneClaimedAccountAndShowsItsInitialConnectionOnce() {
        ChatSubscriptionMap shell = new ChatSubscriptionMap(new AccountRepository(org.robolectric.RuntimeEnvironment.getApplication()));
        // A null account never claims. The first account claims the shell, a different account is
        // then refused, and the same account may claim again.
        assertFalse(shell.tryClaim(0, null));
        assertTrue(shell.tryClaim(0, "aa"));
        assertFalse(shell.tryClaim(0, "bb"));
        assertTrue(shell.tryClaim(0, "aa"));
        // isAllowed checks both arguments: the claimed account with 1 instead of 0 is not allowed.
        assertFalse(shell.isAllowed(1, "aa"));
        // A held claim supplies the resolver's second argument as true, which gives WarmStart.
        assertEquals(LaunchOrigin.WarmStart, LaunchOriginResolver.resolve(false, shell.isAllowed(0, "aa"), false));
        // The initial connection presentation can be claimed once per account claim. After
        // releaseClaim and a new claim it becomes available again.
        assertTrue(shell.claimInitialConnectionPresentation());
        assertFalse(shell.claimInitialConnectionPresentation());

        shell.groupState.setValue("open chat");
        shell.connectionState.setValue(new ConnectionState("aa", 0L, "session", 0L, null, null, null, 0));
        shell.syncState.setValue(Boolean.TRUE);
        // releaseClaim clears the group state, the connection's pendingSession and the sync flag.
        // It also frees the shell, so bb can claim it under 1.
        shell.releaseClaim();
        assertFalse(shell.isAllowed(0, "aa"));
        assertNull(shell.groupState.getValue());
        assertNull(((ConnectionState) shell.connectionState.getValue()).pendingSession);
        assertEquals(Boolean.FALSE, shell.syncState.getValue());
        assertTrue(shell.tryClaim(1, "bb"));
        assertTrue(shell.claimInitialConnectionPresentation());
    }

    @Test
    public void aTapTokenStaysPerNameUntilRemovedAndAMalformedOneIsReplaced() {
        NotificationTapTokenStore store = ArithmeticGuard.getTokenStore(org.robolectric.RuntimeEnvironment.getApplication());
        String token = store.issueToken("chat-a");
        assertTrue(ArithmeticGuard.isValidToken(token));
        // A store built by createTapTokenStore returns the token that getTokenStore's store
        // issued, so both read the same stored tokens.
        assertEquals(token, ArithmeticGuard.createTapTokenStore(org.robolectric.RuntimeEnvironment.getApplication()).tokenFor("chat-a"));
        assertFalse(token.equals(store.issueToken("chat-b")));
        store.remove("chat-a");
        // After remove, issuing for the same name gives a new token instead of the old one.
        String renewed = store.issueToken("chat-a");
        assertFalse(token.equals(renewed));
        store.prefs.edit().putString(ArithmeticGuard.tokenKey("chat-a"), renewed.toUpperCase()).commit();
        // An upper-cased copy stored under the name's key counts as malformed, so issueToken hands
        // back a valid token in its place.
        assertTrue(ArithmeticGuard.isValidToken(store.issueToken("chat-a")));
        // A token that is one character short is rejected as well.
        assertFalse(ArithmeticGuard.isValidToken(renewed.substring(1)));
    }
}
