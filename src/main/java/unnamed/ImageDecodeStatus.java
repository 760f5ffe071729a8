/*
 * Seven named outcomes whose declaration order fixes each constant's ordinal.
 */
package unnamed;

public enum ImageDecodeStatus {
    Empty,
    Unsupported,
    Animated,
    InvalidBounds,
    DimensionLimit,
    PixelLimit,
    AspectRatioLimit
}
