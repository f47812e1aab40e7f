/*
 * For the create-animation screen, hides the loRemoveBackground view, gives the AnimationView a
 * new list of frames, and starts playback, in that order. create rebuilds an instance carrying the
 * same fragment and list for each continuation, and invoke runs the body straight away. The body
 * has no suspension point and returns Unit.
 */
package app.animation.callbacks;

import android.view.View;

import com.evnelia.animation.ui.component.AnimationView;
import com.evnelia.animation.ui.createanimation.CreateAnimationFragment;

import java.util.List;

import app.ui.binding.ThemedBindingFragment;
import com.evnelia.animation.databinding.FragmentCreateAnimationBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HideAndUpdateFramesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateAnimationFragment fragment;
    public final List frames;

    public HideAndUpdateFramesCoroutine(CreateAnimationFragment createAnimationFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = createAnimationFragment;
        this.frames = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new HideAndUpdateFramesCoroutine(fragment, frames, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        HideAndUpdateFramesCoroutine coroutine = (HideAndUpdateFramesCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = 0;
        ThemedBindingFragment createAnimationFragment = this.fragment;
        FragmentCreateAnimationBinding binding = (FragmentCreateAnimationBinding) createAnimationFragment.binding;
        // GONE removes the view from layout as well as hiding it; a null binding or a null view
        // simply skips this step.
        View loRemoveBackground = binding != null ? binding.loRemoveBackground : null;
        if (loRemoveBackground != null) {
            loRemoveBackground.setVisibility(View.GONE);
        }
        // Each step re-reads the binding and null-checks it on its own, so a missing binding skips
        // all three steps without an exception.
        FragmentCreateAnimationBinding binding2 = (FragmentCreateAnimationBinding) createAnimationFragment.binding;
        if (binding2 != null) {
            AnimationView animationView = binding2.animationView;
            if (animationView != null) {
                animationView.setListFrame(this.frames);
            }
        }
        // Playback starts only after setListFrame has run, so it plays the frames just supplied.
        FragmentCreateAnimationBinding binding3 = (FragmentCreateAnimationBinding) createAnimationFragment.binding;
        if (binding3 != null) {
            AnimationView animationView = binding3.animationView;
            if (animationView != null) {
                animationView.startAnimation();
            }
        }
        return Unit.INSTANCE;
    }
}
