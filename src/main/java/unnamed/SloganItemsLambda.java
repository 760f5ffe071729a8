package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * The onboarding slogan carousel's content (OnboardingScreen.SloganCarousel, the AnimatedContent over the slogan's
 * index): the slogan string at that index of the list, in the theme's small headline.
 */
public final class SloganItemsLambda implements Function4 {
    public final List slogans;
    public final byte kind;

    public SloganItemsLambda(List slogans, byte kind) {
        this.slogans = slogans;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        String slogan = gj5.r0(((Number) this.slogans.get((Integer) index)).intValue(), composer);
        TextStyle style = ((ThemeHolder) composer.consume(fj5.a)).typography.headlineSmall;
        h79.b(slogan, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, style, composer, 0, 0, 131070);
        return Unit.INSTANCE;
    }
}
