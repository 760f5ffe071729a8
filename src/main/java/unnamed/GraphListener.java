package unnamed;

/** What listens to a capture graph that SwitchTask 10 builds; no member is read. */
public interface GraphListener {
}
