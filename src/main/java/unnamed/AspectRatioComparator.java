/*
 * Orders candidate aspect ratios by how well they fit a target ratio. computeBounds turns each
 * ratio into the largest rectangle of that ratio that fits a frame of the reference's numerator by
 * its denominator, which is 4 by 3 when no reference is given. compare then checks those
 * rectangles against the target's own rectangle.
 */
package unnamed;

import android.graphics.RectF;
import android.util.Rational;

import java.util.Comparator;

public final class AspectRatioComparator implements Comparator {
    public final Rational aspectRatio;
    public final RectF targetRect;

    public AspectRatioComparator(Rational targetRatio, Rational referenceRatio) {
        this.aspectRatio = referenceRatio == null ? new Rational(4, 3) : referenceRatio;
        // This must run after aspectRatio is set, because computeBounds reads it.
        this.targetRect = computeBounds(targetRatio);
    }

    public final RectF computeBounds(Rational rational) {
        float ratio = rational.floatValue();
        Rational reference = this.aspectRatio;
        if (ratio == reference.floatValue()) {
            return new RectF(0.0f, 0.0f, reference.getNumerator(), reference.getDenominator());
        }
        // For a ratio wider than the reference, the rectangle keeps the full reference width and
        // scales the height down: reference 4:3 and 16:9 give width 4 and height 9*4/16 = 2.25. A
        // narrower ratio such as 1:1 keeps height 3 and gets width 1*3/1 = 3.
        if (rational.floatValue() > reference.floatValue()) {
            return new RectF(0.0f, 0.0f, reference.getNumerator(), (float) rational.getDenominator() * reference.getNumerator() / rational.getNumerator());
        }
        return new RectF(0.0f, 0.0f, (float) rational.getNumerator() * reference.getDenominator() / rational.getDenominator(), reference.getDenominator());
    }

    // Ratios whose bounds cover the target come first, smaller area first;
    // otherwise the larger overlap with the target wins.
    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        Rational rational = (Rational) left;
        Rational other = (Rational) right;
        if (rational.equals(other)) {
            return 0;
        }
        RectF boundsRect1 = computeBounds(rational);
        RectF boundsRect2 = computeBounds(other);
        boolean firstCovers = boundsRect1.width() >= this.targetRect.width() && boundsRect1.height() >= this.targetRect.height();
        boolean secondCovers = boundsRect2.width() >= this.targetRect.width() && boundsRect2.height() >= this.targetRect.height();
        if (firstCovers && secondCovers) {
            return (int) Math.signum((boundsRect1.height() * boundsRect1.width()) - (boundsRect2.height() * boundsRect2.width()));
        }
        if (firstCovers) {
            return -1;
        }
        if (secondCovers) {
            return 1;
        }
        // Target 16:9 is 4 x 2.25. A 1:1 candidate (3 x 3) overlaps 3 x 2.25 = 6.75, and 3:4 (2.25
        // x 3) overlaps 2.25 x 2.25 ≈ 5.06, so 1:1 sorts before 3:4.
        return (int) (-Math.signum(area(boundsRect1, this.targetRect) - area(boundsRect2, this.targetRect)));
    }

    /**
     * Both rectangles start at the origin, so their overlap is the smaller width times the smaller
     * height.
     */
    public static float area(RectF rect, RectF bounds) {
        float width;
        if (rect.width() < bounds.width()) {
            width = rect.width();
        } else {
            width = bounds.width();
        }
        float height;
        if (rect.height() < bounds.height()) {
            height = rect.height();
        } else {
            height = bounds.height();
        }
        return width * height;
    }
}
