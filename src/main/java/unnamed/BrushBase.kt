package unnamed

import android.graphics.Shader
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.ShaderBrush

/**
 * A ShaderBrush that a Java class can extend: ShaderBrush.createShader's own name is
 * mangled, as it takes a Size, so the Java class gives the shader in [createShader] with the size packed
 * as compiled code holds it (width in the high 32 bits, height in the low ones).
 */
abstract class BrushBase : ShaderBrush() {
    override fun createShader(size: Size): Shader = createShader(size.packedValue)

    abstract fun createShader(size: Long): Shader
}
