/*
 * Supplies an ICU date formatter keyed by skeleton and locale and cached in a map that the caller
 * owns. It also has a remember helper that keeps a FixedSizeContent for a composer across
 * recompositions, and six prebuilt composable lambdas. Formatting runs in GMT with stand-alone
 * capitalization. The remembered holder is rebuilt only when one of its tracked inputs is reported
 * changed or the stored value is iq1.a.
 */
package unnamed;

import android.icu.text.DateFormat;
import android.icu.text.DisplayContext;
import android.icu.util.TimeZone;

import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import androidx.compose.foundation.gestures.BringIntoViewSpec;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;

public abstract class DateFormatHelpers {

    public static ImageVector cachedVector;

    public static final ComposableLambdaImpl standardTextStyle;

    public static final ComposableLambdaImpl mediumTextStyle;

    public static final ComposableLambdaImpl longTextStyle;

    public static final ComposableLambdaImpl shortTextStyle;

    public static final ComposableLambdaImpl displayTextStyle;

    public static final ComposableLambdaImpl labelTextStyle;

    static {
        // Each lambda wraps a ChatSettingsStringsContent told apart only by its byte, 18 to 23 in
        // declaration order, under its own fixed key; every one is created with false as the
        // second argument.
        standardTextStyle = new ComposableLambdaImpl(1171492042, false, new ChatSettingsStringsContent((byte) 18));

        mediumTextStyle = new ComposableLambdaImpl(1940785194, false, new ChatSettingsStringsContent((byte) 19));

        longTextStyle = new ComposableLambdaImpl(1776328595, false, new ChatSettingsStringsContent((byte) 20));

        shortTextStyle = new ComposableLambdaImpl(-761735902, false, new ChatSettingsStringsContent((byte) 21));

        displayTextStyle = new ComposableLambdaImpl(-82568821, false, new ChatSettingsStringsContent((byte) 22));

        labelTextStyle = new ComposableLambdaImpl(-2103558398, false, new ChatSettingsStringsContent((byte) 23));
    }

    /**
     * Looks up the formatter under a key that on3.z builds from the prefix "S:", the skeleton and
     * the locale's language tag. Equal skeletons under different locales therefore get separate
     * entries.
     */
    public static final String formatSkeletonDate(long millis, String skeleton, Locale locale, LinkedHashMap cache) {
        String string = on3.z("S:", skeleton, locale.toLanguageTag());
        Object cached = cache.get(string);
        // On a miss the new formatter is configured before it is stored, so every cached instance
        // carries the stand-alone capitalization and the GMT zone.
        if (cached == null) {
            DateFormat dateFormat = DateFormat.getInstanceForSkeleton(skeleton, locale);
            cached = dateFormat;
            dateFormat.setContext(DisplayContext.CAPITALIZATION_FOR_STANDALONE);
            // With GMT as the zone, a millis value is rendered as its UTC calendar time, whatever
            // the device's own zone is.
            dateFormat.setTimeZone(TimeZone.GMT_ZONE);
            cache.put(string, cached);
        }
        return ((DateFormat) cached).format(new Date(millis));
    }

    /**
     * Reads two composition locals, then decides whether to rebuild the holder. For each argument
     * slot in i, bits that match the changed pattern count as changed directly, and bits in the
     * unknown state make the composer compare the argument. Example for the function0 slot: with i
     * = 0, (0 ^ 384) = 384 is greater than 256, so composer.changed(function0) is asked. With i &
     * 896 = 256, 256 ^ 384 = 128 skips the question, and (i & 384) == 256 marks the slot changed.
     */
    public static final FixedSizeContent rememberTextStyleState(boolean z, Function0 function0, Composer composer, int i) {
        BringIntoViewSpec localValue = (BringIntoViewSpec) composer.consume(ir0.a);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(zt1.n);
        // Single | instead of || keeps every composer.changed call running, so each check is
        // evaluated even once a change is already known.
        boolean changed = ((((i & 896) ^ 384) > 256 && composer.changed(function0)) || (i & 384) == 256)
                | ((((i & 14) ^ 6) > 4 && composer.changed(false)) || (i & 6) == 4)
                | composer.changed(layoutDirection.ordinal())
                | composer.changed(localValue)
                | ((((i & 112) ^ 48) > 32 && composer.changed(z)) || (i & 48) == 32);
        Object remembered = composer.rememberedValue();
        // A stored value of iq1.a, or any change, leads to a new FixedSizeContent that replaces
        // the remembered one. Otherwise the earlier instance comes back unchanged.
        if (changed || remembered == iq1.a) {
            remembered = new FixedSizeContent(function0, layoutDirection, z, localValue);
            composer.updateRememberedValue(remembered);
        }
        return (FixedSizeContent) remembered;
    }

    /**
     * What rememberTextStyleState keeps (another thing than the fixed-size spacer that the package's FixedSizeContent
     * is): the scroll set-up of a text's container, rebuilt when one of its inputs changes: the action that the
     * container runs, the layout direction and whether it scrolls reversed, and the bring-into-view spec in force.
     */
    public static final class FixedSizeContent {
        public final Function0 action;
        public final LayoutDirection layoutDirection;
        public final boolean reverseScrolling;
        public final BringIntoViewSpec bringIntoViewSpec;

        public FixedSizeContent(Function0 action, LayoutDirection layoutDirection, boolean reverseScrolling, BringIntoViewSpec bringIntoViewSpec) {
            this.action = action;
            this.layoutDirection = layoutDirection;
            this.reverseScrolling = reverseScrolling;
            this.bringIntoViewSpec = bringIntoViewSpec;
        }
    }
}
