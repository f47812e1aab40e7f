/*
 * Hands a list of frames to the draw screen's AnimationView and then starts playback. The fragment
 * and frame list are captured at construction, and create copies both into a fresh instance for
 * each new continuation. invoke builds that instance and runs its body immediately. The body has
 * no suspension point, so it finishes within that one call and returns Unit.
 */
package app.animation.callbacks;

import com.evnelia.animation.ui.component.AnimationView;
import com.evnelia.animation.ui.createanimation.DrawFragment;

import java.util.List;

import app.ui.binding.ThemedBindingFragment;
import y8.FragmentDrawBinding;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FrameListUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawFragment fragment;
    public final List frames;

    public FrameListUpdateCoroutine(DrawFragment drawFragment, List list, Continuation continuation) {
        super(2, continuation);
        this.fragment = drawFragment;
        this.frames = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new FrameListUpdateCoroutine(fragment, frames, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The value returned by invokeSuspend is not inspected; because the body never suspends,
        // it has already completed when this call returns.
        FrameListUpdateCoroutine coroutine = (FrameListUpdateCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        int i = DrawFragment.DEFAULT_INT;
        ThemedBindingFragment drawFragment = this.fragment;
        // The binding is read from the fragment and null-checked, as is the view, so a null
        // binding or view skips this step instead of throwing.
        FragmentDrawBinding binding = (FragmentDrawBinding) drawFragment.binding;
        if (binding != null) {
            AnimationView animationView = binding.animationView;
            if (animationView != null) {
                animationView.setListFrame(this.frames);
            }
        }
        // Read again before playback; the frame list is set first so the animation starts over the
        // new frames.
        FragmentDrawBinding binding2 = (FragmentDrawBinding) drawFragment.binding;
        if (binding2 != null) {
            AnimationView animationView = binding2.animationView;
            if (animationView != null) {
                animationView.startAnimation();
            }
        }
        return Unit.INSTANCE;
    }
}
