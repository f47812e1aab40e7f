package app.animation.viewmodel;

import java.util.ArrayList;

import collections.CollectionUtils;
import core.UnitValue;
import coroutine.SuspendBlock;
import data.PackDataSource;
import functions.ApplyCallback;
import item.AnimationPackItem;
import result.ResultChecks;
import resume.ResumeHandle;
import scope.TaskScope;
import suspension.SuspendState;

/**
 * Coroutine body that wraps each pack URL from the repository in an AnimationPackItem and posts
 * the list to remotePacks.
 */
public final class RemoteAnimationPackLoader extends SuspendBlock implements ApplyCallback {

    public final StickerViewModel viewModel;

    public RemoteAnimationPackLoader(StickerViewModel stickerViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new RemoteAnimationPackLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RemoteAnimationPackLoader) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        // Requires the repository to be a PackDataSource and getUrls to return an Iterable of
        // Strings.
        Iterable urls = (Iterable) ((PackDataSource) viewModel.repository).getUrls();
        ArrayList newList = new ArrayList(CollectionUtils.sizeOrDefault(urls, 10));
        for (Object obj2 : urls) {
            String url = (String) obj2;
            // Every item starts with false, and the URL order is kept.
            newList.add(new AnimationPackItem(url, false));
        }
        viewModel.remotePacks.k(newList);
        return UnitValue.INSTANCE;
    }
}
