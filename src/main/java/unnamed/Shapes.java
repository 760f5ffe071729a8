/*
 * Set of corner shapes in eight sizes for the UI theme. The five-argument constructor takes the
 * five base sizes and always fills the three larger in-between sizes from ShapeDefaults. The
 * no-argument constructor passes ShapeDefaults for the base five as well. Equality, hash and text
 * cover the eight size fields.
 */
package unnamed;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class Shapes {
	public final CornerBasedShape extraSmall;
	public final CornerBasedShape small;
	public final CornerBasedShape medium;
	public final CornerBasedShape largeIncreased;
	public final CornerBasedShape large;
	public final CornerBasedShape extraLarge;
	public final CornerBasedShape extraLargeIncreased;
	public final CornerBasedShape extraExtraLarge;
	/** medium under its shrunk name (the app theme's shapes are read as c.c). */
	public final CornerBasedShape c;
	/** The fully rounded ends of the emoji picker's chips and cells: the circle shape (RoundedCornerShape(50%)). */
	public static final RoundedCornerShape pill = ShapeFactory.CIRCLE;

	public Shapes() {
		this(ShapeDefaults.extraSmall, ShapeDefaults.small, ShapeDefaults.medium, ShapeDefaults.large, ShapeDefaults.extraLarge);
	}

	public Shapes(CornerBasedShape shapeValue, CornerBasedShape shapeValue2, CornerBasedShape shapeValue3, CornerBasedShape shapeValue4, CornerBasedShape shapeValue5) {
		// The three extra sizes are not parameters, so every instance gets the ShapeDefaults
		// values for them whatever is passed in.
		CornerBasedShape shape6 = ShapeDefaults.largeIncreased;
		CornerBasedShape shape7 = ShapeDefaults.extraLargeIncreased;
		CornerBasedShape shape8 = ShapeDefaults.extraExtraLarge;
		this.extraSmall = shapeValue;
		this.small = shapeValue2;
		this.medium = shapeValue3;
		this.large = shapeValue4;
		this.extraLarge = shapeValue5;
		this.largeIncreased = shape6;
		this.extraLargeIncreased = shape7;
		this.extraExtraLarge = shape8;
		// c takes the same argument as medium and cannot diverge from it, since both fields are
		// final.
		this.c = shapeValue3;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Shapes)) {
			return false;
		}
		Shapes shape = (Shapes) obj;
		// c is left out of the comparison; it always holds the same object as medium, so comparing
		// medium covers it.
		return UiUtils.equalsNullSafe(this.extraSmall, shape.extraSmall) && UiUtils.equalsNullSafe(this.small, shape.small) && UiUtils.equalsNullSafe(this.medium, shape.medium) && UiUtils.equalsNullSafe(this.large, shape.large) && UiUtils.equalsNullSafe(this.extraLarge, shape.extraLarge) && UiUtils.equalsNullSafe(this.largeIncreased, shape.largeIncreased) && UiUtils.equalsNullSafe(this.extraLargeIncreased, shape.extraLargeIncreased) && UiUtils.equalsNullSafe(this.extraExtraLarge, shape.extraExtraLarge);
	}

	@Override
	public int hashCode() {
		// The fields fold in size order extraSmall, small, medium, large, extraLarge,
		// largeIncreased, extraLargeIncreased, extraExtraLarge, not declaration order. The running
		// value is multiplied by 31 before each next field is added.
		return this.extraExtraLarge.hashCode() + ((this.extraLargeIncreased.hashCode() + ((this.largeIncreased.hashCode() + ((this.extraLarge.hashCode() + ((this.large.hashCode() + ((this.medium.hashCode() + ((this.small.hashCode() + (this.extraSmall.hashCode() * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
	}

	public String toString() {
		// Fields print in size order, with largeIncreased placed after large.
		return "Shapes(extraSmall=" + this.extraSmall + ", small=" + this.small + ", medium=" + this.medium + ", large=" + this.large + ", largeIncreased=" + this.largeIncreased + ", extraLarge=" + this.extraLarge + ", extralargeIncreased=" + this.extraLargeIncreased + ", extraExtraLarge=" + this.extraExtraLarge + ')';
	}

	/** RoundedCornerShape(size.dp) (ShapeFactory.rounded), under the emoji picker's name. */
	public static RoundedCornerShape rounded(float size) {
		return ShapeFactory.rounded(size);
	}
}
