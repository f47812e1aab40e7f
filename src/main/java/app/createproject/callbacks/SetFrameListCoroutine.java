/*
 * Coroutine body that gives the create-project fragment's preview animation a new frame list and
 * starts playing it. invoke builds a fresh instance through create and runs invokeSuspend
 * directly, and invokeSuspend completes without suspending and returns Unit. The body reads the
 * fragment's binding anew for each step and skips any step whose binding or preview view is null.
 * A fragment without a binding is therefore left untouched.
 */
package app.createproject.callbacks;

import com.evnelia.animation.ui.component.AnimationView;
import com.evnelia.animation.ui.createproject.CreateProjectFragment;

import java.util.List;

import databinding.FragmentCreateProjectBinding;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetFrameListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateProjectFragment fragment;
    public final List frameList;

    public SetFrameListCoroutine(CreateProjectFragment fragment, List frameList, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.frameList = frameList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetFrameListCoroutine(this.fragment, this.frameList, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetFrameListCoroutine setFrameListCoroutine = (SetFrameListCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setFrameListCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result, before any view is touched.
        kotlin.ResultKt.throwOnFailure(obj);
        int i = CreateProjectFragment.INITIAL_INDEX;
        FragmentCreateProjectBinding fragmentCreateProjectBinding = this.fragment.binding;
        if (fragmentCreateProjectBinding != null) {
            AnimationView animationView = fragmentCreateProjectBinding.animationViewPreview;
            if (animationView != null) {
                // The frame list is set before startAnimation is called, so the animation is
                // started with this list in place.
                animationView.setListFrame(this.frameList);
            }
        }
        FragmentCreateProjectBinding fragmentCreateProjectBinding2 = this.fragment.binding;
        if (fragmentCreateProjectBinding2 != null) {
            AnimationView animationView2 = fragmentCreateProjectBinding2.animationViewPreview;
            if (animationView2 != null) {
                animationView2.startAnimation();
            }
        }
        return Unit.INSTANCE;
    }
}
