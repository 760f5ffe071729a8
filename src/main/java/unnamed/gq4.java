package unnamed;

/**
 * The three reflective lookups that name a continuation's module (Class.getModule,
 * Module.getDescriptor, ModuleDescriptor.name), kept by OnboardingScreen.getStackTraceElement in
 * zab; null where the lookup is missing.
 */
public final class gq4 {
    public final Object Y;
    public final Object Z;
    public final Object c0;

    public gq4(Object getModule, Object getDescriptor, Object name, byte kind) {
        this.Y = getModule;
        this.Z = getDescriptor;
        this.c0 = name;
    }
}
