package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A picker's Select button (SettingsScreenLambda 8): hands the option to onSelect, then closes the picker (its
 * open flag), as the read-aloud sentence chooser's choice does (SwitchTask 8).
 */
public final class FlowLambda implements Function0 {
    public final Function1 onSelect;
    public final ExtraSpec spec;
    public final MutableState open;

    public FlowLambda(Function1 onSelect, ExtraSpec spec, MutableState open) {
        this.onSelect = onSelect;
        this.spec = spec;
        this.open = open;
    }

    @Override
    public Object invoke() {
        this.onSelect.invoke(this.spec);
        this.open.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
