package unnamed;

/** The open text context menu session that f3 kind 25 hands each item's click (hd2 closes it after the click). */
public interface l29 {
}
