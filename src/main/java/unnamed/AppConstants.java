package unnamed;

public abstract class AppConstants {
    public static final int NONE;

    static {
        NONE = 0;
        ColorFactory.fromArgb(4284900966L);
        HoldInteraction.create(3, 0.0F);
    }
}
