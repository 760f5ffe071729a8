/*
 * The constructor builds a state holder whose value points back at this node and hands a
 * composable built on that value to i1; e0 exposes the holder.
 */
package unnamed;

public final class StateHostScreen extends fw2 implements k36, ut1 {

    public Listener stateParams;

    public final fj0 state;

    public StateHostScreen(Listener stateParams) {
        this.stateParams = stateParams;
        NodeStateValue nodeStateValue = new NodeStateValue(this);
        fj0 valueProvider2 = new fj0();
        ((nz6) valueProvider2.d).setValue(nodeStateValue);
        this.state = valueProvider2;
        ActionDispatcher2 actionDispatcher2 = new ActionDispatcher2(this, (byte) 11);
        DefaultHandler defaultHandler = new DefaultHandler((byte) 18);
        ValueProvider1 valueProvider1 = new ValueProvider1(nodeStateValue, actionDispatcher2);
        ComposableScreen2 composableScreen2 = new ComposableScreen2(defaultHandler, valueProvider1, (byte) 15);
        i1(new k43(composableScreen2, 1));
    }

    @Override
    public final d7b e0() {
        return this.state;
    }
}
