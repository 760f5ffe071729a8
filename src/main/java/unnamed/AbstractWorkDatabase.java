package unnamed;

/**
 * The text field's position helpers under the name ViewportState calls them by: the same helpers as
 * WorkMediaUtil's (clampToRange is inherited from there), and toLayoutOffset, a position in the
 * decoration box mapped into the text layout's coordinates (WorkMediaUtil.interpolate).
 */
public abstract class AbstractWorkDatabase extends WorkMediaUtil {

    public static final long toLayoutOffset(ViewportState viewportState, long position) {
        return interpolate(viewportState, position);
    }
}
