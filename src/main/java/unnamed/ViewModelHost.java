package unnamed;

/**
 * The receiver of LaunchAction's function references: the conversation's controller whose scope the
 * launched reads of a group's record run in.
 */
public final class ViewModelHost {
    public final ChatController viewModel;

    public ViewModelHost(ChatController viewModel) {
        this.viewModel = viewModel;
    }
}
