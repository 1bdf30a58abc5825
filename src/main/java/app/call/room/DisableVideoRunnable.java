/*
 * Posted on the UI thread when a remote stream arrives; sets the activity's enabled state to
 * false.
 */
package app.call.room;

public class DisableVideoRunnable implements Runnable {
    public final ActivityHolder holder;

    public DisableVideoRunnable(final ActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public final void run() {
        holder.activity.setEnabledState(false);
    }
}
