/*
 * Restarts the stored animation on the dialog's pendulum view each time an animation ends, so the
 * pendulum keeps swinging. Start and repeat events are ignored, and a missing binding at end time
 * raises an uninitialized-property error.
 */
package dialog.noInternet;

import android.view.animation.Animation;

import databinding.DialogPendulumBinding;
import org.imaginativeworld.oopsnointernet.dialogs.pendulum.NoInternetDialogPendulum;

import kotlin.jvm.internal.Intrinsics;

public final class PendulumRepeatListener implements Animation.AnimationListener {
    public final NoInternetDialogPendulum dialog;
    public final Animation animation;

    public PendulumRepeatListener(NoInternetDialogPendulum dialog, Animation animation) {
        this.dialog = dialog;
        this.animation = animation;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Reads the binding when the animation ends rather than at construction, so the dialog
        // only needs its binding set before the first run finishes.
        DialogPendulumBinding binding = this.dialog.binding;
        if (binding != null) {
            // When this listener is attached to the same stored animation, every end starts it
            // again in an endless loop.
            binding.pendulumView.startAnimation(this.animation);
        } else {
            // Runs only when binding is null; throw null keeps the method from falling through if
            // that call returns.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }
}
