package unnamed;

import dev.ipf.whitenoise.android.R;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

/**
 * One callback class for several contents, with type choosing the branch. The (String, boolean)
 * constructor fixes type 3, and the (int, String, boolean) one fixes type 0 and ignores the int.
 */
public final class RelayButtonContent implements TwoArgCallback {
    public final byte type;
    public final String label;
    public final boolean active;

    public RelayButtonContent(String str, boolean z) {
        this.type = 3;
        this.label = str;
        this.active = z;
    }

    public RelayButtonContent(boolean z, String str, byte b) {
        this.type = b;
        this.active = z;
        this.label = str;
    }

    public RelayButtonContent(int i, String str, boolean z) {
        this.type = 0;
        this.label = str;
        this.active = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.type) {
            case 0:
                UiComposer composer0 = (UiComposer) obj;
                ((Integer) obj2).getClass();
                RilCarrier.ChatListEmptyContent(this.label, this.active, composer0, IntUtils.changedFlags(1));
                break;
            case 1:
                UiComposer composer = (UiComposer) obj;
                int intValue = (Integer) obj2;
                // When shouldRender is false the group is skipped, not re-emitted, and the label
                // and active flag are not read.
                if (composer.shouldRender(intValue & 1, (intValue & 3) != 2)) {
                    if (this.active) {
                        // Active and inactive branches use different group keys. Keep them
                        // distinct so that switching active swaps the group.
                        composer.startGroup(-2050331778);
                        Modifier modifier = PaddingModifiers.padding(BaseModifier.INSTANCE, 20.0f);
                        boolean changed = composer.changed(this.label);
                        Object cached = composer.cachedValue();
                        // The SearchQuery is rebuilt only when the label changed or the slot is
                        // still empty. Otherwise the cached instance is reused.
                        if (changed || cached == EmptySlot.MARKER) {
                            // Tag 17 here and 18 in the next case are the only difference between
                            // the two click handlers.
                            cached = new SearchQuery(this.label, (byte) 17);
                            composer.updateCachedValue(cached);
                        }
                        PlayerSetup.render(ModifierExtensions.applyContentModifierWithFlag(modifier, false, (UnaryCallback) cached), 0L, 2.0f, 0L, 0, 0.0f, composer, 384, 58);
                        composer.endGroup(false);
                    } else {
                        composer.startGroup(-2050030210);
                        IconComposables.icon(AddIcon.vector(), NotificationUiHelpers.getStringRes(R.string.add_relay, composer), null, 0L, composer, 0, 12);
                        composer.endGroup(false);
                    }
                } else {
                    composer.skipGroup();
                }
                break;
            case 2:
                UiComposer composer2 = (UiComposer) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.shouldRender(intValue2 & 1, (intValue2 & 3) != 2)) {
                    if (this.active) {
                        composer2.startGroup(-1233767272);
                        Modifier modifier2 = PaddingModifiers.padding(BaseModifier.INSTANCE, 20.0f);
                        boolean changed2 = composer2.changed(this.label);
                        Object cached2 = composer2.cachedValue();
                        if (changed2 || cached2 == EmptySlot.MARKER) {
                            cached2 = new SearchQuery(this.label, (byte) 18);
                            composer2.updateCachedValue(cached2);
                        }
                        PlayerSetup.render(ModifierExtensions.applyContentModifierWithFlag(modifier2, false, (UnaryCallback) cached2), 0L, 2.0f, 0L, 0, 0.0f, composer2, 384, 58);
                        composer2.endGroup(false);
                    } else {
                        composer2.startGroup(-1233432627);
                        IconComposables.icon(RemoveIcon.vector(), NotificationUiHelpers.getStringRes(R.string.remove_relay, composer2), null, 0L, composer2, 0, 12);
                        composer2.endGroup(false);
                    }
                } else {
                    composer2.skipGroup();
                }
                break;
            case 3:
                UiComposer composer3 = (UiComposer) obj;
                int intValue3 = (Integer) obj2;
                if (composer3.shouldRender(intValue3 & 1, (intValue3 & 3) != 2)) {
                    long color;
                    if (this.active) {
                        // The active group is empty and the colour is a constant. The inactive
                        // branch reads the theme inside its group.
                        composer3.startGroup(-893919161);
                        composer3.endGroup(false);
                        color = ColorUtils.highlight;
                    } else {
                        composer3.startGroup(-893917780);
                        color = ((ThemeHolder) composer3.read(ComposeLocals.themeLocal)).palette.secondaryText;
                        composer3.endGroup(false);
                    }
                    TextComposables.text(this.label, null, color, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer3, 0, 0, 262138);
                } else {
                    composer3.skipGroup();
                }
                break;
            default:
                UiComposer composer4 = (UiComposer) obj;
                int intValue4 = (Integer) obj2;
                if (composer4.shouldRender(intValue4 & 1, (intValue4 & 3) != 2)) {
                    if (this.active) {
                        // Text is emitted only when active. The inactive branch opens an empty
                        // group so the shared endGroup stays balanced.
                        composer4.startGroup(-1374801524);
                        TextComposables.text(this.label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer4, 0, 0, 262142);
                    } else {
                        composer4.startGroup(330843016);
                    }
                    composer4.endGroup(false);
                } else {
                    composer4.skipGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
