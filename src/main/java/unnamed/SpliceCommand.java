package unnamed;

public abstract class SpliceCommand implements k16 {

    @Override
    public String toString() {
        // The concrete subclass name appears, for example "type=" followed by the simple name.
        return "SCTE-35 splice command: type=".concat(getClass().getSimpleName());
    }
}
