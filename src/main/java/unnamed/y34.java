package unnamed;

/**
 * ChatAppUtils.GroupAvatar's when over an avatar override's ServerUrlType: the branch each ordinal
 * takes. LEGACY_URL 1 (the override shows when its key is the avatar URL), FALLBACK_URL 2 (when there
 * is no avatar URL, its key is the fallback and nothing is remembered), ENCRYPTED_GROUP 3 (never
 * there: it replaced the remembered image before).
 */
public final class y34 {
    public static final int[] $SwitchMap$unnamed$ServerUrlType = new int[ServerUrlType.values().length];

    static {
        $SwitchMap$unnamed$ServerUrlType[ServerUrlType.LEGACY_URL.ordinal()] = 1;
        $SwitchMap$unnamed$ServerUrlType[ServerUrlType.FALLBACK_URL.ordinal()] = 2;
        $SwitchMap$unnamed$ServerUrlType[ServerUrlType.ENCRYPTED_GROUP.ordinal()] = 3;
    }

    private y34() {
    }
}
