package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The settings pages' links to other sections (SettingsScreensKt.SettingsScreen: 27 back to the home list, 28 Help,
 * 29 ActionColor): ValueEmitter's kinds of the same numbers, with the screen's onSectionChange (held as the project's
 * ValueCallback) as the sink.
 */
public final class SectionNavigateAction implements Function0 {
    public final ValueCallback onSectionChange;
    public final byte kind;

    public SectionNavigateAction(ValueCallback onSectionChange, byte kind) {
        this.onSectionChange = onSectionChange;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return new ValueEmitter(section -> {
            onSectionChange.accept(section);
            return Unit.INSTANCE;
        }, kind).invoke();
    }
}
