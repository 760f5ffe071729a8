package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;

public final class ThemeProvider implements yx3 {

    public static final ThemeProvider COLOR_PROVIDER = new ThemeProvider((byte) 0);

    public static final ThemeProvider NULL_PROVIDER = new ThemeProvider((byte) 1);

    public static final ThemeProvider COLOR_SCHEME_MISSING = new ThemeProvider((byte) 2);

    public static final ThemeProvider TYPOGRAPHY_MISSING = new ThemeProvider((byte) 3);

    public static final ThemeProvider DEFAULT_FALLBACK = new ThemeProvider((byte) 4);
    public final byte variant;

    public ThemeProvider(byte b) {
        this.variant = b;
    }

    @Override
    public final Object b() {
        switch (this.variant) {
            case 0:
                return dl1.box(ComposeMath.packIntColor(1308617531));
            case 1:
                return null;
            case 2: {
                // reading the key makes sure its holder is initialised
                ProvidableCompositionLocal key = ThemeLocals.KEY;
                throw new IllegalStateException("No ColorScheme provided! Ensure your content is wrapped in OssLicensesTheme.");
            }
            case 3: {
                ProvidableCompositionLocal key = ThemeLocals.KEY;
                throw new IllegalStateException("No Typography provided!");
            }
            default: {
                FallbackKey key = FallbackDefaults.KEY;
                return PoolFactory.create(3);
            }
        }
    }
}
