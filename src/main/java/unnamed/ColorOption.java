package unnamed;

/**
 * One of the photo editor's brush colours (EditorComposables.colorOption): the packed ARGB colour, its name and
 * the text that announces it as selected (photo_editor_color_selected).
 */
public final class ColorOption {
    public final int color;
    public final String name;
    public final String selectedDescription;

    public ColorOption(int color, String name, String selectedDescription) {
        this.color = color;
        this.name = name;
        this.selectedDescription = selectedDescription;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorOption)) {
            return false;
        }
        ColorOption other = (ColorOption) obj;
        return color == other.color && name.equals(other.name) && selectedDescription.equals(other.selectedDescription);
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(color) * 31 + name.hashCode()) * 31 + selectedDescription.hashCode();
    }
}
