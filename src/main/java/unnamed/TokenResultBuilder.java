/*
 * Collects token fields and builds a TokenResult only when registrationStatus is nonzero and
 * setFlags is exactly 3, bit 1 meaning expiresInSecs was set and bit 2 tokenCreationEpochInSecs;
 * otherwise it logs the missing names and returns null.
 */
package unnamed;

public final class TokenResultBuilder {

    public String authToken;
    public int registrationStatus;
    public String fid;
    public String tokenName;
    public long expiresInSecs;
    public long tokenCreationEpochInSecs;
    public String uuid;
    public byte setFlags;

    public final TokenResult build() {
        // The string fields are not checked, so they may be null in the result. A setFlags of 7
        // fails this test yet names nothing missing below.
        if (this.setFlags == 3 && this.registrationStatus != 0) {
            return new TokenResult(this.authToken, this.registrationStatus, this.fid, this.tokenName, this.expiresInSecs, this.tokenCreationEpochInSecs, this.uuid);
        }

        StringBuilder sb = new StringBuilder();
        if (this.registrationStatus == 0) {
            sb.append(" registrationStatus");
        }

        if ((this.setFlags & 1) == 0) {
            sb.append(" expiresInSecs");
        }

        if ((this.setFlags & 2) == 0) {
            sb.append(" tokenCreationEpochInSecs");
        }

        // Example: setFlags 1 with status 0 logs " registrationStatus tokenCreationEpochInSecs".
        Logger2.logMissing("Missing required properties:", sb);
        return null;
    }
}
