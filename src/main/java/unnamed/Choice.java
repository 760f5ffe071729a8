package unnamed;

/** One option of a menu and the value it stands for (StateMachineTask 26 hands the picked option's value to onSelect). */
public final class Choice {
    public final Object value;

    public Choice(Object value) {
        this.value = value;
    }
}
