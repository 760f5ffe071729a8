package unnamed;

public final class ScheduledRunnable implements Runnable {
    public final byte kind;
    public final ComponentHolder holder;

    public ScheduledRunnable(ComponentHolder componentHolder, byte kind) {
        this.kind = kind;
        this.holder = componentHolder;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ComponentHolder componentHolder = this.holder;
                ListenerDispatcher dispatcher = (ListenerDispatcher) componentHolder.listener;
                if (dispatcher != null) {
                    ((ObserverRegistry) componentHolder.owner).removeObserver(dispatcher);
                    return;
                }
                return;
            default:
                ComponentHolder componentHolder2 = this.holder;
                ListenerDispatcher dispatcher2 = (ListenerDispatcher) componentHolder2.listener;
                if (dispatcher2 == null) {
                    dispatcher2 = new ListenerDispatcher(componentHolder2);
                    componentHolder2.listener = dispatcher2;
                }
                ((ObserverRegistry) componentHolder2.owner).addObserver(dispatcher2);
                return;
        }
    }
}
