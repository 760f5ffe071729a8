/*
 * Collects style tokens for a donation card, the composable that shows it, a cached builder of
 * lazy layout items and an int mapping. DonateContent follows the Compose restart-group protocol:
 * it runs its body only when its inputs changed or skipping is not allowed, then registers itself
 * to rerun with the same arguments. createLazyItem reads and fills a per-index Cache of measured
 * Placeables.
 */
package unnamed;

import androidx.compose.ui.platform.ClipboardManager;

import dev.ipf.whitenoise.android.R;

import java.util.ArrayList;
import java.util.List;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

public abstract class DonateTokens {
    public static final TypographyKeyTokens bodyTypography = TypographyKeyTokens.BodyMedium;
    public static final ColorSchemeKeyTokens colorInverseSurface = ColorSchemeKeyTokens.InverseSurface;
    public static final ColorSchemeKeyTokens colorInverseOnSurface = ColorSchemeKeyTokens.InverseOnSurface;
    public static final ShapeKeyTokens cornerShape = ShapeKeyTokens.CornerExtraSmall;
    public static final float buttonHeight = 68.0f;
    public static final float elevationDp = 6.0f;
    public static final ColorSchemeKeyTokens colorContent = colorInverseOnSurface;
    public static final TypographyKeyTokens labelTypography = TypographyKeyTokens.LabelLarge;
    public static final float iconSize = 48.0f;
    public static final ColorSchemeKeyTokens colorInversePrimary = ColorSchemeKeyTokens.InversePrimary;

    public static final void DonateContent(Function0 onDismiss, Composer sz, int i) {
        onDismiss.getClass();
        sz.startRestartGroup(181658613);
        // Change bits for onDismiss are 4 when the composer reports it changed and 2 otherwise,
        // merged with the caller's bits; with i = 0 and an unchanged callback, dirty is 2, its low
        // two bits equal 2, and the body may be skipped.
        int i2 = sz.changed(onDismiss) ? 4 : 2;
        int dirty = i | i2;
        if (sz.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            ClipboardManager colorScheme2 = (ClipboardManager) sz.consume(TtsCompositionKeys.localColorScheme);
            Object[] objArr = new Object[0];
            // The ClickAction factory is created once and kept in the composer's slot table, so
            // later compositions reuse the same factory instead of building a new one.
            Object remembered = sz.rememberedValue();
            if (remembered == EmptySlot.VALUE) {
                remembered = new ClickAction((byte) 3);
                sz.updateRememberedValue(remembered);
            }
            MutableIntState counter2 = (MutableIntState) ComposableLambdaFactory.remember(objArr, (Function0) remembered, sz, 48);
            String stringRes = NotificationUiHelpers.getStringRes(R.string.donate_method_lightning, sz);
            String stringRes2 = NotificationUiHelpers.getStringRes(R.string.donate_lightning_address, sz);
            String stringRes3 = NotificationUiHelpers.getStringRes(R.string.donate_lightning_value, sz);
            // Each DonateMethod gets three resolved string resources, and the list holds the
            // lightning entry before the bitcoin one; DonateList shares the remembered counter and
            // the consumed composition local.
            DonateMethod q = new DonateMethod(stringRes, stringRes2, stringRes3);
            String stringRes4 = NotificationUiHelpers.getStringRes(R.string.donate_method_bitcoin, sz);
            String stringRes5 = NotificationUiHelpers.getStringRes(R.string.donate_bitcoin_silent_payment, sz);
            String stringRes6 = NotificationUiHelpers.getStringRes(R.string.donate_bitcoin_silent_payment_value, sz);
            DonateMethod bc = new DonateMethod(stringRes4, stringRes5, stringRes6);
            List methods = ArithmeticGuard.listOf(new DonateMethod[]{q, bc});
            DonateList donateList = new DonateList(methods, counter2, colorScheme2, (byte) 0);
            ComposeWrapper measureAdapter2 = new ComposeWrapper(onDismiss, (byte) 15);
            // Shows the card with one lambda wrapping onDismiss and another holding the donation
            // list; the integer key passed to each create call identifies that lambda to the
            // composer.
            ComposableLambdaFactory.appCard(null, ComposableLambdaFactory.create(1786554809, measureAdapter2, sz), null, null, null, 0, 0L, 0L, null, ComposableLambdaFactory.create(894937924, donateList, sz), sz, 805306416, 509);
        } else {
            sz.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted, so it gets a wrapper that reinvokes
        // with the same onDismiss and flags.
        ScopeUpdateScope uo = sz.endRestartGroup();
        if (uo != null) {
            uo.updateScope(new ComposeWrapper(onDismiss, i, (byte) 16));
        }
    }

    public static final LazyItem createLazyItem(BoxedProvider itemProvider, int index, long cacheKey, Measurer segmentMeasurementStrategy, long i, VerticalBias verticalBias, LayoutDirection layoutDirection, int i2, Cache measurementCache) {
        // The key is read on every call, but the measured Placeables come from the cache whenever
        // an entry for this index exists.
        Object b = segmentMeasurementStrategy.keyAt(index);
        List list = (List) measurementCache.get(index);
        if (list == null) {
            List items = itemProvider.get(index);
            int size = items.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i3 = 0; i3 < size; i3++) {
                ValueMapper2 mapper = (ValueMapper2) items.get(i3);
                Placeable px = mapper.toRange(cacheKey);
                arrayList.add(px);
            }
            // Stores the freshly mapped list, so a later call for the same index reuses it
            // whatever cacheKey that call passes; each provider item maps to exactly one
            // Placeable.
            measurementCache.set(index, arrayList);
            list = arrayList;
        }
        return new LazyItem(index, i2, list, i, b, verticalBias, layoutDirection);
    }

    /**
     * Adds one to 0 through 14 and to 16, so 3 gives 4 and 16 gives 17; 15, negatives and anything
     * above 16 give 0.
     */
    public static int toOneBased(int j) {
        switch (j) {
            case 0: return 1;
            case 1: return 2;
            case 2: return 3;
            case 3: return 4;
            case 4: return 5;
            case 5: return 6;
            case 6: return 7;
            case 7: return 8;
            case 8: return 9;
            case 9: return 10;
            case 10: return 11;
            case 11: return 12;
            case 12: return 13;
            case 13: return 14;
            case 14: return 15;
            case 16: return 17;
        }
        return 0;
    }

    /** DonateContent as SettingsScreensKt.SettingsScreen shows the donation page (its case 14, with the page's back action). */
    public static final void render(Function0 onDismiss, Composer composer, int changed) {
        DonateContent(onDismiss, composer, changed);
    }
}
