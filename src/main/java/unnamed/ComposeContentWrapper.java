/*
 * Composable body that reads a body and a label typography from DonateTokens. It provides the body
 * style as the local text style around a remembered ComposeContentBody, which receives the stored
 * content, shape, background, label style and both durations.
 */
package unnamed;

public final class ComposeContentWrapper implements Function2 {
    public final Function2 content;
    public final ComposableLambda4 shape;
    public final Function2 background;
    public final long enterDuration;
    public final long exitDuration;

    public ComposeContentWrapper(
            Function2 content,
            ComposableLambda4 shape,
            Function2 background,
            long enterDuration,
            long exitDuration) {
        this.content = content;
        this.shape = shape;
        this.background = background;
        this.enterDuration = enterDuration;
        this.exitDuration = exitDuration;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The first argument is false only when the low two bits of changed equal 2. For example,
        // changed 2 lets the composer skip, while changed 3 or 0 forces execution. When skipped,
        // skipToGroupEnd keeps the group's earlier output.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            TextStyle2 bodyStyle = ComposeHelpers.typographyFor(DonateTokens.bodyTypography, composer);
            TextStyle2 labelStyle = ComposeHelpers.typographyFor(DonateTokens.labelTypography, composer);
            Arrangement2.provide(
                TextComposables.localStyle.provides(bodyStyle),
                ComposableLambdaFactory.rememberLambda(
                    969655473,
                    new ComposeContentBody(this.content, this.shape, this.background, labelStyle, this.enterDuration, this.exitDuration),
                    composer
                ),
                composer,
                56
            );
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
