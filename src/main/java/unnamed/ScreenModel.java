package unnamed;

/**
 * The model a screen's content is composed from, as EditorComposable kind 4 holds it and hands it to
 * ScreenContentLambda: the forward screen passes its signing-account SelectionState
 * (ForwardScreenUtils.java:482).
 */
public interface ScreenModel {
}
