/*
 * Two origins a provider launch can be tagged with: inside the app, or through the provider
 * activity.
 */
package unnamed;

public enum ProviderLaunchSource {
    InApp,
    ProviderActivity;

    private ProviderLaunchSource() {
    }
}
