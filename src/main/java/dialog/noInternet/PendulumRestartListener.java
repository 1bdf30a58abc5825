/*
 * Restarts a stored animation on the dialog's pendulum view whenever an animation ends, with
 * nothing done on start or repeat. If the dialog has no binding yet, it fails with an
 * uninitialized-property error.
 */
package dialog.noInternet;

import android.view.animation.Animation;

import databinding.DialogPendulumBinding;
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

import kotlin.jvm.internal.Intrinsics;

public final class PendulumRestartListener implements Animation.AnimationListener {
    public final NoInternetDialogPendulum dialog;
    public final Animation animation;

    public PendulumRestartListener(NoInternetDialogPendulum dialog, Animation animation) {
        this.dialog = dialog;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Looks up the binding at end time, so the listener can be built before the dialog's view
        // binding exists.
        DialogPendulumBinding binding = this.dialog.binding;
        if (binding != null) {
            // Starting the stored animation here is what chains or loops the motion; if it carries
            // this listener, it repeats until stopped.
            binding.pendulumView.startAnimation(this.animation);
        } else {
            // Reached only when the dialog's binding is null; throw null still ends the method if
            // that call returns.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
