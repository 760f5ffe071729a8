/*
 * Checks ChatSupport in two ways. rememberThemeColors, called inside a composition, picks an
 * account's stored bubble colour or falls back to the theme in scope. countUnreadAfter counts the
 * messages that follow a given id.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.activity.ComponentActivity;
import androidx.compose.runtime.BroadcastFrameClock;
import androidx.compose.ui.graphics.ColorKt;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.MarkdownDocumentFfi;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** ChatSupport: an account's colours in the account switcher (its own bubble colour when it chose one, else the theme's accent), and the unread count below a conversation's unread marker. */
@RunWith(RobolectricTestRunner.class)
public class ChatSupportTest {
    @Test
    public void anAccountsBadgeTakesItsOwnBubbleColour() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        AccountRepository repository = new AccountRepository(activity.getApplication());
        long dark = ColorKt.Color(0xFF202080L);
        // Stores a colour for account aa only, under the key tp0.y gives for the Mine side and the
        // Light variant. commit writes it at once, before the composition reads it.
        repository.prefs.edit().putLong(tp0.y(BubbleSide.Mine, ThemeVariant.Light, "aa"), dark).commit();
        List<AccountActionColors> seen = new ArrayList<>();
        List<ThemeColors> theme = new ArrayList<>();
        FolderSectionTest.compose(activity, new BroadcastFrameClock(null), (composer, changed) -> {
            // The theme is captured from the same composition, so the fallback expectation uses
            // the colours actually in scope.
            theme.add(((ThemeHolder) composer.consume(ComposeLocals.themeLocal)).colors);
            seen.add(ChatSupport.rememberThemeColors(0, composer, repository, "aa"));
            seen.add(ChatSupport.rememberThemeColors(0, composer, repository, "bb"));
            return Unit.INSTANCE;
        });
        // aa's own colour is paired with white content.
        assertEquals(new AccountActionColors(dark, ColorKt.Color(0xFFFFFFFFL)), seen.get(0));
        // bb has no stored colour, so both of its colours come from the theme.
        assertEquals(new AccountActionColors(theme.get(0).surfaceAccent, theme.get(0).onAccentContainer), seen.get(1));
    }

    @Test
    public void theUnreadCountIsTheMessagesAfterTheMarkedOne() {
        List<MessageItem> messages = List.of(message("m1"), message("m2"), message("m3"), message("m4"));
        // After m2 come m3 and m4, which gives 2. After the last message the count is 0, and an id
        // not in the list also gives 0.
        assertEquals(2, ChatSupport.countUnreadAfter("m2", messages));
        assertEquals(0, ChatSupport.countUnreadAfter("m4", messages));
        assertEquals(0, ChatSupport.countUnreadAfter("gone", messages));
    }

    /**
     * Only the id differs between the messages this builds.
     */
    private static MessageItem message(String id) {
        return new MessageItem(new AppMessageRecordFfi(id, "received", "ab12", "s1", "", new MarkdownDocumentFfi(List.of(), false, new byte[0]),
                9L, List.of(), null, null, null, 40L, 40L, null), null) { };
    }
}
