package unnamed;

/** The factory an owner without its own default gets (ConversionUtils.resolveFactory). */
public final class DefaultProviderFactory implements ProviderFactory {
    public static final DefaultProviderFactory INSTANCE = new DefaultProviderFactory();

    private DefaultProviderFactory() {
    }
}
