package unnamed;

/** The value that MessageValueConverter's kind 13 takes (it reads nothing of it). */
public final class PanelValue {
}
