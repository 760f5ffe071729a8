package unnamed;

/** The model of a list row as StateMachineTask 0 hands it on to the row's content (ItemContent); no member is read. */
public interface ItemModel {
}
