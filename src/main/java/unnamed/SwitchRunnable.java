/*
 * Runnable that invokes a stored Function0 when run. The variant byte selects a switch case, but
 * every case, default included, invokes the same action and then returns.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SwitchRunnable implements Runnable {

	public SwitchRunnable(Function0 function0, byte b) {
		super();
		this.variant = b;
		this.action = function0;
		return;
	}

    @Override
    public final void run() {
        // The value returned by invoke is discarded, and any exception it throws propagates out of
        // run.
        switch(this.variant) {
            case 0:	{
                this.action.invoke();
                return;
            }
            case 1:	{
                this.action.invoke();
                return;
            }
            case 2:	{
                this.action.invoke();
                return;
            }
            case 3:	{
                this.action.invoke();
                return;
            }
            case 4:	{
                this.action.invoke();
                return;
            }
            case 5:	{
                this.action.invoke();
                return;
            }
            case 6:	{
                this.action.invoke();
                return;
            }
            default:	{
                this.action.invoke();
                return;
            }
        }
    }

	public final byte variant;
	public final Function0 action;
}
