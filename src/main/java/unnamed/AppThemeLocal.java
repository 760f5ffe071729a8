package unnamed;

public abstract class AppThemeLocal {
    public static final ThemeLocalKey defaultThemeLocal;

    static {
        MediaStore2 factory = new MediaStore2((byte)3);
        defaultThemeLocal = new ThemeLocalKey(factory, (byte)1);
    }

    public static final void Content(ThemeColors color, ThemeScheme typography, Shapes shapes, ThemeTokens tokens, ColorSpec colorSpec, Composer composer, int $changed) {
        composer.f0(904511636);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.f(color) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= (composer.f(typography) ? 32 : 16);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= (composer.f(shapes) ? 256 : 128);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= (composer.f(tokens) ? 2048 : 1024);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= (composer.h(colorSpec) ? 16384 : 8192);
        }
        int condMask = $dirty & 1;
        boolean condVal = ($dirty & 0x2493) != 9362;
        if (composer.V(condMask, condVal)) {
            composer.a0();
            if (($changed & 1) != 0 && !composer.B()) {
                composer.Y();
            }
            composer.r();
            AppTheme theme = new AppTheme(color, tokens, shapes, typography);
            ColorState colorState = ColorKey.create(false, 0f, 0L, null, 0xff);
            long colorBits = color.primary;
            boolean changeNeeded = composer.e(colorBits);
            Object cached = composer.Q();
            if (changeNeeded || cached == EmptySlot.VALUE) {
                SelectionColors newSel = new SelectionColors(colorBits, ColorValue.copyWithAlpha(colorBits, 0.4f));
                composer.n0(newSel);
                cached = newSel;
            }
            ProvidedValue[] providedValues = new ProvidedValue[3];
            providedValues[0] = defaultThemeLocal.provides(theme);
            providedValues[1] = RippleLocals.LOCAL.provides(colorState);
            providedValues[2] = SelectionLocals.LOCAL.provides((SelectionColors) cached);
            Arrangement2.provideValues(providedValues, ComposableLambdaFactory.create(-1750539308, new ComposeLambdaHolder(tokens, colorSpec, (byte)0), composer), composer, 56);
        } else {
            composer.Y();
        }
        RestartScope scope = composer.u();
        if (scope != null) {
            scope.updateBlock = new ThemeContentRestart(color, typography, shapes, tokens, colorSpec, $changed);
        }
    }

    public static final void ContentWithDefaults(ThemeColors color, Shapes shapes, ThemeTokens tokens, ColorSpec colorSpec, Composer composer, int $changed) {
        composer.f0(-449719819);
        int $dirty = (composer.f(color) ? 4 : 2) | $changed | 0x10 | (composer.f(tokens) ? 256 : 128) | (composer.h(colorSpec) ? 2048 : 1024);
        int condBit = $dirty & 1;
        boolean condCheck = ($dirty & 0x493) != 1170;
        if (composer.V(condBit, condCheck)) {
            composer.a0();
            if (($changed & 1) != 0 && !composer.B()) {
                composer.Y();
                $dirty &= 0xffffff8f;
            } else {
                ThemeLocalKey key = defaultThemeLocal;
                Composer c = composer;
                Object thr = c.j(key);
                AppTheme cfg = (AppTheme) thr;
                shapes = cfg.shapes;
                $dirty &= 0xffffff8f;
            }
            composer.r();
            ThemeLocalKey k2 = defaultThemeLocal;
            AppTheme theme2 = (AppTheme) composer.j(k2);
            ThemeScheme textStyles = theme2.scheme;
            int shifted = $dirty << 3;
            AppThemeLocal.Content(color, textStyles, shapes, tokens, colorSpec, composer, shifted & 0xe000 | ($dirty & 0xe | shifted & 0x1c00));
        } else {
            composer.Y();
        }
        RestartScope record = composer.u();
        if (record != null) {
            record.updateBlock = new ListLambda((byte) 16, $changed, color, shapes, tokens, colorSpec);
        }
    }
}
