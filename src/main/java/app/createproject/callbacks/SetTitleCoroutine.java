/*
 * Coroutine body that writes a title string into the create-project fragment's title view. invoke
 * creates a fresh instance bound to the given continuation and runs invokeSuspend at once. The
 * body never suspends and returns Unit.
 */
package app.createproject.callbacks;

import com.evnelia.animation.ui.createproject.CreateProjectFragment;
import com.google.android.material.textview.MaterialTextView;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetTitleCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateProjectFragment fragment;
    public final String title;

    public SetTitleCoroutine(CreateProjectFragment fragment, String title, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.title = title;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetTitleCoroutine(this.fragment, this.title, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        SetTitleCoroutine setTitleCoroutine = (SetTitleCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        setTitleCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ((MaterialTextView) CreateProjectFragment.getBinding(this.fragment).titleLayout.titleView).setText(this.title);
        return Unit.INSTANCE;
    }
}
