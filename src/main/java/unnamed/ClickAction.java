package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import kotlin.jvm.functions.Function0;

/**
 * A merged no-argument lambda whose kind picks the body. Kind 21 is the default of
 * BackPressedDispatcherLocator's composition local: no back-pressed dispatcher owner (null), as
 * activity-compose's LocalOnBackPressedDispatcherOwner, the one kind the build makes. Kind 3 is the
 * donation page's selected method (DonateTokens), kind 5 the emoji picker's query. The other kinds (15, 16, 17) belong to files still
 * left out: their bodies come with them, as cases beside this one. Kind 1, the click with a target, is
 * the conversation's dismiss area (MultiStepFunction kind 3, the area's click semantics): it closes what
 * the area is shown for, as its click does.
 */
public final class ClickAction implements Function0 {
    public final byte kind;
    public final Object target;

    public ClickAction(byte kind) {
        this.kind = kind;
        this.target = null;
    }

    public ClickAction(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                // The area is shown while the holder is enabled; its click turns it off and is
                // handled.
                ((BooleanStateHolder) target).setEnabled(false);
                return Boolean.TRUE;
            case 5:
                // The emoji picker's search query (EmojiPickerKt.EmojiGridSections' rememberSaveable): empty at first.
                return StateFactory.mutableStateOf("");
            case 3:
                // The donation page's selected method (DonateTokens.DonateContent saves it): the
                // first one, Lightning.
                return SnapshotIntStateKt.mutableIntStateOf(0);
            case 15:
                // The group edit screen's emoji picker (ImageSearchScreen.ImageSearchBody's rememberSaveable): closed at first.
                return StateFactory.mutableStateOf(Boolean.FALSE);
            default:
                return null;
        }
    }
}
