/*
 * Supplies one default value per variant code through the switch in b(): theme and colour holders,
 * state objects, booleans, boxed longs, native library handles and the device ABI. Nothing is
 * cached here, so every call runs its case again and each object built with new is a fresh one.
 */
package unnamed;

import android.os.Build;

import dev.ipf.marmotkit.UniffiLib;
import dev.ipf.whitenoise.android.WhiteNoiseApplication;

import java.util.LinkedHashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.foundation.ScrollState;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.material3.RippleKt;
import androidx.compose.material3.tokens.TypographyTokensKt;

public final class DefaultValueProvider2 implements yx3 {

    public final byte variant;

    public DefaultValueProvider2(byte b) {
        this.variant = b;
    }

    @Override
    public final Object b() {
        switch (variant) {
            case 0:
                ProvidableCompositionLocal paletteLocal = LocalKeyHolder.local;
                return ColorSchemes.defaultValue;
            case 1:
                // Variant 1 has no default at all; evaluating it always throws
                // IllegalStateException.
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 2:
                // Variant 2 wraps the text "Chats" through ChatAppUtils.wrapInMutableState.
                return ChatAppUtils.wrapInMutableState("Chats");
            case 3:
                return new ThemeHolder(ColorPalettes.create(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L,
                        0L, 0L, 0L, -1, 65535), new TypographySet(null, null, null, null, 32767), new Shapes(), ThemeExtras.DEFAULT);
            case 4:
                CoroutineScope scope = ArithmeticGuard.newScope(EmptyCoroutineContext.INSTANCE);
                ArithmeticGuard.cancel(scope, null);
                return scope;
            case 5:
                return new DefaultEntryState();
            case 6:
                return DefaultStates.create();
            case 7:
            case 8:
            case 12:
            case 14:
                // Variants 7, 8, 12 and 14 all yield null.
                return null;
            case 9:
                return Boolean.FALSE;
            case 10:
                ProvidableCompositionLocal strokeLocal = RippleKt.getLocalRippleConfiguration();
                return DefaultRippleConfiguration.create();
            case 11:
                return new MapHolder(new LinkedHashMap<>());
            case 13:
                return new ScrollState(0);
            case 15:
                return new Shapes();
            case 16:
                return mca.a0(q33.box(0.0f));
            case 17:
                return mca.a0(q33.box(0.0f));
            case 18:
                return q33.box(0.0f);
            case 19:
                return DefaultStyles.INSTANCE;
            case 20:
                return DefaultProviders.create();
            case 21:
                return Boolean.TRUE;
            case 22:
                // Variants 22 and 23 call the UniffiLib companion on every evaluation; nothing in
                // this class keeps the loaded instance or the cleaner between calls.
                return UniffiLib.Companion.loadInstance();
            case 23:
                return UniffiLib.Companion.createCleaner();
            case 24:
                return tp9.a;
            case 25:
                // Variants 25 and 26 return the boxed longs 5000 and 15000.
                return 5000L;
            case 26:
                return 15000L;
            case 27:
                int state = WhiteNoiseApplication.DEFAULT_ZERO;
                return new LazyValue(new SelectorLambda((byte) 14));
            default:
                // Any variant outside 0 to 27, including negative bytes, lands here and returns
                // the first entry of Build.SUPPORTED_ABIS, the device's most preferred ABI, or an
                // empty string when the array has no first element.
                String[] abis = Build.SUPPORTED_ABIS;
                String abi = (String) ArrayHelpers.firstOrNull(abis);
                if (abi != null) {
                    return abi;
                }
                return "";
        }
    }
}
