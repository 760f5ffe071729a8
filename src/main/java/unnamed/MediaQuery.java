package unnamed;

/**
 * Which media to list (BootstrapCoroutine 14 hands it to MarmotInterface.listMedia): the account (target) and the
 * group (page) whose media are listed.
 */
public final class MediaQuery {
    public final String target;
    public final String page;

    public MediaQuery(String target, String page) {
        this.target = target;
        this.page = page;
    }
}
