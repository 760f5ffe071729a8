package unnamed;

import android.content.SharedPreferences;

import dev.ipf.whitenoise.android.MainActivity;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

// Kind 0 composes MainActivity's themed content. Any other kind checks a
// notification tap token against the one stored under the given key, using a
// constant-time compare.
public final class ThemeStateCollector implements oy3 {

    public final byte kind;
    public final MainActivity activity;

    public ThemeStateCollector(MainActivity activity, byte kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object m(Object first, Object second) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) first;
                int changed = (Integer) second;

                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    Object stateValue = composer.rememberedValue();
                    Object empty = iq1.a;
                    if (stateValue == empty) {
                        stateValue = activity.appState;
                        if (stateValue == null) {
                            uo4.i0("appState");
                            throw null;
                        }
                        composer.updateRememberedValue(stateValue);
                    }
                    AccountRepository appState = (AccountRepository) stateValue;
                    boolean systemDark = mca.Y(composer);

                    // The theme mode decides dark mode; the first mode follows the system.
                    int ordinal = appState.getThemeMode().ordinal();
                    boolean darkTheme;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                v63.a();
                                return null;
                            }
                            darkTheme = true;
                        } else {
                            darkTheme = false;
                        }
                    } else {
                        darkTheme = systemDark;
                    }

                    ThemeMode variantMode = appState.getThemeMode();
                    ThemeVariant variant = ThemeVariants.resolve(variantMode, systemDark);

                    ThemeMode effectMode = appState.getThemeMode();
                    Boolean systemDarkKey = systemDark;
                    boolean effectChanged = composer.changedInstance(activity) | composer.changedInstance(appState) | composer.changed(systemDark);
                    Object effect = composer.rememberedValue();
                    if (effectChanged || effect == empty) {
                        effect = new MultiCaseAction(activity, appState, systemDark);
                        composer.updateRememberedValue(effect);
                    }
                    kz1.h(effectMode, systemDarkKey, (Function1) effect, composer);

                    boolean actionChanged = composer.changedInstance(activity) | composer.changed(darkTheme);
                    Object action = composer.rememberedValue();
                    if (actionChanged || action == empty) {
                        action = new ActivityFlagAction(activity, darkTheme, (byte) 7);
                        composer.updateRememberedValue(action);
                    }
                    kz1.o((Function0) action, composer);

                    ThemeMode currentMode = appState.getThemeMode();
                    AppThemeKt.AppTheme(darkTheme, currentMode == ThemeMode.Amoled,
                            appState.accentColor(variant, appState.getAccentSource()),
                            ((AppearanceSetting) appState.appearanceState.getValue()).value,
                            (ThemeSettings) appState.fontState.getValue(),
                            tp0.E(1425332106, new ComposeLambda5(appState, activity, (byte) 14), composer),
                            composer, 1572864);
                } else {
                    composer.skipToGroupEnd();
                }

                return tp9.a;
            }
            default: {
                String name = (String) first;
                String nonce = (String) second;

                name.getClass();

                NotificationTapTokenStore tokenStore = activity.notificationTapTokens;
                if (tokenStore == null) {
                    uo4.i0("notificationTapTokens");
                    throw null;
                }
                SharedPreferences prefs = tokenStore.prefs;
                String stored = prefs.getString("".concat(ArithmeticGuard.tokenKey(name)), null);
                boolean matches = false;
                if (stored != null) {
                    if (!ArithmeticGuard.isValidToken(stored)) {
                        stored = null;
                    }
                    if (stored != null && nonce != null && ArithmeticGuard.isValidToken(nonce)) {
                        Charset charset = w61.a;
                        byte[] storedBytes = stored.getBytes(charset);
                        byte[] nonceBytes = nonce.getBytes(charset);
                        matches = MessageDigest.isEqual(storedBytes, nonceBytes);
                    }
                }
                return Boolean.valueOf(matches);
            }
        }
    }
}
