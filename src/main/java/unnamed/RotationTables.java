package unnamed;

public abstract class RotationTables{
    public static SpringAnimator spinAnimator;
    public static SpringAnimator slideAnimator;
    public static SpringAnimator fadeAnimator;
    public static SpringAnimator zoomAnimator;
    public static SpringAnimator flipAnimator;
    public static SpringAnimator bounceAnimator;
    public static SpringAnimator pulseAnimator;
    public static SpringAnimator shakeAnimator;
    public static final EasingCurve easeInterpolator = new EasingCurve((byte) 20);
    public static final SpringConfig dampedSpring = new SpringConfig(2, 0.15F);
    public static final SpringConfig stiffSpring;
    public static final float[] rotate45Matrix;
    public static final float[] rotate90Matrix;

    static {
        stiffSpring = new SpringConfig(2, 0.5F);
        float[] rotation45 = Matrices.create();
        Matrices.rotate(rotation45, -45.0F);
        rotate45Matrix = rotation45;
        float[] rotation90 = Matrices.create();
        Matrices.rotate(rotation90, -90.0F);
        rotate90Matrix = rotation90;
        float[] rotation135 = Matrices.create();
        Matrices.rotate(rotation135, -135.0F);
    }
}
