/*
 * Holds four node setter functions, read once from compose-ui's ComposeUiNode companion at class
 * load, so code that emits a layout node by hand can set its measure policy, resolved locals, key
 * hash and modifier through these fields.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** ComposeUiNode's setters under the emoji picker's names (as NodeSetters). */
public final class UiNodeSetters {
    public static final Function2<ComposeUiNode, MeasurePolicy, Unit> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    /**
     * The field's name differs from its source: it holds the companion's
     * setResolvedCompositionLocals setter.
     */
    public static final Function2<ComposeUiNode, CompositionLocalMap, Unit> setCompositionLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    /**
     * The key hash is passed boxed as Integer, since the setter is a generic Function2.
     */
    public static final Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<ComposeUiNode, Modifier, Unit> setModifier = ComposeUiNode.Companion.getSetModifier();

    private UiNodeSetters() {
    }
}
