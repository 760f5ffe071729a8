/*
 * Read-only list of a chain's stages: the constructor copies the given list, so later edits to the
 * caller's list never reach it, and AbstractList rejects add and set.
 */
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/** A ByteBufferChain's stages in their order, fixed once made. */
public final class ProcessorList extends AbstractList<BufferStage> {
    private final ArrayList<BufferStage> stages;

    public ProcessorList(List<BufferStage> stages) {
        this.stages = new ArrayList<>(stages);
    }

    @Override
    public BufferStage get(int index) {
        return stages.get(index);
    }

    @Override
    public int size() {
        return stages.size();
    }
}
