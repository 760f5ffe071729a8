package unnamed;

import java.util.List;

/**
 * A scene that shows entries of the back stack (AutoMirroredIcons.selectListDetailScene keeps its scene as one while it
 * reads the overrides): the entries it shows. ItemSpec is one.
 */
public interface cx6 extends q18 {
    List getContents();
}
