package app.animation.viewmodel;

import java.util.ArrayList;

import collections.CollectionUtils;
import collections.EntryList;
import core.UnitValue;
import coroutine.SuspendBlock;
import functions.ApplyCallback;
import item.AnimationEntry;
import item.AnimationItem;
import result.ResultChecks;
import resume.ResumeHandle;
import scope.TaskScope;
import suspension.SuspendState;

/**
 * Coroutine body that wraps every AnimationEntry value in an AnimationItem and posts them to
 * animationItems.
 */
public final class AnimationItemLoader extends SuspendBlock implements ApplyCallback {
    public final TextStyleViewModel viewModel;

    public AnimationItemLoader(TextStyleViewModel textStyleViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = textStyleViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new AnimationItemLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AnimationItemLoader) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        EntryList entries = AnimationEntry.entries;
        ArrayList accumulator = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        for (Object entry : entries) {
            AnimationEntry animationEntry = (AnimationEntry) entry;
            // Every item gets the same second argument, 2; order follows AnimationEntry.entries.
            accumulator.add(new AnimationItem(animationEntry.value, 2));
        }
        // Posts the list, so this may run off the main thread.
        viewModel.animationItems.k(accumulator);
        return UnitValue.INSTANCE;
    }
}
