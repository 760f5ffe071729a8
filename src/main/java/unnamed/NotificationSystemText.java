package unnamed;

public final class NotificationSystemText {
    public final String title;
    public final String body;

    public NotificationSystemText(String title, String body) {
        this.title = title;
        this.body = body;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof NotificationSystemText)) return false;
        NotificationSystemText that = (NotificationSystemText) other;
        return UiUtils.equalsNullSafe(this.title, that.title) && this.body.equals(that.body);
    }

    @Override
    public final int hashCode() {
        String t = this.title;
        int h = t == null ? 0 : t.hashCode();
        return this.body.hashCode() + h * 31;
    }

    @Override
    public final String toString() {
        String t = this.title;
        String b = this.body;
        StringBuilder sb = new StringBuilder("NotificationSystemText(title=");
        sb.append(t);
        sb.append(", body=");
        sb.append(b);
        sb.append(")");
        return sb.toString();
    }
}
