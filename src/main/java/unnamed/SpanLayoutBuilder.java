/*
 * Builds one row of a span-based grid. The provider supplies the row's first item index and span
 * sizes. Each item then gets a cell from the factory, with a width covering its consecutive spans,
 * and the cells go into a RowLayout. spans and spanWidths hold the same object, whose positions
 * and sizes arrays give each span's offset and width.
 */
package unnamed;

public final class SpanLayoutBuilder {
    public final MicrophoneArbiter spans;
    public final MicrophoneArbiter spanWidths;
    public final int totalCount;
    public final int spacing;
    public final CellFactory factory;
    public final RowProvider provider;

    public SpanLayoutBuilder(MicrophoneArbiter spans, int itemCount, int mainAxisSpacing, CellFactory factory, RowProvider rowProvider) {
        this.spans = spans;
        this.spanWidths = spans;
        this.totalCount = itemCount;
        this.spacing = mainAxisSpacing;
        this.factory = factory;
        this.provider = rowProvider;
    }

    public final long computeWidth(int startSpan, int spanSize) {
        int width;
        MicrophoneArbiter spanWidths = this.spanWidths;
        if (spanSize == 1) {
            width = ((int[])spanWidths.sizes)[startSpan];
        } else {
            // A multi-span width runs from the first span's start to the last span's end, so gaps
            // between spans are included. Example: positions [0, 110] and sizes [100, 100] give
            // 110 + 100 − 0 = 210.
            int startOffset = ((int[])spanWidths.sizes)[(startSpan + spanSize) - 1] + ((int[])spanWidths.positions)[(startSpan + spanSize) - 1];
            width = startOffset - ((int[])spanWidths.positions)[startSpan];
        }
        if (width < 0) {
            width = 0;
        }
        if (width < 0) {
            Preconditions.require("width must be >= 0");
        }
        // The width goes in as both of the first two arguments, so the result describes one exact
        // width.
        return ConstraintsUtil.constrain(width, width, 0, Integer.MAX_VALUE);
    }

    public final RowLayout createRow(int rowIndex) {
        int mainAxisSpacing;
        RowSpec row = this.provider.getRow(rowIndex);
        int index = row.firstItemIndex;
        int rowSize = row.spans.size();
        // Spacing applies to every row except an empty one and the row whose items end exactly at
        // totalCount. Example: totalCount 10 and a row starting at 8 with 2 items get 0.
        if (rowSize != 0 && index + rowSize != totalCount) {
            mainAxisSpacing = this.spacing;
        } else {
            mainAxisSpacing = 0;
        }
        Cell[] itemsOnRow = new Cell[rowSize];
        int startSpan = 0;
        int i = 0;
        while (i < rowSize) {
            int spanSize = (int) ((IntHandle) row.spans.get(i)).value;
            long width = computeWidth(startSpan, spanSize);
            Cell cell = factory.createCell(index + i, startSpan, spanSize, mainAxisSpacing, width);
            itemsOnRow[i] = cell;
            // Spans accumulate, so each item starts where the previous one ended. A row's span
            // sizes must fit within the spanWidths arrays.
            startSpan += spanSize;
            i = i + 1;
        }
        return new RowLayout(rowIndex, itemsOnRow, spans, row.spans, mainAxisSpacing);
    }
}
