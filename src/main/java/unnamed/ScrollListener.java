/*
 * Callbacks that report scroll progress and reaching a scroll limit.
 */
package unnamed;

public interface ScrollListener {

    void onScrollLimit(int i, int i2, int i3, boolean z);

    void onScrollProgress(int i, int i2, int i3, int i4);
}
