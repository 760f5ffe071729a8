package unnamed

/** How MainActivity came to be created (LaunchOriginResolver); the launch trace is named after it. */
enum class LaunchOrigin {
    /** A new process, no saved state. */
    ColdProcessStart,
    /** The process had shown the shell before; a new activity without saved state. */
    WarmStart,
    /** Saved state in a process that still holds the shell (a configuration change). */
    Recreated,
    /** Saved state in a new process: the old one was ended in the background. */
    ProcessRestored,
}
