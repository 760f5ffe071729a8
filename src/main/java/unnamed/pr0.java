/*
 * A brush whose createShader returns the Shader it was built with, whatever size is requested.
 */
package unnamed;

import android.graphics.Shader;

public final class pr0 extends BrushBase {
    public final Shader shader;

    public pr0(Shader shader) {
        super();
        this.shader = shader;
    }

    @Override
    public final Shader createShader(long size) {
        return this.shader;
    }
}
