package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.platform.ComposeView;
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The licences menu (its content is the stubs/ stand-in); no licences plugin resources ship here. */
@RunWith(RobolectricTestRunner.class)
public class OssLicensesMenuTest {
    private static final List<String> NO_LICENCES = List.of("Open-source licences", "No licence information is available.");

    @Test
    public void theActivityFindsNoLicenceResourcesAndSaysSoUnderItsTitle() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OssLicensesMenuActivity.class)
                .putExtra("title", "Open-source licences");
        OssLicensesMenuActivity activity = Robolectric.buildActivity(OssLicensesMenuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(NO_LICENCES, FolderSectionTest.texts(FolderSectionTest.root(view)));
    }

    @Test
    public void aMenuToldTheResourcesAreThereLoadsThemAndShowsTheLoadsError() throws InterruptedException {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        BroadcastFrameClock clock = new BroadcastFrameClock(null);
        ComposeView view = FolderSectionTest.compose(activity, clock, new OssLicensesMenuContent("Open-source licences", true, (byte) 2));
        // the list is read on the IO dispatcher; its failure becomes the state the menu shows
        for (int i = 0; i < 100 && FolderSectionTest.texts(FolderSectionTest.root(view)).size() < 2; i++) {
            Thread.sleep(10);
            FolderSectionTest.idle(clock);
        }
        assertEquals(NO_LICENCES, FolderSectionTest.texts(FolderSectionTest.root(view)));
        view.disposeComposition();
    }
}
