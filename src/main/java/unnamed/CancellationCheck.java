package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * The owner class that the app's function references name (AccountSwitchHandler's
 * switchAccountDirectly, ProfileSheetAction, QuickAccountSwitchRequest, ScrollAnchorTask): the file
 * classes of the referenced functions, merged into one. A reference names it for reflection only,
 * so it holds no members of its own there. ParagraphWrapper takes it as its cancellation check
 * (CancellationLambda): check() gives true once the work is to stop.
 */
public abstract class CancellationCheck implements Function0 {
    protected CancellationCheck() {
    }

    public abstract Object check();

    /** The check as the Function0 that DescriptionUtils.describe takes for its cancel check. */
    @Override
    public Object invoke() {
        return check();
    }
}
