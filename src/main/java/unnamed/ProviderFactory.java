package unnamed;

/** What makes an owner's view models (lifecycle's ViewModelProvider.Factory, as ConversionUtils.resolveFactory hands it on). */
public interface ProviderFactory {
}
