/*
 * Writes a captured string into the draw screen's text view. create copies the fragment and text
 * into a new instance per continuation, and invoke runs it at once and returns Unit.
 */
package app.animation.callbacks;

import com.evnelia.animation.ui.createanimation.DrawFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SetTextCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DrawFragment fragment;
    public final String text;

    public SetTextCoroutine(DrawFragment drawFragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = drawFragment;
        this.text = str;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SetTextCoroutine(fragment, text, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        SetTextCoroutine coroutine = (SetTextCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the incoming value carries a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // Unlike the frame coroutines, this chain has no null checks, so the binding and its text
        // container must exist when the body runs; otherwise a NullPointerException is thrown.
        fragment.binding.textContainer.textView.setText(this.text);
        return Unit.INSTANCE;
    }
}
