/*
 * Defers a composable call until Compose invokes it with a Composer and an Integer. The stored
 * caseIndex picks one of seven branches. Case 0 forwards to a captured ComposableLambdaImpl; every
 * other branch calls a fixed composable function. Each branch casts the captured objects to its
 * target's parameter types and passes them in slot order, followed by the composer and a
 * changed-flags value derived from the stored flags. Every path returns Unit.INSTANCE, and no
 * field changes after construction, so one instance can be invoked again on each recomposition
 * with the same captured arguments.
 */
package unnamed;

import java.util.List;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.window.SecureFlagPolicy;

/**
 * Every field is final and set only by the constructor. The type each captured slot needs depends
 * on caseIndex, so a mismatched slot fails with ClassCastException when invoke runs, not at
 * construction.
 */
public final class ComposableLambdaImpl2 implements Function2 {
    /**
     * Values 0 to 5 pick an explicit case; any other byte value, negative ones included, falls to
     * the default branch.
     */
    public final byte caseIndex;

    /**
     * In case 0 this slot holds the ComposableLambdaImpl being called and the other six slots
     * become its arguments; in every other branch all seven slots are arguments.
     */
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    public final Object captured5;
    public final Object captured6;
    public final Object captured7;
    /**
     * These raw bits are never passed on directly; invoke always sends them through
     * IntUtils.updateChangedFlags with the low bit set.
     */
    public final int changedFlags;

    /**
     * No argument is checked, so a null captured value passes every cast and reaches the target as
     * null.
     */
    public ComposableLambdaImpl2(
            final Object captured1, final Object captured2,
            final Object captured3, final Object captured4,
            final Object captured5, final Object captured6,
            final Object captured7, final int changedFlags,
            final byte caseIndex) {
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.captured7 = captured7;
        this.changedFlags = changedFlags;
    }

    /**
     * The composer argument is cast to Composer and dirty is unboxed as an Integer in every
     * branch; the Integer's value is read only to enforce that type.
     */
    @Override
    public final Object invoke(final Object composer, final Object dirty) {
        final byte caseIndex = this.caseIndex;
        final Object captured7 = this.captured7;
        final Object captured6 = this.captured6;
        final Object captured5 = this.captured5;
        final Object captured4 = this.captured4;
        final Object captured3 = this.captured3;
        final Object captured2 = this.captured2;
        final Object captured1 = this.captured1;
        // Kept in a local so that each branch can break out of the switch and share the single
        // return at the end.
        final Unit result = Unit.INSTANCE;
        final int changedFlags = this.changedFlags;
        switch (caseIndex) {
            case 0: {
                ComposableLambdaImpl composableLambda = (ComposableLambdaImpl) captured1;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                // The low bit is ORed in after updateChangedFlags transforms the stored flags, so
                // the value passed on always has bit 0 set, whatever the transform returns.
                int changed = IntUtils.updateChangedFlags(changedFlags) | 1;
                // Passes the six remaining captured values in slot order, then the composer and
                // the flags, to the captured lambda's eight-argument invoke.
                composableLambda.invoke(
                        captured2,
                        captured3,
                        captured4,
                        captured5,
                        captured6,
                        captured7,
                        composerGroup,
                        changed
                );
                break;
            }
            // Expects two Strings, Function0 callbacks in slots 3, 4 and 6, a Function1 in slot 5
            // and a Modifier in slot 7, in the order MessageComposeUtils.ComposerResizeHandle
            // takes them.
            case 1: {
                String captured1_String = (String) captured1;
                String captured2_String = (String) captured2;
                Function0 captured3_Function0 = (Function0) captured3;
                Function0 captured4_Function0 = (Function0) captured4;
                Function1 captured5_Function1 = (Function1) captured5;
                Function0 captured6_Function0 = (Function0) captured6;
                Modifier captured7_Modifier = (Modifier) captured7;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                // Here, as in every branch except case 0, the low bit is set on the stored flags
                // before updateChangedFlags transforms them.
                int changed = IntUtils.updateChangedFlags(changedFlags | 1);
                MessageComposeUtils.ComposerResizeHandle(
                        captured1_String,
                        captured2_String,
                        captured3_Function0,
                        captured4_Function0,
                        captured5_Function1,
                        captured6_Function0,
                        captured7_Modifier,
                        composerGroup,
                        changed
                );
                break;
            }
            // Slot 1 must be a DiagnosticsUiState and slot 2 a List, slots 3 to 6 are Function0
            // callbacks and slot 7 is a Function1.
            case 2: {
                DiagnosticsUiState captured1_DiagnosticsUiState = (DiagnosticsUiState) captured1;
                List captured2_List = (List) captured2;
                Function0 captured3_Function0 = (Function0) captured3;
                Function0 captured4_Function0 = (Function0) captured4;
                Function0 captured5_Function0 = (Function0) captured5;
                Function0 captured6_Function0 = (Function0) captured6;
                Function1 captured7_Function1 = (Function1) captured7;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                int changed = IntUtils.updateChangedFlags(changedFlags | 1);
                DiagnosticsComposables.DiagnosticsContent(
                        captured1_DiagnosticsUiState,
                        captured2_List,
                        captured3_Function0,
                        captured4_Function0,
                        captured5_Function0,
                        captured6_Function0,
                        captured7_Function1,
                        composerGroup,
                        changed
                );
                break;
            }
            // Same slot layout as case 2, except that slot 1 is an ItemListState and the target is
            // ItemListComposables.ItemListContent.
            case 3: {
                ItemListState captured1_ItemListState = (ItemListState) captured1;
                List captured2_List = (List) captured2;
                Function0 captured3_Function0 = (Function0) captured3;
                Function0 captured4_Function0 = (Function0) captured4;
                Function0 captured5_Function0 = (Function0) captured5;
                Function0 captured6_Function0 = (Function0) captured6;
                Function1 captured7_Function1 = (Function1) captured7;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                int changed = IntUtils.updateChangedFlags(changedFlags | 1);
                ItemListComposables.ItemListContent(
                        captured1_ItemListState,
                        captured2_List,
                        captured3_Function0,
                        captured4_Function0,
                        captured5_Function0,
                        captured6_Function0,
                        captured7_Function1,
                        composerGroup,
                        changed
                );
                break;
            }
            // The slots carry a PanelModel, a PanelConfig, a Modifier, a TimeConverter, two
            // Function1 callbacks and a Function2, in the order PanelComposables.PanelContent
            // takes them.
            case 4: {
                PanelModel captured1_PanelModel = (PanelModel) captured1;
                PanelConfig captured2_PanelConfig = (PanelConfig) captured2;
                Modifier captured3_Modifier = (Modifier) captured3;
                TimeConverter captured4_TimeConverter = (TimeConverter) captured4;
                Function1 captured5_Function1 = (Function1) captured5;
                Function1 captured6_Function1 = (Function1) captured6;
                Function2 captured7_Function2 = (Function2) captured7;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                int changed = IntUtils.updateChangedFlags(changedFlags | 1);
                PanelComposables.PanelContent(
                        captured1_PanelModel,
                        captured2_PanelConfig,
                        captured3_Modifier,
                        captured4_TimeConverter,
                        captured5_Function1,
                        captured6_Function1,
                        captured7_Function2,
                        composerGroup,
                        changed
                );
                break;
            }
            // Slot 1 is a DocumentState and slot 2 a String, followed by three Function1
            // callbacks, a Function2 and a Function0.
            case 5: {
                DocumentState captured1_DocumentState = (DocumentState) captured1;
                String captured2_String = (String) captured2;
                Function1 captured3_Function1 = (Function1) captured3;
                Function1 captured4_Function1 = (Function1) captured4;
                Function1 captured5_Function1 = (Function1) captured5;
                Function2 captured6_Function2 = (Function2) captured6;
                Function0 captured7_Function0 = (Function0) captured7;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                int changed = IntUtils.updateChangedFlags(changedFlags | 1);
                NostrEventReaderKt.NostrEventEmbed(
                        captured1_DocumentState,
                        captured2_String,
                        captured3_Function1,
                        captured4_Function1,
                        captured5_Function1,
                        captured6_Function2,
                        captured7_Function0,
                        composerGroup,
                        changed
                );
                break;
            }
            // Handles caseIndex 6 and every other value outside 0 to 5. Slot 1 must be an
            // AccountRepository, slot 6 a ChatController and slot 7 a SecureFlagPolicy.
            default: {
                AccountRepository captured1_Account = (AccountRepository) captured1;
                String captured2_String = (String) captured2;
                Function2 captured3_Function2 = (Function2) captured3;
                Function1 captured4_Function1 = (Function1) captured4;
                Function0 captured5_Function0 = (Function0) captured5;
                ChatController captured6_ChatController = (ChatController) captured6;
                SecureFlagPolicy captured7_Placement = (SecureFlagPolicy) captured7;
                Composer composerGroup = (Composer) composer;
                ((Integer) dirty).intValue();

                int changed = IntUtils.updateChangedFlags(changedFlags | 1);
                ProfileComposables2.ProfileHeader(
                        captured1_Account,
                        captured2_String,
                        captured3_Function2,
                        captured4_Function1,
                        captured5_Function0,
                        captured6_ChatController,
                        captured7_Placement,
                        composerGroup,
                        changed
                );
                break;
            }
        }
        // Function2 requires an Object result, so Unit is returned even though no branch produces
        // a value.
        return result;
    }
}
