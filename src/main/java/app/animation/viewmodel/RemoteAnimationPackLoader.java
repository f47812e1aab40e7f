/*
 * Turns the repository's URL list into unselected AnimationPackItem entries, keeping their order,
 * and posts them to StickerViewModel.remotePacks, which getShapeList returns.
 * StickerViewModel.loadShapes launches it on the IO dispatcher; like the other loaders it runs to
 * completion in one invokeSuspend call.
 */
package app.animation.viewmodel;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import data.PackDataSource;
import kotlin.jvm.functions.Function2;
import data.AnimationPackItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class RemoteAnimationPackLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerViewModel viewModel;

    public RemoteAnimationPackLoader(StickerViewModel stickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RemoteAnimationPackLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteAnimationPackLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Requires the repository to be a PackDataSource.
        Iterable urls = (Iterable) ((PackDataSource) viewModel.repository).getUrls();
        ArrayList newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
        for (Object obj2 : urls) {
            String url = (String) obj2;
            newList.add(new AnimationPackItem(url, false));
        }
        // postValue delivers on the main thread, since this runs on an IO worker.
        viewModel.remotePacks.postValue(newList);
        return Unit.INSTANCE;
    }
}
