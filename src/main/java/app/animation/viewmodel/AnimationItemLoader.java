/*
 * Builds the animation choices for TextStyleViewModel: one unselected AnimationItem for each
 * AnimationEntry constant, holding that constant's value, published through animationItems. As a
 * SuspendLambda it follows the coroutine protocol: invoke asks create for a fresh instance bound
 * to the same view model and the given continuation, then runs invokeSuspend once, which never
 * suspends and so completes in that single call.
 */
package app.animation.viewmodel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import data.AnimationEntry;
import data.AnimationItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AnimationItemLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final TextStyleViewModel viewModel;

    public AnimationItemLoader(TextStyleViewModel textStyleViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = textStyleViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AnimationItemLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimationItemLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // On this first and only resume the result is Unit, so nothing is thrown; a failure result
        // would be rethrown here.
        ResultKt.throwOnFailure(obj);
        EnumEntries entries = AnimationEntry.entries;
        // Presized to the number of enum constants, since entries is a Collection.
        ArrayList accumulator = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object entry : entries) {
            AnimationEntry animationEntry = (AnimationEntry) entry;
            // Every item starts unselected; order follows AnimationEntry.entries.
            accumulator.add(new AnimationItem(animationEntry.value, false));
        }
        // postValue is used because this may run off the main thread; observers receive the list
        // on the main thread.
        viewModel.animationItems.postValue(accumulator);
        return Unit.INSTANCE;
    }
}
