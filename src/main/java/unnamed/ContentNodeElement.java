package unnamed;

import androidx.compose.ui.Modifier;

public final class ContentNodeElement extends BinderBase {
    public final WrapperBase content;

    public ContentNodeElement(WrapperBase wrapperBase) {
        this.content = wrapperBase;
    }

    @Override
    public final Modifier.Node create() {
        ContentNode contentNode = new ContentNode();
        contentNode.content = this.content;
        return contentNode;
    }

    @Override
    public final void update(Modifier.Node route) {
        ((ContentNode) route).content = this.content;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentNodeElement)) {
            obj = null;
        }
        ContentNodeElement contentNodeElement = (ContentNodeElement) obj;
        return contentNodeElement != null && UiUtils.equalsNullSafe(this.content, contentNodeElement.content);
    }

    @Override
    public final int hashCode() {
        return this.content.hashCode();
    }
}
