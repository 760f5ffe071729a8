package unnamed;

/** The extras a view model is created with (lifecycle's CreationExtras, as ConversionUtils.resolveExtras hands them on). */
public interface Extras {
}
