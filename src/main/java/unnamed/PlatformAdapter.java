/*
 * Wraps an InstanceProvider in a StringLookup chosen once, at construction, from the runtime:
 * ModeCheck first, then the java.vendor value, else a default.
 */
package unnamed;

public final class PlatformAdapter {

    public static final PlatformAdapter DEFAULT = new PlatformAdapter(new ProviderSet((byte) 17));
    public static final PlatformAdapter ALTERNATE = new PlatformAdapter(new ProviderSet((byte) 18));

    public final StringLookup delegate;

    static {
        // Each of these runs the constructor's runtime checks; the instances are not kept.
        new PlatformAdapter(new ProviderTable((byte) 18));
        new PlatformAdapter(new ProviderRegistry((byte) 18));
        new PlatformAdapter(new ProviderRegistry((byte) 17));
        new PlatformAdapter(new ProviderBundle((byte) 18));
        new PlatformAdapter(new ProviderTable((byte) 17));
    }

    // Picks the lookup strategy that fits the current runtime.
    public PlatformAdapter(InstanceProvider provider) {
        // ModeCheck is tested first, so when it is enabled the vendor property is never read.
        if (ModeCheck.isEnabled()) {
            delegate = new ChatScope(provider, (byte) 4);
        } else if ("The Android Project".equals(System.getProperty("java.vendor"))) {
            delegate = new MultiHolder(provider, (byte) 20);
        } else {
            delegate = new CompositeHandler(provider, (byte) 2);
        }
    }

}
