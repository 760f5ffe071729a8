package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import dev.ipf.marmotkit.UserProfileMetadataFfi;
import dev.ipf.whitenoise.android.R;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.junit.Test;

/** The notification helpers' rules: retry delays, an invite batch's toast, a profile's shown name, steps run one after another. */
public class NotificationHelpersTest {
    @Test
    public void delaysDoubleUpToTheMax() {
        assertEquals(2L, NotificationHelpers.nextDoubledDelay(0L, 1000L));
        assertEquals(600L, NotificationHelpers.nextDoubledDelay(300L, 1000L));
        assertEquals(1000L, NotificationHelpers.nextDoubledDelay(600L, 1000L));
        assertEquals(Long.MAX_VALUE - 1, NotificationHelpers.nextDoubledDelay(Long.MAX_VALUE / 2 + 1, Long.MAX_VALUE - 1));
    }

    @Test
    public void anInviteBatchGivesTheToastOfHowItWent() {
        LiteralText names = new LiteralText("One, Two");
        assertNull(NotificationHelpers.inviteResultToToast(new InviteResult(0, 0, 0, names)));
        assertEquals(new ToastMessage(R.string.toast_invite_sent), NotificationHelpers.inviteResultToToast(new InviteResult(1, 0, 1, names)));
        assertEquals(new ToastMessage(R.string.toast_invites_sent_to_groups), NotificationHelpers.inviteResultToToast(new InviteResult(2, 0, 2, names)));
        assertEquals(new ToastMessage(R.string.toast_couldnt_add_members, names, true), NotificationHelpers.inviteResultToToast(new InviteResult(2, 2, 0, names)));
        assertEquals(new ToastMessage(R.string.toast_invites_sent_to_groups_partial, new LiteralText(""), true),
                NotificationHelpers.inviteResultToToast(new InviteResult(2, 1, 1, null)));
    }

    @Test
    public void aProfilesNameAndPictureComeFromItsMetadataElseFromWhatIsKnownLocally() {
        ProfilePresentation current = new ProfilePresentation("Old", "https://a/old.png");
        assertEquals(new ProfilePresentation("Ann Lee", "https://a/p.png"), NotificationHelpers.mergeProfileMetadata(current,
                new UserProfileMetadataFfi("ann", "  Ann \n Lee ", null, " https://a/p.png ", null, null, null), "Local"));
        assertEquals(new ProfilePresentation("ann", null),
                NotificationHelpers.mergeProfileMetadata(current, new UserProfileMetadataFfi("ann", null, null, " ", null, null, null), "Local"));
        // without metadata the local name is used, else the current one stays; the picture stays
        assertEquals(new ProfilePresentation("Local", "https://a/old.png"), NotificationHelpers.mergeProfileMetadata(current, null, " Local "));
        assertEquals(current, NotificationHelpers.mergeProfileMetadata(current, null, null));
    }

    @Test
    public void aFailingStepIsReportedByNameAndTheNextStillRunsButCancellingStops() throws InterruptedException {
        List<Object> log = new ArrayList<>();
        Function1<Object, Object> ok = c -> { log.add("ran"); return Unit.INSTANCE; };
        Function1<Object, Object> fails = c -> { throw new IllegalStateException("offline"); };
        List<Pair<String, Function1<Object, Object>>> steps = List.of(new Pair<>("members", ok), new Pair<>("timeline", fails), new Pair<>("read-state", ok));
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> NotificationHelpers.invokeEachCatching((List) steps,
                (name, error) -> { log.add(name + ": " + ((Throwable) error).getMessage()); return Unit.INSTANCE; }, c));
        assertEquals(List.of("ran", "timeline: offline", "ran"), log);

        log.clear();
        Function1<Object, Object> cancelled = c -> { throw new CancellationException("closed"); };
        List<Pair<String, Function1<Object, Object>>> stopped = List.of(new Pair<>("members", cancelled), new Pair<>("timeline", ok));
        assertThrows(CancellationException.class, () -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, c) -> NotificationHelpers.invokeEachCatching((List) stopped, (name, error) -> log.add(name), c)));
        assertEquals(List.of(), log);
    }
}
