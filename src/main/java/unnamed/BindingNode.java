package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * A modifier node that an update is bound to (MultiCaseFunction2 1 binds its update again whenever the
 * state it watches changes): the node keeps the update it was last handed and runs it on itself.
 */
public class BindingNode extends Modifier.Node {
    public Function1 update;

    public final void a(Function1 update) {
        this.update = update;
        update.invoke(this);
    }
}
