/*
 * Stores a variant tag, up to four arguments and a changed-flags value. When called with a
 * Composer and an Integer, it calls one composable again with those arguments, and the tag picks
 * which one. The constructors decide which field holds which argument, and each case in invoke
 * reads the fields back in the order its target expects, so the two must stay in step. The Integer
 * argument is checked but not otherwise used, and the stored flags are passed on with bit 0 set.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import dev.ipf.marmotkit.AppMessageRecordFfi;
import dev.ipf.marmotkit.GroupSystemEventFfi;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.jvm.functions.Function0;

// Restart callback; kind selects which composable is invoked again with the stored arguments.
public final class ComposeLambda3 implements Function2 {
    /**
     * These are the changed bits the composable was last called with. Every case except 5 passes i
     * | 1 to coverage.updateChangedFlags, while case 5 passes i and sets bit 0 on the returned
     * value.
     */
    public final int changed;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Selects the target in invoke: values 0 to 14 have their own case, and every other value goes
     * to the default searchablePicker call.
     */
    public final byte kind;

    /**
     * Stores the four arguments in order, first to fourth, for targets whose case reads them in
     * that order.
     */
    public ComposeLambda3(byte b, int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Object obj3 = this.second;
        Object obj4 = this.fourth;
        Object obj5 = this.third;
        Unit unit = Unit.INSTANCE;
        int i = this.changed;
        Object obj6 = this.first;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountSettingsUi.settingsHeader((AccountProfile) obj6, (Function0) obj3, (Function0) obj5, (Function0) obj4, composer, coverage.updateChangedFlags(i | 1));
                return unit;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                AccountSettingsUi.accountSelector((AccountProfile) obj6, (Function0) obj3, (Function0) obj5, (Modifier) obj4, composer2, coverage.updateChangedFlags(i | 1));
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).getClass();
                PanelUi.Panel((PanelState) obj6, (Function0) obj3, (PanelOptions) obj5, (ContentLambda) obj4, composer3, coverage.updateChangedFlags(i | 1));
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                ((Integer) obj2).getClass();
                FilterQueryParser.QueryField((String) obj6, (Function0) obj3, (Modifier) obj5, (ContentLambda) obj4, composer4, coverage.updateChangedFlags(i | 1));
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                ((Integer) obj2).getClass();
                PredictiveKeyboardView.KeyboardPanel((Label) obj6, (StateHolder) obj3, (Modifier) obj5, (ContentLambda) obj4, composer5, coverage.updateChangedFlags(i | 1));
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, the flags are updated from i alone and bit 0 is ORed on
                // afterwards. The call goes to the stored ComposableLambda itself, with the other
                // three fields as its arguments.
                int flags = coverage.updateChangedFlags(i) | 1;
                ((ComposableLambda) obj6).invoke(this.second, this.third, this.fourth, composer6, flags);
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Reads the fields out of order: first, third, fourth, then second. This matches a
                // constructor that put the Function0 in second.
                MessageRows.SpeechComposerField((DraftSnapshot) obj6, (DraftStore) obj5, (String) obj4, (Function0) obj3, composer7, coverage.updateChangedFlags(i | 1));
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                ((Integer) obj2).getClass();
                MessageRows.SystemEventRow((AppMessageRecordFfi) obj6, (AccountRepository) obj5, (GroupSystemEventFfi) obj4, (Function0) obj3, composer8, coverage.updateChangedFlags(i | 1));
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                ((Integer) obj2).getClass();
                NoticeUi.showNotice((NoticeKind) obj6, (String) obj3, (String) obj5, (Modifier) obj4, composer9, coverage.updateChangedFlags(i | 1));
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                ((Integer) obj2).getClass();
                // first must be an ArrayList, not just any List, or the cast throws
                // ClassCastException.
                FilterSections.filterSection((ArrayList) obj6, (List) obj3, (Set) obj5, (Set) obj4, composer10, coverage.updateChangedFlags(i | 1));
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                ((Integer) obj2).getClass();
                LabelUi.LabelContent((LabelItem) obj6, (String) obj3, (Modifier) obj5, (LabelStyle) obj4, composer11, coverage.updateChangedFlags(i | 1));
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The kind-11 constructor puts the icon in first, the label in third, the action
                // in second and the modifier in fourth, which is exactly the order read here.
                IconActions.IconAction((ImageVector) obj6, (String) obj5, (Function0) obj3, (Modifier) obj4, composer12, coverage.updateChangedFlags(i | 1));
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                FileItems.showFileItem((FileAttachment) obj6, (ChatController) obj3, (AccountRepository) obj5, (ValueCallback) obj4, composer13, coverage.updateChangedFlags(i | 1));
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                FileItems.showAttachmentItem((FileAttachment) obj6, (ChatController) obj3, (AccountRepository) obj5, (SemanticsPropertyReceiver) obj4, composer14, coverage.updateChangedFlags(i | 1));
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                InviteUi.InviteShareSection((AccountRepository) obj6, (Function0) obj3, (Function0) obj5, (Function2) obj4, composer15, coverage.updateChangedFlags(i | 1));
                return unit;
            default:
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Reached for kind 15 and for any kind outside 0 to 15. It reads first, third,
                // fourth and then second.
                PickerUi.searchablePicker((List) obj6, (String) obj5, (ValueCallback) obj4, (Function0) obj3, composer16, coverage.updateChangedFlags(i | 1));
                return unit;
        }
    }

    /**
     * Stores the second and third parameters in third and fourth, and the Function0 in second.
     * Cases 6, 7 and the default read this layout and pass second last.
     */
    public ComposeLambda3(Object obj, Object obj2, Object obj3, Function0 action, int i, byte b) {
        this.kind = b;
        this.first = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.second = action;
        this.changed = i;
    }

    /**
     * Fixes kind to 11 and lays the arguments out as case 11 reads them, so callers need not pass
     * the tag.
     */
    public ComposeLambda3(ImageVector iconVector, String str, Function0 action, Modifier modifier, int i) {
        this.kind = (byte) 11;
        this.first = iconVector;
        this.third = str;
        this.second = action;
        this.fourth = modifier;
        this.changed = i;
    }
}
