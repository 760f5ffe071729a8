package unnamed;

import kotlin.jvm.functions.Function3;

/** The forward sheet's submit callback under the called name (ForwardUiKt.ShowGroupMembers): a Function3, as forwardSheet takes it. */
public interface SubmitCallback extends Function3 {
}
