package unnamed;

public enum PublicKeyFormat {
    Npub,
    Hex,
    Nip05
}
