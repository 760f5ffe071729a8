package unnamed;

/**
 * The state of the open-source licences screen (its request's state): LoadedLicenses once the list is
 * read. The callers read no member of it.
 */
public interface LicenseState {
}
