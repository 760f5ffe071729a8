package unnamed;

/**
 * How a composer's expansion is saved per account and chat (ResourceTracker, ComposerPaneKt's
 * storeMode and resolveSavedMode; MainShellViewModel restores it by name): a manual height, or full
 * screen. The automatic mode saves nothing. Declaration order fixes the ordinals that
 * ResourceTracker.isValid and resolveSavedMode read.
 */
public enum ExpansionMode {
    Manual,
    FullScreen
}
