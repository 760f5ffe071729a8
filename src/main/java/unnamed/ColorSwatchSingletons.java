package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/** The colour field's label and placeholder content (DescriptionUtils' specs 6 and 7) under the names ChatBubbleUiKt reads them by. */
public final class ColorSwatchSingletons {
    public static final ComposableLambdaImpl fieldLabel = DescriptionUtils.SPEC_6;
    public static final ComposableLambdaImpl fieldPlaceholder = DescriptionUtils.SPEC_7;

    private ColorSwatchSingletons() {
    }

    public static final ComposableLambdaImpl useButtonLabel = DescriptionUtils.SPEC_8;
}
