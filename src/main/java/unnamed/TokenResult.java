package unnamed;

/**
 * An app installation's entry as TokenResultBuilder builds it: its id (fid), its registration status, the auth
 * token with its lifetime and the time it was made, the refresh token's name, and the installation's uuid.
 */
public final class TokenResult {
    public final String authToken;
    public final int registrationStatus;
    public final String fid;
    public final String tokenName;
    public final long expiresInSecs;
    public final long tokenCreationEpochInSecs;
    public final String uuid;

    public TokenResult(String authToken, int registrationStatus, String fid, String tokenName, long expiresInSecs, long tokenCreationEpochInSecs, String uuid) {
        this.authToken = authToken;
        this.registrationStatus = registrationStatus;
        this.fid = fid;
        this.tokenName = tokenName;
        this.expiresInSecs = expiresInSecs;
        this.tokenCreationEpochInSecs = tokenCreationEpochInSecs;
        this.uuid = uuid;
    }
}
