/*
 * Drives ProfileSaveJob with a fake profile fetch that answers on the IO dispatcher, then checks
 * how the fetched metadata lands in the form states. Fields still holding their starting values
 * take the fetched ones, a field edited while the fetch ran keeps its edit, and the picture and
 * loaded flag are set. When the active account changes during the fetch, the form is left as it
 * was.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import dev.ipf.marmotkit.UserProfileMetadataFfi;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The profile edit form's load: ProfileSaveJob merges the loaded metadata into the form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileSaveJobTest {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());
    /**
     * Holds the required account id before the load and the loaded metadata after it.
     */
    private final ProfileMetadataState checker = new ProfileMetadataState();
    private final MutableState<Object> name = state("Al");
    private final MutableState<Object> about = state("old about");
    private final MutableState<Object> nip05 = state("al@old");
    private final MutableState<Object> lud16 = state("al@ln");
    private final MutableState<Object> picture = state(null);
    private final MutableState<Object> loaded = state(false);

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * Makes "me" the only account, active and required, then runs the job to completion on a
     * blocking coroutine with the given fetch.
     */
    private void load(Function2<Object, Object, Object> core) throws Exception {
        appState.accountsState.setValue(List.of(new AccountSummaryFfi("me", "Me", false, true, false)));
        appState.activePubkeyFlow.setValue("me");
        checker.getRequiredId().setValue("me");
        // The core answers off the caller's thread, as runWithSession's call does, so the job suspends and resumes.
        oy3 suspending = (accountId, c) ->
                BuildersKt.withContext(Dispatchers.getIO(), (scope, inner) -> core.invoke(accountId, inner), (Continuation) c);
        // The job starts from pic-old and banner-old; the fetched pic-new and banner-new replace
        // them in the picture state.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> new ProfileSaveJob("me", "pic-old", "banner-old", suspending,
                appState, null, checker, name, about, nip05, lud16, picture, loaded, (Continuation) c).invoke(scope, c));
    }

    @Test
    public void unchangedFieldsTakeTheLoadedProfileAndAFieldEditedMeanwhileStays() throws Exception {
        load((accountId, c) -> {
            // Editing about from inside the fetch imitates typing during the load, and the job
            // must not overwrite it.
            about.setValue("typed while loading");
            return new UserProfileMetadataFfi("al", "Alice", "remote about", "pic-new", "banner-new", "alice@new", "alice@ln");
        });

        assertEquals("Alice", name.getValue());
        // about keeps the edit, while the untouched fields take the remote values.
        assertEquals("typed while loading", about.getValue());
        assertEquals("alice@new", nip05.getValue());
        assertEquals("alice@ln", lud16.getValue());
        assertEquals(new ProfilePicture("pic-new", "banner-new"), picture.getValue());
        assertEquals(true, loaded.getValue());
        assertEquals("pic-new", checker.getMetadata().getValue().getPicture());
    }

    @Test
    public void aLoadForAnAccountNoLongerCurrentLeavesTheForm() throws Exception {
        load((accountId, c) -> {
            // Moving the active account during the fetch makes its result stale.
            appState.activePubkeyFlow.setValue("other");
            return new UserProfileMetadataFfi("al", "Alice", "remote about", "pic-new", "banner-new", "alice@new", "alice@ln");
        });

        // Nothing is written: name keeps Al, picture stays null and loaded stays false.
        assertEquals("Al", name.getValue());
        assertNull(picture.getValue());
        assertEquals(false, loaded.getValue());
    }
}
