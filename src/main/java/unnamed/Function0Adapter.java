package unnamed;

import kotlin.jvm.functions.Function0;

/** CallbackFunction under the name RenderTask 0 builds it by (the sheet's dismiss action as an accessibility action). */
public final class Function0Adapter extends CallbackFunction {
    public Function0Adapter(Function0 action, byte kind) {
        super(action, kind);
    }
}
