package unnamed;

import static org.junit.Assert.assertEquals;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.text.TextLayoutResult;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** AvatarKt.Avatar with no picture: the initials it shows in its circle. */
@RunWith(RobolectricTestRunner.class)
public class AvatarTest {
    private static List<String> avatar(ComponentActivity activity, String name) {
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            AvatarKt.Avatar(name, "npub1example", 40f, null, null, composer, 0, 24);
            return Unit.INSTANCE;
        };
        return GroupDialogContentTest.shown(activity, ComposableLambdaKt.composableLambdaInstance(1, true, content));
    }

    /**
     * The initials of a [size] dp avatar of "alice bob", composed in a wrapped view: it measures its content loosely,
     * as a row or list around an avatar does (a window-filling one would force its size).
     */
    private static SemanticsNode initials(ComponentActivity activity, float size) {
        ComposeView view = new ComposeView(activity);
        activity.setContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Function2<Composer, Integer, Unit> content = (composer, changed) -> {
            AvatarKt.Avatar("alice bob", "npub1example", size, null, null, composer, 0, 24);
            return Unit.INSTANCE;
        };
        view.setContent((Function2) ComposableLambdaKt.composableLambdaInstance(1, true, content));
        shadowOf(Looper.getMainLooper()).idle();
        List<SemanticsNode> nodes = new ArrayList<>();
        FolderSectionTest.collect(FolderSectionTest.root(view), nodes);
        for (SemanticsNode node : nodes) {
            if ("AB".equals(FolderSectionTest.text(node))) {
                return node;
            }
        }
        throw new AssertionError("no initials");
    }

    @Test
    public void theInitialsAreTheFirstLettersOfTheFirstTwoWordsElseDm() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        assertEquals(List.of("AB"), avatar(activity, "  alice  bob carol "));
        assertEquals(List.of("ÉM"), avatar(activity, "émile"));
        assertEquals(List.of("DM"), avatar(activity, "   "));
        assertEquals(List.of("B"), avatar(activity, "42 bob"));
    }

    /**
     * The initials' size is the smaller of 40% of the avatar (a dp size) and the body text, both in
     * pixels, turned back to sp: on a 3x screen a 10 dp avatar shows 4 sp initials, as on a 1x one.
     */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void theInitialsAreFortyPercentOfTheAvatarAtAnyDensity() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        SemanticsNode node = initials(activity, 10f);
        assertEquals(3f, activity.getResources().getDisplayMetrics().density, 0f);
        List<TextLayoutResult> layouts = new ArrayList<>();
        ((Function1<List<TextLayoutResult>, Boolean>) node.getConfig().get(SemanticsActions.INSTANCE.getGetTextLayoutResult()).getAction()).invoke(layouts);
        assertEquals(1, layouts.size());
        assertEquals(4f, TextStyleUnits.getValue(TextStyleUnits.fontSize(layouts.get(0).getLayoutInput().getStyle())), 0.01f);
    }

    /**
     * The avatar is a circle of its size (f dp) with its initials in the middle: at density 1 a 48 dp avatar centres
     * them on (24, 24) (a padding of f would put them at 72, Box's default alignment at the corner).
     */
    @Test
    public void theInitialsAreCentredInACircleOfItsSize() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        androidx.compose.ui.geometry.Rect bounds = initials(activity, 48f).getBoundsInRoot();
        assertEquals(bounds + "", 24f, (bounds.getLeft() + bounds.getRight()) / 2f, 1f);
        assertEquals(bounds + "", 24f, (bounds.getTop() + bounds.getBottom()) / 2f, 1f);
    }
}
