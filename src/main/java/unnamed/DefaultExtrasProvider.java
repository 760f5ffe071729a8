package unnamed;

/** An owner that has its own default creation extras and view model factory (lifecycle's HasDefaultViewModelProviderFactory). */
public interface DefaultExtrasProvider extends ExtrasProvider {
    Extras getDefaultExtras();

    ProviderFactory getDefaultFactory();
}
