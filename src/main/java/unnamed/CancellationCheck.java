package unnamed;

/**
 * The owner class that the app's function references name (AccountSwitchHandler's
 * switchAccountDirectly, ProfileSheetAction, QuickAccountSwitchRequest, ScrollAnchorTask): the file
 * classes of the referenced functions, merged into one. A reference names it for reflection only,
 * so it holds no members of its own there. ParagraphWrapper takes it as its cancellation check
 * (CancellationLambda): check() gives true once the work is to stop.
 */
public abstract class CancellationCheck {
    protected CancellationCheck() {
    }

    public abstract Object check();
}
