package unnamed;

/**
 * material3's DatePickerColors under R8's name, with the two colours that its merged date picker lambdas read
 * (ComposeLambda4 6: the dialog surface's container colour {@link #a}; ComposeLambda4 7: the header's divider
 * colour {@link #x}; DispatchingComposable passes it on to the picker's content). Colours as packed ARGB longs, as
 * Compose's Color holds them.
 */
public final class co2 {
    /** The container colour (DatePickerColors.containerColor). */
    public final long a;
    /** The divider colour (DatePickerColors.dividerColor). */
    public final long x;

    public co2(long containerColor, long dividerColor) {
        this.a = containerColor;
        this.x = dividerColor;
    }
}
