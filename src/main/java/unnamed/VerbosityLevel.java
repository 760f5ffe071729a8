package unnamed;

/**
 * How much a screen reports (GroupScreens.kt's DefaultVerbosity, the file's default: QUIET). Only the
 * level that file names is here.
 */
public enum VerbosityLevel {
    QUIET
}
