/*
 * Holds an int table indexed by ModeKind ordinal and fills a StateKind table the same way. Each
 * entry gives the case number a switch takes for that ordinal, and entries left at zero match no
 * case.
 */
package unnamed;

public abstract class SwitchMaps {

  public static final int[] $SwitchMap$unnamed$ModeKind;

  // Ordinal-to-case tables for switches over enums.
  static {
    // ModeKind ordinal 0 maps to case 1 and ordinal 1 maps to case 2.
    int[] modeKindCases = new int[ModeKind.values().length];
    try {
      modeKindCases[0] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      modeKindCases[1] = 2;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ModeKind = modeKindCases;
    // StateKind ordinals 2, 3, 1 and 0 map to cases 1 through 4, in that order.
    int[] stateKindCases = new int[StateKind.values().length];
    try {
      stateKindCases[2] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      stateKindCases[3] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      stateKindCases[1] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      stateKindCases[0] = 4;
    } catch (NoSuchFieldError e) {}
  }
}
