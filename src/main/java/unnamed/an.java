package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import java.util.regex.Matcher;
import kotlin.Unit;
import kotlin.text.MatchResult;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;

/** ChatAppUtils.ChatSearchResult's fixed slots for a found account: g the headline, h the trailing arrow. */
public final class an {
    private an() {
    }

    public static final ComposableLambdaImpl g = new ComposableLambdaImpl(1092965206, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatListPartsKt.SearchResultHeadline(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    public static final ComposableLambdaImpl h = new ComposableLambdaImpl(1092965207, false, (Function2<Composer, Integer, Unit>) (composer, changed) -> {
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ChatListPartsKt.SearchResultArrow(composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    });

    /** NostrEventReaderKt's verticalScroll(rememberScrollState()), as ScrollModifiers has them. */
    public static Modifier createLeadingList(Modifier modifier, ScrollState state, boolean enabled, int mask) {
        return ScrollModifiers.verticalScroll(modifier, state, enabled, mask);
    }

    /** ForwardScreenUtils' folder chip row: rememberScrollState() (as ScrollModifiers). */
    public static ScrollState U(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** foundation's horizontalScroll(state, enabled, reverseScrolling), the default fling. */
    public static Modifier W(Modifier modifier, ScrollState state, boolean enabled, boolean reverseScrolling) {
        return LayoutKit.horizontalScroll(modifier, state, enabled, reverseScrolling);
    }

    public static ScrollState currentColors(Composer composer) {
        return ScrollModifiers.rememberScrollState(composer);
    }

    /** `an` is ChatEditPolicy under another name: Kotlin's Char.isWhitespace and foundation's Spacer. */
    public static boolean N(char c) {
        return ChatEditPolicy.isWhitespace(c);
    }

    public static void f(Composer composer, Modifier modifier) {
        ChatEditPolicy.f(composer, modifier);
    }

    /** Kotlin's Matcher.findNext (DispatchingCallback 24, a Regex's find over its input). */
    public static MatchResult x(Matcher matcher, int from, CharSequence input) {
        return ChatEditPolicy.findMatch(matcher, from, input);
    }

    /**
     * The mark beside the current choice (SwitchedLambda 11: the app font that is current, described by
     * R.string.selected): material's Filled.Check (**reading chosen**).
     */
    public static ImageVector B() {
        return LayoutKit.checkIcon();
    }

    /** Borders.of under R8's name (MessageContent's status card outline). */
    public static androidx.compose.foundation.BorderStroke a(long color, float width) {
        return Borders.of(color, width);
    }
}
