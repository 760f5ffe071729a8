package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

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

    @Test
    public void theInitialsAreTheFirstLettersOfTheFirstTwoWordsElseDm() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        assertEquals(List.of("AB"), avatar(activity, "  alice  bob carol "));
        assertEquals(List.of("ÉM"), avatar(activity, "émile"));
        assertEquals(List.of("DM"), avatar(activity, "   "));
    }
}
