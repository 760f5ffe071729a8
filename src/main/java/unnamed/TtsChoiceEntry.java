package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * Pairs a label with an action callback as a value object. Labels compare by value but actions by
 * reference, so two entries with equal labels and separately built lambdas are not equal.
 */
public final class TtsChoiceEntry {
  public final String label;
  public final Function0 action;

  public TtsChoiceEntry(Function0 action, String label) {
    this.label = label;
    this.action = action;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof TtsChoiceEntry)) {
      return false;
    }
    TtsChoiceEntry ttsChoiceEntry = (TtsChoiceEntry) obj;
    if (!uo4.l(this.label, ttsChoiceEntry.label)) {
      return false;
    }
    return this.action == ttsChoiceEntry.action;
  }

  @Override
  public final int hashCode() {
    // A null label or action throws NullPointerException here, because the constructor does not
    // check either one.
    return this.action.hashCode() + (this.label.hashCode() * 31);
  }

  @Override
  public final String toString() {
    return "CustomAccessibilityAction(label=" + this.label + ", action=" + this.action + ')';
  }
}
