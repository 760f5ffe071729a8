/*
 * Immutable value holding an installation token string with its expiration and creation
 * timestamps; equality, hash and text output all use these three fields.
 */
package unnamed;

public final class InstallationTokenResult {
	public final String token;
	public final long tokenExpirationTimestamp;
	public final long tokenCreationTimestamp;

	public InstallationTokenResult(long tokenExpirationTimestamp, long tokenCreationTimestamp, String token) {
		this.token = token;
		this.tokenExpirationTimestamp = tokenExpirationTimestamp;
		this.tokenCreationTimestamp = tokenCreationTimestamp;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (obj instanceof InstallationTokenResult) {
			InstallationTokenResult installationTokenResult = (InstallationTokenResult) obj;
			// The token is compared by string content and both timestamps by exact value, so two
			// results built separately from the same three values are equal.
			return this.token.equals(installationTokenResult.token) && this.tokenExpirationTimestamp == installationTokenResult.tokenExpirationTimestamp && this.tokenCreationTimestamp == installationTokenResult.tokenCreationTimestamp;
		}
		return false;
	}

	@Override
	public int hashCode() {
		long j = this.tokenExpirationTimestamp;
		// Each long timestamp is folded to an int by XOR of its high and low 32 bits, then mixed
		// into a running value multiplied by 1000003; for example 0x100000002 folds to 1 ^ 2 = 3.
		int iHashCode = ((this.token.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)));
		long j2 = this.tokenCreationTimestamp;
		return ((int) (j2 ^ (j2 >>> 32))) ^ (iHashCode * 1000003);
	}

	public String toString() {
		StringBuilder sb = new StringBuilder("InstallationTokenResult{token=");
		sb.append(this.token);
		sb.append(", tokenExpirationTimestamp=");
		sb.append(this.tokenExpirationTimestamp);
		sb.append(", tokenCreationTimestamp=");
		return HashCombiner.appendLast(sb, this.tokenCreationTimestamp, "}");
	}
}
