package unnamed;

/** The parts of the key package list, in the order StepCombiner adds them (KeyPackageState.entries). */
public enum SectionKind {
    CONTROLS,
    SUMMARY,
    SPACER,
    ITEMS
}
