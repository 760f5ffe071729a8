package unnamed;

/**
 * A cell's own placement (ElementDefaults.drawAtOffset reads it from the cell's value): the converter that
 * places the element in its cell, or null to use the layout's own.
 */
public final class ConverterHolder {
    public final TimeConverter converter;

    public ConverterHolder(TimeConverter converter) {
        this.converter = converter;
    }
}
