package unnamed;

/**
 * What StateDispatchLambda keeps in its settings slot: the composition's installer (InstallerSource) that its kind 0
 * hands the file row's open, and, in its other kinds, one of the actions it runs as a Function0.
 */
public interface CallableBase {
}
