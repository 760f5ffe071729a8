/*
 * Passes its Function0 dependency scope straight to HandlerBase and adds nothing else.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScopedFlowAdapter extends HandlerBase {
    public ScopedFlowAdapter(Function0 dependencyScope) {
        super(dependencyScope);
    }
}
