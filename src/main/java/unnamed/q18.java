package unnamed;

/**
 * A scene of the app's pane navigation under R8's name (navigation3's Scene, as AutoMirroredIcons.selectListDetailScene
 * gives it back): its key. ItemSpec, the scene that shows entries, is one.
 */
public interface q18 {
    Object getKey();
}
