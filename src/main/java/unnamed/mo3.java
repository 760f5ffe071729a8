package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/**
 * kotlinx.coroutines' FlowCollector under the name the first commit's Java collectors implement it by: their emit is i,
 * which the library's emit hands on to (AttachmentListObserver, the interaction collectors).
 */
public interface mo3 extends FlowCollector {
    Object i(Object value, Continuation continuation);

    @Override
    default Object emit(Object value, Continuation continuation) {
        return i(value, continuation);
    }
}
