package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.selects.SelectInstance;

/**
 * A select over clauses (kotlinx's SelectImplementation as CancellableRequest reads it): the context
 * it runs in, the clause that won and its result, and the handle of the registration that waits for it (disposed
 * once a clause is selected).
 */
public class SelectState implements SelectInstance {
    public final CoroutineContext context;
    public Object selectedClause;
    public Object result;
    public DisposableHandle disposableHandle;

    public SelectState(CoroutineContext context) {
        this.context = context;
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    /** Selects clauseObject with result unless a clause was selected already; the waiting registration is let go. */
    @Override
    public synchronized boolean trySelect(Object clauseObject, Object result) {
        if (selectedClause != null) {
            return false;
        }
        selectedClause = clauseObject;
        this.result = result;
        DisposableHandle handle = disposableHandle;
        if (handle != null) {
            handle.dispose();
        }
        return true;
    }

    @Override
    public void disposeOnCompletion(DisposableHandle handle) {
        disposableHandle = handle;
    }

    /** A clause whose result was ready while it registered. */
    @Override
    public void selectInRegistrationPhase(Object result) {
        this.result = result;
    }
}
