package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class ScopedContentLambda implements Function2 {
    public final byte variant;
    public final Function0 content;
    public final AppUpdateState contentState;

    public ScopedContentLambda(AppUpdateState appUpdateInfo, Function0 function0, int i) {
        this.variant = 1;
        this.contentState = appUpdateInfo;
        this.content = function0;
    }

    public ScopedContentLambda(AppUpdateState appUpdateInfo, Function0 function0) {
        this.variant = 0;
        this.contentState = appUpdateInfo;
        this.content = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.content;
        AppUpdateState appUpdateInfo = this.contentState;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (b) {
            case 0:
                int intValue = num.intValue();
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    SettingsScreensKt.AppUpdateStatus(appUpdateInfo, function0, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                num.intValue();
                SettingsScreensKt.AppUpdateStatus(appUpdateInfo, function0, composer, IntUtils.updateChangedFlags(1));
                return unit;
        }
    }
}
