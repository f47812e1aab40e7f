package app.animation.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;

import collections.CollectionUtils;
import core.UnitValue;
import coroutine.SuspendBlock;
import data.PackDataSource;
import functions.ApplyCallback;
import item.LocalImageItem;
import result.ResultChecks;
import resume.ResumeHandle;
import runtime.RuntimeChecks;
import scope.TaskScope;
import suspension.SuspendState;

/**
 * Coroutine body that reads every image path from the device media store, newest first, and posts
 * them as LocalImageItem entries.
 */
public final class LocalImageLoader extends SuspendBlock implements ApplyCallback {

    public final StickerViewModel viewModel;

    public LocalImageLoader(StickerViewModel stickerViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new LocalImageLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalImageLoader) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        // Requires the repository to be a PackDataSource; any other AppRepository fails this cast.
        ContentResolver contentResolver = ((PackDataSource) viewModel.repository).context.getContentResolver();
        RuntimeChecks.checkValueNotNull(contentResolver, "getContentResolver(...)");
        ArrayList arrayList = new ArrayList();
        try {
            String[] strArr = {"_data"};
            Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, null, null, "date_added DESC");
            // A null cursor leaves the index at 0 and the read loop is skipped, so the result is
            // an empty list.
            int columnIndexOrThrow = query != null ? query.getColumnIndexOrThrow("_data") : 0;
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOrThrow);
                        // A row whose path is null fails here; the outer catch logs it and keeps
                        // the paths read before it.
                        RuntimeChecks.checkNotNull(string);
                        arrayList.add(string);
                    }
                } catch (Throwable e1) {
                    // close the cursor, keeping the original failure
                    RuntimeChecks.closeWithCause(query, e1);
                    throw e1;
                }
                RuntimeChecks.closeWithCause(query, null);
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        }

        // Convert to LocalImageItem
        Collection newList = new ArrayList(CollectionUtils.sizeOrDefault(arrayList, 10));
        for (Object obj2 : arrayList) {
            String uri = (String) obj2;
            newList.add(new LocalImageItem(uri, false));
        }

        // Posts the list, so this may run off the main thread.
        viewModel.localImages.k(newList);
        return UnitValue.INSTANCE;
    }
}
