/*
 * Restarts one of two composable calls when Compose invokes this object again as a Function2 with
 * a Composer and a changed int. The kind byte picks the call, and the four stored objects are cast
 * into that call's arguments. The stored flags are passed on with bit 0 set, then run through
 * updateChangedFlags.
 */
package unnamed;

import android.graphics.drawable.AnimatedImageDrawable;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.ContentScale;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ComposeLambdaWrapper implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Holds the caller's changed bitmask; the constructor casts it to short, so only its low 16
     * bits are kept.
     */
    public final short changedFlags;

    public ComposeLambdaWrapper(byte kind, int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = kind;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changedFlags = (short) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        short s = this.changedFlags;
        Object obj3 = this.fourth;
        Object obj4 = this.third;
        Object obj5 = this.second;
        Object obj6 = this.first;
        // Kind 0 renders account settings from a repository and three callbacks; every other kind
        // shows an animated image with a string, a content scale and a modifier.
        switch (b) {
            case 0:
                AccountRepository accountRepository = (AccountRepository) obj6;
                Function0 callback = (Function0) obj5;
                Function0 callback2 = (Function0) obj4;
                Function0 callback3 = (Function0) obj3;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountSettingsUi.render(accountRepository, callback, callback2, callback3, composer, ComposeUnits.updateChangedFlags(s | 1));
                return unit;
            default:
                ContentScale imageScale = (ContentScale) obj4;
                Modifier modifier = (Modifier) obj3;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AnimatedImages.show((AnimatedImageDrawable) obj6, (String) obj5, imageScale, modifier, composer2, ComposeUnits.updateChangedFlags(s | 1));
                return unit;
        }
    }
}
