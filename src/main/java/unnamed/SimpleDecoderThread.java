/*
 * One Thread class with two modes chosen by the constructor. Type 0 runs a decoder loop on a
 * thread named for the decoder, and type 1 runs a WorkerTask once on a default-named thread.
 */
package unnamed;

public final class SimpleDecoderThread extends Thread {
    public final byte type;
    public final Object target;

    public SimpleDecoderThread(WorkerTask task) {
        super();
        this.type = 1;
        this.target = task;
    }

    public SimpleDecoderThread(SimpleDecoder decoder) {
        super("ExoPlayer:SimpleDecoder");
        this.type = 0;
        this.target = decoder;
    }

    @Override
    public final void run() {
        byte b = this.type;
        Object o = this.target;
        switch (b) {
            case 0: {
                SimpleDecoder decoder = (SimpleDecoder) o;
                try {
                    // Keep decoding until the decoder reports it is done.
                    while (decoder.decode()) {}
                    return;
                } catch (InterruptedException e) {
                    // An interrupt during decoding is rethrown unchecked, so run() ends with an
                    // uncaught IllegalStateException.
                    throw new IllegalStateException(e);
                }
            }
            // Any type other than 0 is treated as a WorkerTask.
            default: {
                ((WorkerTask) o).runTask();
                return;
            }
        }
    }
}
