package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class CachedLastPositionOffset implements PopupPositioner {
  public final TimeConverter flingDecay;
  public final PositionProvider positionSource;
  public long lastPosition;

  public CachedLastPositionOffset(TimeConverter flingDecay, PositionProvider positionSource) {
    this.flingDecay = flingDecay;
    this.positionSource = positionSource;
    lastPosition = 0L;
  }

  /** A text selection handle's popup (ComposeUtils3.renderPlaceholder): foundation's handle offset provider gives the position. */
  public CachedLastPositionOffset(TimeConverter flingDecay, androidx.compose.foundation.text.selection.OffsetProvider handle) {
    this(flingDecay, HandlePositions.of(handle));
  }

  @Override
  public final long h(DensityScope density, long currentValue, LayoutDirection layoutNode, long velocity) {
    long lastPos = positionSource.b();
    // An unspecified packed position falls back to the last known one
    if ((0x7FFFFFFF7FFFFFFFL & lastPos) == 0x7FC000007FC00000L) {
      lastPos = lastPosition;
    }
    lastPosition = lastPos;

    long velocityAdjusted = flingDecay.convertTime(velocity, 0L, layoutNode);
    long posFromMin = LongValue.d(density.c(), eo9.T(lastPos));
    return LongValue.d(posFromMin, velocityAdjusted);
  }
}
