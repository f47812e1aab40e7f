/*
 * Builds the background colour choices for TextStyleViewModel: for each ColorEntry constant it
 * resolves the colour resource to an ARGB int through the stored Context, wraps it in an
 * unselected BackgroundType and posts the list to colorItems. create copies both the view model
 * and the context into a new instance bound to the continuation, invoke creates and runs it, and
 * invokeSuspend finishes without suspending.
 */
package app.animation.viewmodel;

import android.content.Context;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import data.BackgroundType;
import data.ColorEntry;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ColorListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final TextStyleViewModel viewModel;

    public ColorListLoader(TextStyleViewModel textStyleViewModel, Context context2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = textStyleViewModel;
        this.context = context2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ColorListLoader(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorListLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        EnumEntries entries = ColorEntry.entries;
        // Presized to the enum's constant count.
        ArrayList accumulator = new ArrayList(CollectionsKt.collectionSizeOrDefault(entries, 10));
        for (Object entry : entries) {
            ColorEntry colorEntry = (ColorEntry) entry;
            Object companion = BackgroundType.Companion;
            // Resolves against the context's current theme; a colorRes that does not exist throws
            // Resources.NotFoundException and ends the block before anything is posted.
            int color = context.getColor(colorEntry.colorRes);
            // Every item starts unselected; order follows ColorEntry.entries.
            accumulator.add(new BackgroundType(false, color));
        }
        // postValue hands the list to the main thread; if several posts arrive before it runs,
        // observers see only the last.
        viewModel.colorItems.postValue(accumulator);
        return Unit.INSTANCE;
    }
}
