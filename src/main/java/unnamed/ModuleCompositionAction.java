/*
 * Composable callback with two bodies, chosen by the variant byte: variant 0 renders the module
 * header for the holder's current index, and every other variant renders the module list. Both
 * bodies run only when the composer allows it and otherwise skip to the end of their group.
 */
package unnamed;

public final class ModuleCompositionAction implements Function2 {
    public final byte variant;
    public final FlowHolder state;
    public final ModuleCallbacks callbacks;

    public ModuleCompositionAction(FlowHolder flowHolder, ModuleCallbacks moduleCallbacks, byte variant) {
        this.variant = variant;
        this.state = flowHolder;
        this.callbacks = moduleCallbacks;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Arrangement arrangement = Arrangement.DEFAULT;
        Unit unit = Unit.INSTANCE;
        FlowHolder flowState = this.state;
        // Variant 0 is the header; every other byte value falls through to the list.
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int changedFlags = (Integer) obj2;
                // Bit 0 and the low two bits of the incoming flags decide whether the body runs;
                // (changedFlags & 3) equal to 2 makes the second argument false.
                if (composer.shouldExecute(changedFlags & 1, (changedFlags & 3) != 2)) {
                    ModuleHeader.INSTANCE.render(flowState.currentIndex(), BuildersKt.styled(arrangement, ModuleSections.HEADER_STYLE), this.callbacks.onHeaderAction, composer, 3120);
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            default:
                Composer composer2 = (Composer) obj;
                int changedFlags2 = (Integer) obj2;
                if (composer2.shouldExecute(changedFlags2 & 1, (changedFlags2 & 3) != 2)) {
                    Modifier listModifier = BuildersKt.styled(arrangement, ModuleSections.LIST_STYLE);
                    int currentIndex = flowState.currentIndex();
                    // The list callback is remembered: a new FlowHolderAction is built only when
                    // the holder changed or the slot is still empty, so otherwise the same
                    // instance is passed on every recomposition.
                    boolean stateChanged = composer2.changed(flowState);
                    Object remembered = composer2.rememberedValue();
                    if (stateChanged || remembered == EmptySlot.INSTANCE) {
                        remembered = new FlowHolderAction(flowState, (byte) 0);
                        composer2.updateRememberedValue(remembered);
                    }
                    ModuleSections.moduleList(listModifier, currentIndex, (Function1) remembered, this.callbacks, composer2, 6);
                } else {
                    composer2.skipToGroupEnd();
                }
                break;
        }
        return unit;
    }
}
