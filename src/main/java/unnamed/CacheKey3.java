/*
 * Value key of a string and two flags. It equals only another instance of exactly this class with
 * matching fields, and TextUtils.equals lets either string be null.
 */
package unnamed;

import android.text.TextUtils;

public final class CacheKey3 {
    public final String value;
    public final boolean flagOne;
    public final boolean flagTwo;

    public CacheKey3(boolean zFlagOne, boolean zFlagTwo, String str) {
        this.value = str;
        this.flagOne = zFlagOne;
        this.flagTwo = zFlagTwo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && obj.getClass() == CacheKey3.class) {
            CacheKey3 cacheKey3 = (CacheKey3) obj;
            return TextUtils.equals(this.value, cacheKey3.value) && this.flagOne == cacheKey3.flagOne && this.flagTwo == cacheKey3.flagTwo;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, chained onto the
        // string's hash with the usual multiply-by-31 step.
        int iCombine = HashCombiner.combine(31, 31, this.value) + (this.flagOne ? 1231 : 1237);
        return (iCombine * 31) + (this.flagTwo ? 1231 : 1237);
    }
}
