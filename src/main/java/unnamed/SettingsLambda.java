package unnamed;

/**
 * The receiver of ContentLambda's text bodies 4, 5 and 15 (the scope their content is composed in); they only
 * check it is there.
 */
public interface SettingsLambda {
}
