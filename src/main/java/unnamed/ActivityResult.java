/*
 * Holds the outcome of an activity call as an OK flag plus an optional Intent, with equality,
 * hashing and text built from both fields, so two results with equal parts behave as one value.
 */
package unnamed;

import android.content.Intent;

public final class ActivityResult implements ResultContract {
    public final boolean resultOk;
    public final Intent data;

    /**
     * Takes the Intent first and the flag second, the reverse of the field order.
     */
    public ActivityResult(Intent data, boolean resultOk) {
        this.resultOk = resultOk;
        this.data = data;
    }

    public final Intent getData() {
        return data;
    }

    public final boolean getResultOk() {
        return resultOk;
    }

    @Override
    public final boolean equals(Object other) {
        ActivityResult result;
        if (this != other) {
            if (!(other instanceof ActivityResult)) {
                return false;
            }
            result = (ActivityResult) other;
            if (resultOk != result.resultOk) {
                return false;
            }
            if (!UiUtils.equalsNullSafe(data, result.data)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so a true result with null data
        // hashes to 1231 * 31 = 38161.
        int boolHash = Boolean.hashCode(resultOk);
        int result = boolHash * 31;
        Intent intent = data;
        result += intent == null ? 0 : intent.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        String result = "Result(resultOk=";
        result = result + resultOk;
        StringBuilder sb = new StringBuilder(result);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        String finalResult = sb.toString();
        return finalResult;
    }
}
