/*
 * Pushes bytes through an ordered chain of stages: stages[i] is fed from buffers[i - 1], or from
 * the caller's input for the first stage, and leaves its output in buffers[i]. The two collections
 * are indexed in parallel and both start empty, so they must be filled to the same length before
 * drain or isFinished runs. drain sweeps the whole chain again and again until a full pass moves
 * no bytes. isFinished reports when input has ended, the last stage is done and its output is
 * consumed, while equality and hashing look only at the elements list.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public final class ByteBufferChain {
    /**
     * Output of each stage by position; its length, not stages.size(), decides lastIndex.
     */
    public ByteBuffer[] buffers;
    public final ProcessorList elements;
    public boolean inputEnded;
    public final ArrayList stages;

    public ByteBufferChain(ProcessorList elements) {
        this.elements = elements;
        ArrayList arrayList = new ArrayList();
        this.stages = arrayList;
        this.buffers = new ByteBuffer[0];
        StreamFormat unsetFormat = StreamFormat.unset;
        this.inputEnded = false;
    }

    /**
     * Index of the last stage, which is -1 while buffers is still the empty array.
     */
    public final int lastIndex() {
        return this.buffers.length - 1;
    }

    public final boolean isFinished() {
        return this.inputEnded && ((BufferStage) this.stages.get(lastIndex())).isDone() && !this.buffers[lastIndex()].hasRemaining();
    }

    public final boolean hasStages() {
        return !this.stages.isEmpty();
    }

    /**
     * A stage is fed only after the next stage has taken all of its previous output, so buffers[i]
     * is replaced only when it is empty. A step counts as progress when the stage consumed input
     * or produced output. The outer loop ends after the first pass with neither.
     */
    public final void drain(ByteBuffer inputBuffer) {
        boolean progressed = true;
        while (progressed) {
            progressed = false;
            for (int i = 0; i <= lastIndex(); i++) {
                if (!this.buffers[i].hasRemaining()) {
                    ArrayList arrayList = this.stages;
                    BufferStage bufferStage = (BufferStage) arrayList.get(i);
                    if (bufferStage.isDone()) {
                        // A finished stage with nothing left to hand on tells the next stage that
                        // its input is over; the last stage has no successor to tell.
                        if (!this.buffers[i].hasRemaining() && i < lastIndex()) {
                            ((BufferStage) arrayList.get(i + 1)).signalEndOfInput();
                        }
                    } else {
                        // An exhausted caller buffer is swapped for the shared empty buffer, so
                        // stage 0 is still fed when there is no input.
                        ByteBuffer source = i > 0 ? this.buffers[i - 1] : inputBuffer.hasRemaining() ? inputBuffer : BufferStage.EMPTY_BUFFER;
                        long remainingBefore = source.remaining();
                        bufferStage.feed(source);
                        this.buffers[i] = bufferStage.takeOutput();
                        long remainingAfter = source.remaining();
                        boolean stepProgressed = true;
                        // Consuming zero bytes still counts as progress if the stage emitted
                        // output, for example while flushing after end of input.
                        if (remainingBefore - remainingAfter <= 0) {
                            stepProgressed = this.buffers[i].hasRemaining();
                        }
                        progressed |= stepProgressed;
                    }
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ByteBufferChain)) {
            return false;
        }
        ProcessorList otherElements = ((ByteBufferChain) obj).elements;
        ProcessorList ownElements = this.elements;
        if (ownElements.size() != otherElements.size()) {
            return false;
        }
        for (int i = 0; i < ownElements.size(); i++) {
            // Elements are compared by reference, not with equals, even though hashCode uses the
            // list's own hashCode.
            if (ownElements.get(i) != otherElements.get(i)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.elements.hashCode();
    }
}
