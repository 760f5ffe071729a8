/*
 * Immutable pairing of a CameraStreamConfig with an int index.
 */
package unnamed;

public final class NodeIndex {
  public final CameraStreamConfig node;
  public final int index;

  public NodeIndex(CameraStreamConfig node, int index) {
    this.node = node;
    this.index = index;
  }
}
