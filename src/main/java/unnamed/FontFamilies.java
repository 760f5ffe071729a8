package unnamed;

public abstract class FontFamilies {
    /**
     * Shared instances created once. Each pairs a platform family name with a label.
     */
    public static final SystemFontFamily defaultFamily;
    public static final NamedFontFamily sansSerif;
    public static final NamedFontFamily serif;
    public static final NamedFontFamily monospace;
    public static final NamedFontFamily cursive;

    static {
        defaultFamily = new SystemFontFamily();
        sansSerif = new NamedFontFamily("sans-serif", "FontFamily.SansSerif");
        serif = new NamedFontFamily("serif", "FontFamily.Serif");
        monospace = new NamedFontFamily("monospace", "FontFamily.Monospace");
        cursive = new NamedFontFamily("cursive", "FontFamily.Cursive");
    }
}
