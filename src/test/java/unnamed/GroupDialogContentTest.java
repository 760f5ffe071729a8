/*
 * Composes each of three ChatMessageUtils entry-style lambdas into a window and checks the one
 * text each shows. The first shows a fixed sample address, and the other two show the image
 * search's query label and hint strings.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.platform.ComposeView;
import dev.ipf.whitenoise.android.R;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The group image search's field texts (ChatMessageUtils' entry styles, GroupDialogContent kinds 18 to 20), composed in a window. */
@RunWith(RobolectricTestRunner.class)
public class GroupDialogContentTest {
    @SuppressWarnings("unchecked")
    static List<String> shown(ComponentActivity activity, ComposableLambda content) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view);
        // The cast to the raw Function2 is what the unchecked suppression covers. setContent takes
        // a function type, and the lambda is passed through as one.
        view.setContent((kotlin.jvm.functions.Function2) content);
        // Idling the main looper lets composition and layout run before the texts are collected
        // from the view's root.
        shadowOf(Looper.getMainLooper()).idle();
        return FolderSectionTest.texts(FolderSectionTest.root(view));
    }

    @Test
    public void theSearchFieldsShowTheirPlaceholderLabelAndHint() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        assertEquals(List.of("https://example.com/image.jpg"), shown(activity, ChatMessageUtils.entryStyleFirst));
        assertEquals(List.of(activity.getString(R.string.group_image_search_query_label)), shown(activity, ChatMessageUtils.entryStyleSecond));
        assertEquals(List.of(activity.getString(R.string.group_image_search_query_hint)), shown(activity, ChatMessageUtils.entryStyleThird));
    }
}
