package unnamed;

/**
 * The quality a media slot is loaded at for a requested one (SwitchedLambda 24 reloads a cached
 * attachment only when this crosses between the reduced and the full size): no request and Low
 * both load the Standard preview, High and Original stay as asked.
 */
public final class MediaQualityHelper {
    private MediaQualityHelper() {
    }

    public static ChatContext normalize(ChatContext quality) {
        return quality == null || quality == ChatContext.Low ? ChatContext.Standard : quality;
    }
}
