package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

/**
 * A paint as a brush sets it (ui-graphics' Paint over android.graphics.Paint): alpha as a fraction,
 * the color as a packed Color, and the shader, kept as `shader`.
 */
public final class PaintParams {
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public Object shader;

    public final void setAlpha(float alpha) {
        this.paint.setAlpha(Math.round(alpha * 255.0f));
    }

    public final void setColor(long color) {
        this.paint.setColor(dl1.toArgb(color));
    }

    public final void setShader(Shader shader) {
        this.shader = shader;
        this.paint.setShader(shader);
    }
}
