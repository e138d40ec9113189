/*
 * Wraps another animator listener, forwarding every callback to it, and additionally sets the
 * target view's visibility when the animation starts and its visibility and alpha when it ends.
 */
package app.util.view;

import android.animation.Animator;
import android.view.View;

public class VisibilityAnimatorListener implements Animator.AnimatorListener {
    public final Animator.AnimatorListener delegate;
    public final View target;
    public final int visibilityOnStart;
    public final int visibilityOnEnd;
    public final float alphaOnEnd;

    public VisibilityAnimatorListener(
            Animator.AnimatorListener delegate, View target,
            int visibilityOnStart, int visibilityOnEnd, float alphaOnEnd) {
        this.delegate = delegate;
        this.target = target;
        this.visibilityOnStart = visibilityOnStart;
        this.visibilityOnEnd = visibilityOnEnd;
        this.alphaOnEnd = alphaOnEnd;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        delegate.onAnimationCancel(animator);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // The delegate runs first, then the end state; a cancelled Animator also gets
        // onAnimationEnd, so the end state applies after cancel too. E.g. end GONE with alpha 1f
        // leaves the view hidden but opaque.
        delegate.onAnimationEnd(animator);
        target.setVisibility(visibilityOnEnd);
        target.setAlpha(alphaOnEnd);
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        delegate.onAnimationRepeat(animator);
    }

    @Override
    public void onAnimationStart(Animator animator) {
        delegate.onAnimationStart(animator);
        target.setVisibility(visibilityOnStart);
    }
}
