/*
 * Layout modifier that sizes its child to the ratio scale, which is width divided by height.
 * measure tries up to eight candidate sizes, each derived from one bound of the incoming
 * constraints. It packs the first non-zero one with width in the high 32 bits and height in the
 * low 32, then measures the child at exactly that size. The intrinsic methods convert one axis
 * into the other with the same ratio.
 */
package unnamed;

public final class ScaleLayoutModifier extends Route implements IntrinsicMeasurer {
    public float scale;
    public boolean reverseOrder;

    @Override
    public final MeasureResult measure(MeasurePolicyContext measurePolicy, ValueMapper2 measurable, long coordinates) {
        // Candidate sizes are tried in preference order; 0 means no candidate fits.
        long size;
        // With reverseOrder, derivations that start from height go first. The first four tries
        // must satisfy the constraints (collapse true); the last four repeat the same order
        // without that check.
        if (this.reverseOrder) {
            size = this.heightToWidth(coordinates, true);
            if (PackedSize.sameValue(size, 0L)) {
                size = this.widthToHeight(coordinates, true);
                if (PackedSize.sameValue(size, 0L)) {
                    size = this.scaleWidth(coordinates, true);
                    if (PackedSize.sameValue(size, 0L)) {
                        size = this.scaleHeight(coordinates, true);
                        if (PackedSize.sameValue(size, 0L)) {
                            size = this.heightToWidth(coordinates, false);
                            if (PackedSize.sameValue(size, 0L)) {
                                size = this.widthToHeight(coordinates, false);
                                if (PackedSize.sameValue(size, 0L)) {
                                    size = this.scaleWidth(coordinates, false);
                                    if (PackedSize.sameValue(size, 0L)) {
                                        size = this.scaleHeight(coordinates, false);
                                        if (PackedSize.sameValue(size, 0L)) {
                                            size = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // The default order starts from width: min width, min height, max width, max height.
            // Each is first checked against the constraints, then tried again unchecked.
            size = this.widthToHeight(coordinates, true);
            if (PackedSize.sameValue(size, 0L)) {
                size = this.heightToWidth(coordinates, true);
                if (PackedSize.sameValue(size, 0L)) {
                    size = this.scaleHeight(coordinates, true);
                    if (PackedSize.sameValue(size, 0L)) {
                        size = this.scaleWidth(coordinates, true);
                        if (PackedSize.sameValue(size, 0L)) {
                            size = this.widthToHeight(coordinates, false);
                            if (PackedSize.sameValue(size, 0L)) {
                                size = this.heightToWidth(coordinates, false);
                                if (PackedSize.sameValue(size, 0L)) {
                                    size = this.scaleHeight(coordinates, false);
                                    if (PackedSize.sameValue(size, 0L)) {
                                        size = this.scaleWidth(coordinates, false);
                                        if (PackedSize.sameValue(size, 0L)) {
                                            size = 0L;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // When no candidate was found, the incoming constraints are kept and the child is measured
        // against them as given.
        if (!PackedSize.sameValue(size, 0L)) {
            // Unpacks the two 32-bit halves: for example (100L << 32) | 50 gives width 100 and
            // height 50.
            int width = (int)(size >> 32);
            int height = (int)(size & 4294967295L);
            boolean widthValid;
            if (width >= 0) {
                widthValid = true;
            } else {
                widthValid = false;
            }

            if ((widthValid & (height >= 0)) == false) {
                Preconditions.fail("width and height must be >= 0");
            }

            // Each of width and height is passed twice, replacing the incoming constraints with
            // ones built only from the chosen size.
            coordinates = ConstraintsUtil.fixedConstraints(width, width, height, height);
        }

        // Measures the child with the resulting constraints and passes it, wrapped in a
        // PlacementBlock, to measurePolicy.layout.
        AlignedPlaceable placeable = measurable.toRange(coordinates);
        return measurePolicy.layout(
                placeable.isInPlace,
                placeable.targetX,
                ConversationSortMode.EMPTY,
                new PlacementBlock(placeable, (byte)1)
        );
    }

    @Override
    public final int minIntrinsicWidth(Placeable measureScope, ValueMapper2 measurable, int height) {
        // A bounded height gives width = round(height * scale); for example, height 40 at scale
        // 1.5 gives 60. Integer.MAX_VALUE means unbounded, so the child's own measure is asked
        // instead.
        return height != Integer.MAX_VALUE ? Math.round(height * this.scale) : measurable.magnitudeOf(height);
    }

    @Override
    public final int maxIntrinsicWidth(Placeable measureScope, ValueMapper2 measurable, int height) {
        return height != Integer.MAX_VALUE ? Math.round(height * this.scale) : measurable.clampIndex(height);
    }

    @Override
    public final int minIntrinsicHeight(Placeable measureScope, ValueMapper2 measurable, int min) {
        // This is the inverse of the width case: 60 at scale 1.5 gives round(60 / 1.5) = 40, and
        // an unbounded value defers to the child.
        return min != Integer.MAX_VALUE ? Math.round(min / this.scale) : measurable.offsetOf(min);
    }

    @Override
    public final int maxIntrinsicHeight(Placeable measureScope, ValueMapper2 measurable, int min) {
        return min != Integer.MAX_VALUE ? Math.round(min / this.scale) : measurable.mapInt(min);
    }

    /**
     * Derives a size from the minimum height as width = round(minHeight * scale). Returns 0 when
     * minHeight is unbounded, when the width is not positive, or, with collapse set, when
     * ArithmeticGuard.fitsConstraints rejects the pair.
     */
    public final long heightToWidth(long constraints, boolean collapse) {
        int height = ConstraintBounds.minHeight(constraints);
        if (height != Integer.MAX_VALUE) {
            int width = Math.round(height * this.scale);
            if (width > 0 && (!collapse || ArithmeticGuard.fitsConstraints(width, height, constraints))) {
                return (long)width << 32 | (long)height & 4294967295L;
            }
        }
        return 0L;
    }

    /**
     * Counterpart of heightToWidth, starting from the minimum width: height = round(minWidth /
     * scale). For example, minWidth 100 at scale 2 gives height 50, packed as (100L << 32) | 50.
     */
    public final long widthToHeight(long constraints, boolean collapse) {
        int width = ConstraintBounds.minWidth(constraints);
        if (width != Integer.MAX_VALUE) {
            int height = Math.round(width / this.scale);
            if (height > 0 && (!collapse || ArithmeticGuard.fitsConstraints(width, height, constraints))) {
                return (long)width << 32 | (long)height & 4294967295L;
            }
        }
        return 0L;
    }

    /**
     * Derives a size from the maximum width with no unbounded check, so the candidate stands or
     * falls on the height > 0 and collapse tests alone.
     */
    public final long scaleHeight(long constraints, boolean collapse) {
        int width = ConstraintBounds.maxWidth(constraints);
        int height = Math.round(width / this.scale);
        if (height > 0 && (!collapse || ArithmeticGuard.fitsConstraints(width, height, constraints))) {
            return (long)width << 32 | (long)height & 4294967295L;
        }
        return 0L;
    }

    /**
     * Mirror of scaleHeight, starting from the maximum height: width = round(maxHeight * scale).
     * The result is rejected when the width is not positive or, with collapse set, when the pair
     * does not fit.
     */
    public final long scaleWidth(long constraints, boolean collapse) {
        int height = ConstraintBounds.maxHeight(constraints);
        int width = Math.round(height * this.scale);
        if (width > 0 && (!collapse || ArithmeticGuard.fitsConstraints(width, height, constraints))) {
            return (long)width << 32 | (long)height & 4294967295L;
        }
        return 0L;
    }
}
