/*
 * Lists the file paths of the device's shared external images, newest first by date_added, and
 * posts them to StickerViewModel.localImages as unselected LocalImageItem entries. It reaches a
 * ContentResolver through the repository's context, queries only the _data column, and reads every
 * row into a list of strings before converting them. An Exception thrown while querying or reading
 * is printed and swallowed, so the view model still receives the paths read up to that point,
 * possibly an empty list.
 */
package app.animation.viewmodel;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import data.PackDataSource;
import kotlin.jvm.functions.Function2;
import data.LocalImageItem;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LocalImageLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerViewModel viewModel;

    public LocalImageLoader(StickerViewModel stickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LocalImageLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LocalImageLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The repository must be a PackDataSource for this cast.
        ContentResolver contentResolver = ((PackDataSource) viewModel.repository).context.getContentResolver();
        Intrinsics.checkNotNullExpressionValue(contentResolver, "getContentResolver(...)");
        ArrayList arrayList = new ArrayList();
        try {
            String[] strArr = {"_data"};
            // No selection, so every image row is returned; ContentResolver.query may return null,
            // which leaves the list empty.
            Cursor query = contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, strArr, null, null, "date_added DESC");
            // getColumnIndexOrThrow throws IllegalArgumentException if _data is missing; the outer
            // catch then leaves the list empty.
            int columnIndexOrThrow = query != null ? query.getColumnIndexOrThrow("_data") : 0;
            if (query != null) {
                try {
                    while (query.moveToNext()) {
                        String string = query.getString(columnIndexOrThrow);
                        // A row with a null path throws here and ends the loop; paths read before
                        // it are kept.
                        Intrinsics.checkNotNull(string);
                        arrayList.add(string);
                    }
                } catch (Throwable e1) {
                    // close the cursor, keeping the original failure
                    CloseableKt.closeFinally(query, e1);
                    throw e1;
                }
                // Normal path: closes the cursor once every row is read.
                CloseableKt.closeFinally(query, null);
            }
        } catch (Exception e2) {
            // Failures are only logged; the (possibly partial) list is still converted and posted
            // below.
            e2.printStackTrace();
        }

        // Convert to LocalImageItem
        Collection newList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
        for (Object obj2 : arrayList) {
            String uri = (String) obj2;
            newList.add(new LocalImageItem(uri, false));
        }

        // postValue, since this runs on a worker thread.
        viewModel.localImages.postValue(newList);
        return Unit.INSTANCE;
    }
}
