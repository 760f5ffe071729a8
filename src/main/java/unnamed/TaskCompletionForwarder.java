package unnamed;

public final class TaskCompletionForwarder implements ValueObserver {
    public Object future;

    public TaskCompletionForwarder(SettableTaskFuture fut) {
        future = fut;
    }

    @Override
    public void onValue(PendingTask value) {
        SettableTaskFuture targetFuture = (SettableTaskFuture) future;
        if (value.canceled) {
            targetFuture.cancel(false);
        } else if (value.isSuccessful()) {
            Object result = value.getResult();
            Object payload = result == null ? FutureState.NULL_VALUE : result;
            if (FutureState.ATOMIC_HELPER.casValue(targetFuture, null, payload)) {
                SettableTaskFuture.complete(targetFuture);
            }
        } else {
            Exception thrown = value.getException();
            if (thrown == null) {
                ErrorUtils.throwIllegalState();
                return;
            }
            FailureValue failure = new FailureValue(thrown);
            if (FutureState.ATOMIC_HELPER.casValue(targetFuture, null, failure)) {
                SettableTaskFuture.complete(targetFuture);
            }
        }
    }

    public TaskCompletionForwarder() {}
}
