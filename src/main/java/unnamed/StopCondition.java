package unnamed;

import kotlin.jvm.functions.Function1;

/** Whether an animated scroll stops, given the total distance consumed so far (StateMachineTask 21). */
public interface StopCondition extends Function1 {
}
