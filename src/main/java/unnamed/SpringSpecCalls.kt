package unnamed

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedSpringSpec


/** The spring vectorized for a converter (ValueAnimator2's dispatcher): SpringSpec.vectorize under the called name. */
fun SpringSpec.resolve(converter: TwoWayConverter<*, *>): VectorizedSpringSpec<*> = vectorize(converter)
