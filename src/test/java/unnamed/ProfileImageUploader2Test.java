/*
 * Runs ProfileImageUploader2 against a bootstrapped account repository that holds a freshly
 * created identity, with a fake prepare step returning a fixed image. The first test checks that a
 * finished upload writes the returned URL into the picture field only, keeps the banner, and
 * clears both flags and the error. The second switches the active account during preparation and
 * checks that the form and the kind's own flag are left alone while the busy flag still clears.
 */
package unnamed;

import static unnamed.FolderSectionTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import dev.ipf.marmotkit.AccountSummaryFfi;
import kotlin.jvm.functions.Function1;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A profile picture's upload: ProfileImageUploader2 uploads the prepared image through the core and keeps its URL in the form. */
@RunWith(RobolectricTestRunner.class)
public class ProfileImageUploader2Test {
    private final AccountRepository appState = new AccountRepository(RuntimeEnvironment.getApplication());

    private static MutableState<Object> state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void theUploadedPicturesUrlIsStoredInTheProfileForm() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        MutableState<Object> form = state(new ProfilePicture("https://old.example/pic", "https://old.example/banner"));
        MutableState<Object> uploading = state(true);
        MutableState<Object> busy = state(true);
        MutableState<Object> error = state("earlier error");
        // The prepare function ignores its argument and always succeeds with three bytes of PNG
        // data.
        Function1<Object, Object> prepare = c -> new SuccessResult(new OriginalImage(new byte[] {1, 2, 3}, "image/png", "me.png", "1x1", null));

        // Only the states that the assertions read are kept in variables; the remaining slots get
        // fresh states, and their positions differ from the BANNER call below.
        await((scope, c) -> new ProfileImageUploader2(prepare, appState, ProfileImageKind.IMAGE, me, form, uploading,
                state(true), busy, error, state(true), state(null), null).invoke(scope, c));

        ProfilePicture picture = (ProfilePicture) form.getValue();
        // Only the URL's 24-character prefix is compared, since the rest of the returned address
        // is not fixed by the test.
        assertEquals("https://blossom.invalid/", picture.getPicture().substring(0, 24));
        assertEquals("https://old.example/banner", picture.getBanner());
        assertEquals(false, uploading.getValue());
        assertEquals(false, busy.getValue());
        assertNull(error.getValue());
    }

    @Test
    public void anUploadEndingAfterTheAccountChangedLeavesTheFormAndItsFlag() throws InterruptedException {
        await((scope, c) -> appState.bootstrapApp(c));
        String me = ((AccountSummaryFfi) await((scope, c) -> appState.createIdentity(c))).getAccountIdHex();
        MutableState<Object> form = state(new ProfilePicture("https://old.example/pic", "https://old.example/banner"));
        MutableState<Object> uploading = state(true);
        MutableState<Object> busy = state(true);
        Function1<Object, Object> prepare = c -> {
            // Switching the active account before the upload finishes makes its result stale for
            // the account the upload was started for.
            appState.activePubkeyFlow.setValue("someone else");
            return new SuccessResult(new OriginalImage(new byte[] {4}, "image/png", "b.png", "1x1", null));
        };

        await((scope, c) -> new ProfileImageUploader2(prepare, appState, ProfileImageKind.BANNER, me, form, state(true),
                uploading, state(true), state(null), busy, state("earlier error"), null).invoke(scope, c));

        // The stale result leaves the form exactly as it was and the banner's flag still set,
        // while busy is cleared all the same.
        assertEquals(new ProfilePicture("https://old.example/pic", "https://old.example/banner"), form.getValue());
        assertEquals(true, uploading.getValue());
        assertEquals(false, busy.getValue());
    }
}
