package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A settings page's link or back action (SettingsScreensKt.SettingsScreen): hands the section to
 * open to onSectionChange, null being the home list. Kinds 27 to 29 are the links, with
 * ValueEmitter's values for the same kinds (home, Help, ActionColor). Kinds 0 to 20 are the
 * pages' back actions (SettingsScreensKt calls them ActionCallback): each goes where the system
 * back step of the same page goes (DispatchAction's default kind), Appearance's pages back to
 * Appearance, the page under Help to Help, the donation page to About, every other page home.
 */
public class SectionNavigateAction implements Callback {
    public final ValueCallback onSectionChange;
    public final byte kind;

    public SectionNavigateAction(ValueCallback onSectionChange, byte kind) {
        this.onSectionChange = onSectionChange;
        this.kind = kind;
    }

    /** The section this kind opens; null is the home list. */
    public final SettingsSectionId target() {
        switch (this.kind) {
            case 0:
            case 28:
                return SettingsSectionId.Help;
            case 7:
            case 8:
                return SettingsSectionId.Appearance;
            case 13:
                return SettingsSectionId.About;
            case 29:
                return SettingsSectionId.ActionColor;
            default:
                return null;
        }
    }

    @Override
    public final Object invoke() {
        this.onSectionChange.accept(target());
        return Unit.INSTANCE;
    }
}
