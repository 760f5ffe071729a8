/*
 * Immutable pair of a value string and an optional package name, with equals, hashCode and
 * toString built from both fields.
 */
package unnamed;

public final class PackageValue implements ParseResult {

    public final String value;

    public final String packageName;

    public PackageValue(String value, String packageName) {
        this.value = value;
        this.packageName = packageName;
    }

    public final String getValue() {
        return value;
    }

    public final String getPackageName() {
        return packageName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PackageValue)) {
            return false;
        }
        PackageValue value2 = (PackageValue) obj;
        // value is dereferenced here and in hashCode, so it must be non-null. packageName may be
        // null; it is compared through Equality.areSame and hashes as 0.
        return this.value.equals(value2.value) && Equality.areSame(this.packageName, value2.packageName);
    }

    @Override
    public int hashCode() {
        // Example: value "a" (hash 97) with a null packageName hashes to 97 * 31 = 3007.
        int hashCode = this.value.hashCode() * 31;
        String str = this.packageName;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public String toString() {
        return StringFormatter.join("Value(value=", this.value, ", packageName=", this.packageName, ")");
    }
}
