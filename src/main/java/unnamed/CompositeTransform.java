/*
 * Fans every Transform event out to each transform in the list, calling them in list order with
 * the same index and argument.
 */
package unnamed;

import java.util.List;

/** Several transforms as one (LayoutUtils2.combine): each event goes to each of them, in the given order. */
public final class CompositeTransform implements Transform {
    /**
     * Kept as passed in, not copied. An empty list makes every event a no-op, and a transform that
     * throws keeps the later ones from seeing that event.
     */
    public final List<Transform> transforms;

    public CompositeTransform(List<Transform> transforms) {
        this.transforms = transforms;
    }

    @Override
    public void onPayload(int index, Payload payload) {
        for (Transform transform : this.transforms) {
            transform.onPayload(index, payload);
        }
    }

    @Override
    public void onSuspendOwner(int index, SuspendOwner owner) {
        for (Transform transform : this.transforms) {
            transform.onSuspendOwner(index, owner);
        }
    }

    @Override
    public void onIndex(int index) {
        for (Transform transform : this.transforms) {
            transform.onIndex(index);
        }
    }
}
