package unnamed;

import dev.ipf.whitenoise.android.R;

public final class SearchFailure implements SearchOutcome {
    public final int messageRes;
    public final String arg;

    public SearchFailure(int i, String str) {
        this.messageRes = i;
        this.arg = str;
    }

    public SearchFailure() {
        this(R.string.chat_list_search_invalid_npub, null);
    }

    public final String getArg() {
        return this.arg;
    }

    public final int getMessageRes() {
        return this.messageRes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchFailure)) {
            return false;
        }
        SearchFailure searchFailure = (SearchFailure) obj;
        if (this.messageRes != searchFailure.messageRes || !UiUtils.equalsNullSafe(this.arg, searchFailure.arg)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = Integer.hashCode(this.messageRes) * 31;
        String str = this.arg;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "Failed(messageRes=" + this.messageRes + ", arg=" + this.arg + ")";
    }
}
