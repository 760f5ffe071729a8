package unnamed;

import android.content.Context;

public interface ViewFactory {
    /**
     * Builds one view node for the given context and scope.
     */
    ViewNode create(Context context, ViewScope viewScope);
}
