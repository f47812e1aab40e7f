package app.animation.viewmodel;

import android.content.Context;

import java.util.ArrayList;

import collections.CollectionUtils;
import collections.EntryList;
import core.UnitValue;
import coroutine.SuspendBlock;
import functions.ApplyCallback;
import item.BackgroundType;
import item.ColorEntry;
import result.ResultChecks;
import resume.ResumeHandle;
import scope.TaskScope;
import suspension.SuspendState;

/**
 * Coroutine body that resolves each ColorEntry resource to a color and posts them as
 * BackgroundType items.
 */
public final class ColorListLoader extends SuspendBlock implements ApplyCallback {
    public final Context context;
    public final TextStyleViewModel viewModel;

    /**
     * The context is kept for the whole run of the block, as it is needed to resolve the colors.
     */
    public ColorListLoader(TextStyleViewModel textStyleViewModel, Context context2, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = textStyleViewModel;
        this.context = context2;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new ColorListLoader(viewModel, context, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ColorListLoader) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        EntryList entries = ColorEntry.entries;
        ArrayList accumulator = new ArrayList(CollectionUtils.sizeOrDefault(entries, 10));
        for (Object entry : entries) {
            ColorEntry colorEntry = (ColorEntry) entry;
            Object companion = BackgroundType.Companion;
            // Resolves through the context, so theme-dependent colors follow the context passed
            // in.
            int color = context.getColor(colorEntry.colorRes);
            // Every item gets the same second argument, 1; order follows ColorEntry.entries.
            accumulator.add(new BackgroundType(color, 1));
        }
        viewModel.colorItems.k(accumulator);
        return UnitValue.INSTANCE;
    }
}
