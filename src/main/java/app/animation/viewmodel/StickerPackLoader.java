/*
 * Reads the sticker packs stored as a JSON array under list_sticker_by_category through
 * TypedDelegate(17), parses them with Moshi into a List of StickerPack, and posts the result to
 * StickerViewModel.stickerPacks. StickerViewModel.loadStickers launches it on the IO dispatcher.
 * An empty stored string or a JSON null posts an empty list; malformed JSON throws and nothing is
 * posted.
 */
package app.animation.viewmodel;

import com.evnelia.animation.model.StickerPack;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.squareup.moshi.Moshi;
import java.lang.reflect.ParameterizedType;
import com.squareup.moshi.internal.Util;
import app.delegates.TypedDelegate;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import com.squareup.moshi.Types;

public final class StickerPackLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final StickerViewModel viewModel;

    public StickerPackLoader(StickerViewModel stickerViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StickerPackLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerPackLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String data = new TypedDelegate(17).getString("list_sticker_by_category");
        int length = data.length();
        // Default result, kept when nothing is stored or the JSON is null.
        List stickerList = EmptyList.INSTANCE;
        if (length != 0) {
            // Describes List<StickerPack> so Moshi builds a list adapter around a StickerPack
            // adapter.
            ParameterizedType type = Types.newParameterizedType(List.class, StickerPack.class);
            Moshi.Builder builder = new Moshi.Builder();
            // Lets Moshi build Kotlin classes by reflection, using constructor defaults and
            // checking non-null properties.
            builder.add(new KotlinJsonAdapterFactory());
            List parsed;
            try {
                // Malformed JSON throws JsonDataException or an IOException (wrapped below),
                // either of which ends the coroutine.
                parsed = (List) builder.build().adapter(type, Util.NO_ANNOTATIONS, null).fromJson(data);
            } catch (java.io.IOException e) {
                // Java wants fromJson's checked failure handled; rethrown, it ends the block.
                throw new java.io.UncheckedIOException(e);
            }
            // fromJson gives null only for a JSON null literal.
            if (parsed != null) {
                stickerList = parsed;
            }
        }
        // postValue, since this runs on an IO worker.
        viewModel.stickerPacks.postValue(stickerList);

        return Unit.INSTANCE;
    }
}
