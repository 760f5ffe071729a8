package unnamed;

public final class ThemeColors2 {

    public final long primary;
    public final long onPrimary;
    public final long secondary;
    public final long onSecondary;
    public final long tertiary;
    public final long onTertiary;
    public final long surface;
    public final long onSurface;
    public final long background;
    public final long onBackground;
    public final long error;
    public final long onError;
    public final long outline;

    public ThemeColors2(long primary, long onPrimary, long secondary, long onSecondary, long tertiary, long onTertiary, long surface, long onSurface, long background, long onBackground, long error, long onError, long outline) {
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.secondary = secondary;
        this.onSecondary = onSecondary;
        this.tertiary = tertiary;
        this.onTertiary = onTertiary;
        this.surface = surface;
        this.onSurface = onSurface;
        this.background = background;
        this.onBackground = onBackground;
        this.error = error;
        this.onError = onError;
        this.outline = outline;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || !(obj instanceof ThemeColors2)) {
            return false;
        }
        ThemeColors2 themeColors = (ThemeColors2) obj;
        return LongCompare.equal(this.primary, themeColors.primary) &&
               LongCompare.equal(this.onPrimary, themeColors.onPrimary) &&
               LongCompare.equal(this.secondary, themeColors.secondary) &&
               LongCompare.equal(this.onSecondary, themeColors.onSecondary) &&
               LongCompare.equal(this.tertiary, themeColors.tertiary) &&
               LongCompare.equal(this.onTertiary, themeColors.onTertiary) &&
               LongCompare.equal(this.surface, themeColors.surface) &&
               LongCompare.equal(this.onSurface, themeColors.onSurface) &&
               LongCompare.equal(this.background, themeColors.background) &&
               LongCompare.equal(this.onBackground, themeColors.onBackground) &&
               LongCompare.equal(this.error, themeColors.error) &&
               LongCompare.equal(this.onError, themeColors.onError) &&
               LongCompare.equal(this.outline, themeColors.outline);
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.outline) + ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(ExceptionFactory.combineHash(Long.hashCode(this.primary) * 31, 31, this.onPrimary), 31, this.secondary), 31, this.onSecondary), 31, this.tertiary), 31, this.onTertiary), 31, this.surface), 31, this.onSurface), 31, this.background), 31, this.onBackground), 31, this.error), 31, this.onError);
    }
}
