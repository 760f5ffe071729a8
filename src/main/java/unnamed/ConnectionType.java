package unnamed;

/**
 * The kinds of connection that the automatic media downloads are set for, in the order of their
 * labels and icons (Wi-Fi, mobile data, roaming, metered: the strings network_wifi, network_mobile,
 * network_roaming, network_metered). ChipRowLambda's auto-download rows pick the icon by ordinal.
 */
public enum ConnectionType {
    Wifi,

    Mobile,

    Roaming,

    Metered
}
