package unnamed;

/**
 * Kotlin's WhenMappings for ForwardUiKt's failed-forward status: the branch of each ForwardFailureStage ordinal, in
 * the order of its branches, which is the enum's own order (Upload 1 the upload text, Publish 2, PayloadTooLarge 3,
 * Expired 4, SessionChanged 5, PreparationTimeout 6, Preparing 7 the preparing text).
 */
public final class ForwardUiWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        ForwardFailureStage[] stages = ForwardFailureStage.values();
        $EnumSwitchMapping$0 = new int[stages.length];
        for (ForwardFailureStage stage : stages) {
            $EnumSwitchMapping$0[stage.ordinal()] = stage.ordinal() + 1;
        }
    }

    private ForwardUiWhenMappings() {
    }
}
