/*
 * Modifier node that passes pointer events and halt to a PointerInputHandlerNode delegate built
 * around a NodeCallback over itself. It records on each focus event whether focus is held.
 * getPositionMillis returns a value packed from four density-scaled sizes.
 */
package unnamed;

public final class PaddedLayoutNode extends DelegatingNodeBase implements PlaybackController2, FocusEventNode, FocusableNode {
   public final PointerInputHandlerNode delegate;
   public Task3 content;
   public boolean visible;

   public PaddedLayoutNode(Task3 content) {
      this.content = content;
      // The handler is registered with addDelegate before it is stored, so it joins this node's
      // delegates as well as being reachable through the field.
      PointerInputHandlerNode handler = PointerInputNodes.create(new NodeCallback(this, (byte)7));
      this.addDelegate(handler);
      this.delegate = handler;
   }

   @Override
   public final void onEvent(SampleBatch batch, MainDispatcher dispatcher, long bounds) {
      this.delegate.onEvent(batch, dispatcher, bounds);
   }

   @Override
   public final void onReceive(FocusStateInfo state) {
      // visible tracks hasFocus on every focus change; nothing here ties it to what is drawn.
      this.visible = state.hasFocus();
   }

   @Override
   public final void halt() {
      this.delegate.halt();
   }

   @Override
   public final long getPositionMillis() {
      Density density = NotificationUiHelpers.getNodeCoordinator(this).density;
      TouchBoundsCompanion.INSTANCE.getClass();
      int defaultFlags = TouchBoundsDefaults.defaultFlags;
      // Each size goes through the node coordinator's density before packing, in the order 10, 40,
      // 10, 40, so changing one position changes which side of the packed value it fills.
      return MemberFetcher.packBounds(density.roundToPx(10.0F), density.roundToPx(40.0F), density.roundToPx(10.0F), density.roundToPx(40.0F));
   }
}
