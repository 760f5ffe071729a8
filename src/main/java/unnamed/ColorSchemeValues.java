package unnamed;

public final class ColorSchemeValues {
    public final long error;
    public final long onSurface;
    public final long primary;
    public final long secondary;
    public final long surface;
    public final long tertiary;

    public ColorSchemeValues(long j, long j2, long j3, long j4, long j5, long j6) {
        this.primary = j;
        this.secondary = j2;
        this.tertiary = j3;
        this.surface = j4;
        this.onSurface = j5;
        this.error = j6;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj != null && (obj instanceof ColorSchemeValues)) {
            ColorSchemeValues colorSchemeValues = (ColorSchemeValues) obj;
            int i = dl1.h;
            if (!ColorComparison.areEqual(this.primary, colorSchemeValues.primary) || !ColorComparison.areEqual(this.secondary, colorSchemeValues.secondary) || !ColorComparison.areEqual(this.tertiary, colorSchemeValues.tertiary) || !ColorComparison.areEqual(this.surface, colorSchemeValues.surface) || !ColorComparison.areEqual(this.onSurface, colorSchemeValues.onSurface) || !ColorComparison.areEqual(this.error, colorSchemeValues.error)) {
                return false;
            }
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = dl1.h;
        return Long.hashCode(this.error) + ExceptionFactory.mix(ExceptionFactory.mix(ExceptionFactory.mix(ExceptionFactory.mix(Long.hashCode(this.primary) * 31, 31, this.secondary), 31, this.tertiary), 31, this.surface), 31, this.onSurface);
    }
}
