package unnamed;

/**
 * The stage placement under the name EditorComposables.drawStroke takes it by (`density2.scale`,
 * `density2.scalePoint(point)`): where the editor's stage draws the target image, CanvasTransform.
 */
public class Density2 extends CanvasTransform {
    public Density2(float scale, float translateX, float translateY) {
        super(scale, translateX, translateY);
    }
}
