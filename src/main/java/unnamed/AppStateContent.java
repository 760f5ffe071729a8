package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The root screen's content for the app lock (kind 18) and onboarding (kind 19) shell screens, as
 * AppRootContent names it: the same composable content as SecuritySettingsLambda's kinds 18 and 19
 * (the lock screen with its unlock action; OnboardingScreen.OnboardingRoute), which it hands on to.
 */
public final class AppStateContent implements Function2 {
    public final SecuritySettingsLambda content;

    public AppStateContent(AccountManager appState, byte kind) {
        this.content = new SecuritySettingsLambda((AccountRepository) appState, kind);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
