package unnamed

import androidx.media3.common.util.Util
import java.math.RoundingMode

/** This value times [multiplier] over [divisor], rounded as asked, without overflowing in between (Media3's scaleLargeValue). */
fun Long.multiplyDivide(multiplier: Long, divisor: Long, roundingMode: RoundingMode): Long =
    Util.scaleLargeValue(this, multiplier, divisor, roundingMode)
