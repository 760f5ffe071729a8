package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import androidx.compose.ui.platform.ComposeView;
import org.robolectric.RuntimeEnvironment;
import com.google.android.gms.oss.licenses.v2.OssLicensesMenuActivity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The licences menu activity (its content is the stubs/ stand-in) without the licences plugin's resources. */
@RunWith(RobolectricTestRunner.class)
public class OssLicensesMenuTest {
    @Test
    public void withoutTheLicenceResourcesTheMenuShowsItsTitleAndTheNoLicencesText() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OssLicensesMenuActivity.class)
                .putExtra("title", "Open-source licences");
        OssLicensesMenuActivity activity = Robolectric.buildActivity(OssLicensesMenuActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComposeView view = (ComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(List.of("Open-source licences", "No licence information is available."),
                FolderSectionTest.texts(FolderSectionTest.root(view)));
    }
}
