package unnamed

import androidx.compose.ui.graphics.Matrix

/** compose-ui-graphics' Matrix as RotationTables calls it: a new identity matrix's values, and a turn about z in place. */
object Matrices {
    @JvmStatic
    fun create(): FloatArray = Matrix().values

    @JvmStatic
    fun rotate(values: FloatArray, degrees: Float) = Matrix(values).rotateZ(degrees)
}
