package unnamed;

/** A value that can be interpolated towards another of its kind (SolidColorBrush.lerp). */
public interface ImmutableMarker {
    Object lerp(float fraction, Object other);
}
