package unnamed;

import java.util.WeakHashMap;

/**
 * Foundation's WindowInsetsHolder companion under its shrunk name: {@code w} is its per-view map of insets
 * holders, which the compiled callers read before they read the insets themselves through lc9.a (OnboardingScreen,
 * TtsComposablesKt); the holders are foundation's own, so this map stays empty.
 */
public final class jaa {
    public static final WeakHashMap w = new WeakHashMap();

    private jaa() {
    }
}
