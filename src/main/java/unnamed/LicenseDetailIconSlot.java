package unnamed;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.automirrored.filled.ArrowBackKt;
import androidx.compose.runtime.Composer;
import dev.ipf.whitenoise.android.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The licence screens' navigation icon content (LicenseNavIconContent): the back arrow, described as Back. */
public final class LicenseDetailIconSlot implements Function2 {
    public static final LicenseDetailIconSlot CONTENT = new LicenseDetailIconSlot();

    private LicenseDetailIconSlot() {
    }

    @Override
    public Object invoke(Object o, Object changed) {
        Composer composer = (Composer) o;
        int flags = (Integer) changed;
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            // The modifier and the tint take their defaults (mask 12).
            je4.a(ArrowBackKt.getArrowBack(Icons.AutoMirrored.Filled.INSTANCE), gj5.r0(R.string.back, composer), null, 0L, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
