package unnamed;

public abstract class CompositionLocals {
    public static final ThemeLocalKey LocalColorScheme;
    public static final ThemeLocalKey LocalTypography;
    public static final ThemeLocalKey LocalShape;
    public static final ValueLocal LocalSpacing;
    public static final ThemeLocalKey LocalAlpha;
    public static final ThemeLocalKey LocalFontSize;

    /**
     * Always throws. For example, "Spacing" gives the message "CompositionLocal Spacing not
     * present".
     */
    public static final void errorNotProvided(String name) {
        String message = "CompositionLocal " + name + " not present";
        throw new IllegalStateException(message.toString());
    }

    static {
        // Each key is built from its own factory tag. LocalAlpha is the only ThemeLocalKey built
        // with flag 0. The others use 1.
        DispatcherCoroutineScope ALPHA = new DispatcherCoroutineScope((byte) 3);
        LocalAlpha = new ThemeLocalKey(ALPHA, (byte) 0);

        DispatcherCoroutineScope localFontSize = new DispatcherCoroutineScope((byte) 4);
        LocalFontSize = new ThemeLocalKey(localFontSize, (byte) 1);

        // Spacing uses a ValueLocal over a StaticValueFactory instead of a ThemeLocalKey.
        StaticValueFactory LOCAL_SPACING = new StaticValueFactory((byte) 2);
        LocalSpacing = new ValueLocal(LOCAL_SPACING);

        DispatcherCoroutineScope localShape = new DispatcherCoroutineScope((byte) 5);
        LocalShape = new ThemeLocalKey(localShape, (byte) 1);

        DispatcherCoroutineScope localColorScheme = new DispatcherCoroutineScope((byte) 6);
        LocalColorScheme = new ThemeLocalKey(localColorScheme, (byte) 1);

        DispatcherCoroutineScope localTypography = new DispatcherCoroutineScope((byte) 7);
        LocalTypography = new ThemeLocalKey(localTypography, (byte) 1);
    }
}
