package unnamed;

public final class DictationPreferenceState {

    public final Long finishAfterSilenceMillis;
    public final DeliveryMode deliveryMode;

    /** The two settings under the names the dictation session's snapshot callbacks read them by (ThunkAction 20, 21). */
    public final Long primary;
    public final DeliveryMode secondary;

    public DictationPreferenceState(Long finishAfterSilenceMillis, DeliveryMode deliveryMode) {
        this.finishAfterSilenceMillis = finishAfterSilenceMillis;
        this.deliveryMode = deliveryMode;
        this.primary = finishAfterSilenceMillis;
        this.secondary = deliveryMode;
    }

    public static DictationPreferenceState copy(DictationPreferenceState instance, Long finishAfterSilenceMillis, DeliveryMode deliveryMode, int flags) {
        if ((flags & 1) != 0) {
            finishAfterSilenceMillis = instance.finishAfterSilenceMillis;
        }
        if ((flags & 2) != 0) {
            deliveryMode = instance.deliveryMode;
        }
        return new DictationPreferenceState(finishAfterSilenceMillis, deliveryMode);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DictationPreferenceState)) {
            return false;
        }
        DictationPreferenceState other = (DictationPreferenceState) obj;
        return BoxModifierFactory.equalsNullSafe(this.finishAfterSilenceMillis, other.finishAfterSilenceMillis) && this.deliveryMode == other.deliveryMode;
    }

    @Override
    public final int hashCode() {
        Long finishAfterSilenceMillis = this.finishAfterSilenceMillis;
        int hash = (finishAfterSilenceMillis == null ? 0 : finishAfterSilenceMillis.hashCode()) * 31;
        return this.deliveryMode.hashCode() + hash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ConversationDictationPreferenceState(finishAfterSilenceMillis=");
        builder.append(this.finishAfterSilenceMillis);
        builder.append(", deliveryMode=");
        builder.append(this.deliveryMode);
        builder.append(")");
        return builder.toString();
    }
}
