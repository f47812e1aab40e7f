package app.animation.viewmodel;

import com.evnelia.animation.model.StickerPack;

import java.util.List;

import collections.EmptyListValue;
import core.UnitValue;
import coroutine.SuspendBlock;
import functions.ApplyCallback;
import json.AdapterFactory;
import json.JsonParser;
import jsonconfig.ParserBuilder;
import jsonreflect.GenericType;
import jsonreflect.JsonUtil;
import config.RemoteConfig;
import result.ResultChecks;
import resume.ResumeHandle;
import scope.TaskScope;
import suspension.SuspendState;
import util.SharedHelpers;

/**
 * Coroutine body that reads the stored sticker packs as JSON from preferences and posts them to
 * stickerPacks.
 */
public final class StickerPackLoader extends SuspendBlock implements ApplyCallback {

    public final StickerViewModel viewModel;

    public StickerPackLoader(StickerViewModel stickerViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = stickerViewModel;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        return new StickerPackLoader(viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StickerPackLoader) create((TaskScope) obj, (ResumeHandle) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState suspended = SuspendState.COROUTINE_SUSPENDED;
        ResultChecks.throwIfFailure(obj);
        String data = new RemoteConfig(17).getString("list_sticker_by_category");
        // An empty stored string skips parsing and posts the empty list.
        int length = data.length();
        List stickerList = EmptyListValue.INSTANCE;
        if (length != 0) {
            // The JSON must be an array of StickerPack objects; malformed text throws out of this
            // block and nothing is posted.
            GenericType type = SharedHelpers.parameterizedType(List.class, StickerPack.class);
            ParserBuilder builder = new ParserBuilder();
            builder.add(new AdapterFactory(6));
            List parsed = (List) new JsonParser(builder).adapter(type, JsonUtil.EMPTY_ANNOTATIONS, null).fromJson(data);
            // A JSON null parses to null and also falls back to the empty list, so observers never
            // receive null.
            if (parsed != null) {
                stickerList = parsed;
            }
        }
        viewModel.stickerPacks.k(stickerList);

        return UnitValue.INSTANCE;
    }
}
