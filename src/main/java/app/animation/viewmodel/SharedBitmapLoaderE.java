package app.animation.viewmodel;

import com.evnelia.animation.MainApplication;

import java.util.ArrayList;
import java.util.List;

import core.UnitValue;
import coroutine.SuspendBlock;
import functions.ApplyCallback;
import result.ResultChecks;
import resume.ResumeHandle;
import runtime.RuntimeChecks;
import scope.TaskScope;
import suspension.SuspendState;

/**
 * Coroutine body that loads each URL as a bitmap in order and posts the list to primaryBitmaps.
 */
public final class SharedBitmapLoaderE extends SuspendBlock implements ApplyCallback {

    public final StickerViewModel viewModel;
    public final List urls;

    public SharedBitmapLoaderE(List list, StickerViewModel stickerViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.urls = list;
        this.viewModel = stickerViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new SharedBitmapLoaderE(urls, viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SharedBitmapLoaderE) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        List list = urls;
        ArrayList newList = new ArrayList();
        // Each get() blocks until its image finishes, so this must not run on the main thread; one
        // failed load throws and nothing is posted.
        for (Object obj2 : list) {
            String url = (String) obj2;
            // Needs the application instance to be set; a null one fails the check below.
            MainApplication mainApplication = MainApplication.instance;
            RuntimeChecks.checkNotNull(mainApplication);
            newList.add(com.bumptech.glide.b_2.b(mainApplication).f(mainApplication).g().A(com.bumptech.glide.e_2.l(url)).B().get());
        }
        // An empty URL list posts an empty list.
        viewModel.primaryBitmaps.k(newList);
        return UnitValue.INSTANCE;
    }
}
