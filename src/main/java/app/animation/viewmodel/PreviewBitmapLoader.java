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
 * Coroutine body that loads preview bitmaps in URL order and posts them to previews.
 */
public final class PreviewBitmapLoader extends SuspendBlock implements ApplyCallback {

    public final List urls;
    public final PreviewLoaderViewModel previewLoader;

    public PreviewBitmapLoader(List list, PreviewLoaderViewModel previewLoaderViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.urls = list;
        this.previewLoader = previewLoaderViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new PreviewBitmapLoader(urls, previewLoader, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PreviewBitmapLoader) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        ArrayList newList = new ArrayList();
        // Each get() blocks until its image finishes, so this needs a background dispatcher; one
        // failure throws and nothing is posted.
        for (Object obj2 : urls) {
            String url = (String) obj2;
            // Needs the application instance to be set; a null one fails the check below.
            MainApplication mainApplication = MainApplication.instance;
            RuntimeChecks.checkNotNull(mainApplication);
            newList.add(com.bumptech.glide.b_2.b(mainApplication).f(mainApplication).g().A(com.bumptech.glide.e_2.l(url)).B().get());
        }
        previewLoader.previews.k(newList);
        return UnitValue.INSTANCE;
    }
}
