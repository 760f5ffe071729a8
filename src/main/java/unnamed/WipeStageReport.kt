package unnamed

/**
 * A stage of a data wipe as its report lists it (WipeReport counts the failures of all its stages): the
 * failures that the stage met, none when it went through.
 */
class WipeStageReport(val failures: List<Any?>)
