package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A lifecycle effect's onStopOrDispose block (MultiCaseFunction2 kind 22): the effect's dispose
 * (b6 kind 17) runs it, handing it the value that waits for the close.
 */
public final class a5 {
    public final Function1 block;

    public a5(Function1 block) {
        this.block = block;
    }

    public void run(Object waitForClose) {
        block.invoke(waitForClose);
    }
}
