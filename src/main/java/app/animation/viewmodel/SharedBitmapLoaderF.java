/*
 * Loads the bitmaps behind a list of URLs for StickerViewModel.loadSharedBitmaps, which launches
 * it on the IO dispatcher, and posts them to secondaryBitmaps. Glide loads one URL at a time while
 * the worker waits on each, so bitmap i belongs to URL i. A single failed or interrupted load
 * throws out of the coroutine, and secondaryBitmaps then keeps whatever it held before.
 */
package app.animation.viewmodel;

import com.evnelia.animation.MainApplication;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SharedBitmapLoaderF extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerViewModel viewModel;
    public final List urls;

    public SharedBitmapLoaderF(List list, StickerViewModel stickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.urls = list;
        this.viewModel = stickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SharedBitmapLoaderF(urls, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedBitmapLoaderF) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        List list = urls;
        ArrayList newList = new ArrayList();
        for (Object obj2 : list) {
            String url = (String) obj2;
            MainApplication mainApplication = MainApplication.instance;
            // NullPointerException if the application instance has not been set.
            Intrinsics.checkNotNull(mainApplication);
            try {
                // The blocking get() gives the bitmap at its own size; Glide rejects this call on
                // the main thread.
                newList.add(com.bumptech.glide.Glide.with(mainApplication).asBitmap().load(url).submit().get());
            } catch (java.util.concurrent.ExecutionException | InterruptedException e) {
                // Java wants get()'s checked failures handled; rethrown, they end the block.
                throw new RuntimeException(e);
            }
        }
        // Posted once, after all loads; no URLs means an empty list is posted.
        viewModel.secondaryBitmaps.postValue(newList);
        return Unit.INSTANCE;
    }
}
