/*
 * Each refresh call tells the view model's refresh store to update with the value 2.
 */
package unnamed;

public final class RefreshController {
    public final RefreshViewModel viewModel;

    public RefreshController(RefreshViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public final void refresh() {
        this.viewModel.refreshStore.update(2);
    }
}
