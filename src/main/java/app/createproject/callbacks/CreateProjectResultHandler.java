/*
 * Handles two kinds of activity result for the create-project fragment, chosen by the type given
 * at construction. Type 0 receives a Uri. When the Uri is non-null, the handler builds trim
 * options, checks them, and starts ActVideoTrimmer through the fragment's mediaPickLauncher. Any
 * other type receives an ActivityResult. On an OK result carrying a non-empty trimmed video path,
 * it starts a save coroutine in the editor view model and sets the fragment's canImportVideo to
 * false. A null Uri, a non-OK result or null result data ends the call with no effect.
 */
package app.createproject.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentActivity;

import com.evnelia.animation.ui.createproject.CreateProjectFragment;
import com.google.gson.Gson;
import com.gowtham.library.ui.ActVideoTrimmer;

import app.connectivity.PriorityFilter;
import kotlin.jvm.internal.Intrinsics;
import app.animation.viewmodel.StickerPackViewModel;
import viewmodel.TrimmedVideoSaveCoroutine;

public final class CreateProjectResultHandler<O> implements ActivityResultCallback<O> {
    public final int type;
    public final CreateProjectFragment fragment;

    public CreateProjectResultHandler(CreateProjectFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(O obj) {
        int i = this.type;
        CreateProjectFragment createProjectFragment = this.fragment;
        switch (i) {
            case 0:
                Uri uri = (Uri) obj;
                int i2 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                // A null Uri returns at once without launching the trimmer.
                if (uri != null) {
                    String videoUri = uri.toString();
                    // trim type 4 limits the clip to a min and max duration
                    ch.b_2 trimOptions = new ch.b_2();
                    trimOptions.b = false;
                    trimOptions.a = 4;
                    trimOptions.c = new long[]{5, 30};
                    ActivityResultLauncher activityResultLauncher = createProjectFragment.mediaPickLauncher;
                    if (videoUri == null) {
                        throw new NullPointerException("VideoUri cannot be null.");
                    }
                    if (videoUri.isEmpty()) {
                        throw new IllegalArgumentException("VideoUri cannot be empty");
                    }
                    // With the values set above (type 4, durations {5, 30}), every check below
                    // passes. 4 is non-zero, the pair is present, neither value is negative, 5 is
                    // less than 30, and the two differ.
                    int trimType = trimOptions.a;
                    if (trimType == 0) {
                        throw new NullPointerException("TrimType cannot be null");
                    }
                    if (trimType == 4 && trimOptions.c == null) {
                        throw new IllegalArgumentException("Used trim type is TrimType.MIN_MAX_DURATION.Give the min and max duration");
                    }
                    long[] durations = trimOptions.c;
                    if (durations != null) {
                        if (durations[0] < 0 || durations[1] < 0) {
                            throw new IllegalArgumentException("Cannot set min to max duration to a number < 1");
                        }
                        if (durations[0] > durations[1]) {
                            throw new IllegalArgumentException("Minimum duration cannot be larger than max duration");
                        }
                        if (durations[0] == durations[1]) {
                            throw new IllegalArgumentException("Minimum duration cannot be same as max duration.Use Fixed duration");
                        }
                    }
                    FragmentActivity activity = createProjectFragment.getActivity();
                    Intent intent = new Intent(activity, (Class<?>) ActVideoTrimmer.class);
                    Gson gson = new Gson();
                    Bundle bundle = new Bundle();
                    bundle.putString("trim_video_uri", videoUri);
                    // The options travel as a Gson JSON string next to the Uri string, both in one
                    // Bundle attached to the Intent.
                    bundle.putString("trim_video_option", gson.toJson(trimOptions));
                    intent.putExtras(bundle);
                    activityResultLauncher.launch(intent);
                    return;
                }
                return;
            default:
                // Every type other than 0 treats the result as an ActivityResult, so the cast
                // throws if a different result object arrives.
                ActivityResult activityResult = (ActivityResult) obj;
                int i4 = CreateProjectFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(createProjectFragment, "this$0");
                // -1 is Activity.RESULT_OK. Cancelled or failed results fall through and return
                // without changes.
                if (activityResult.getResultCode() == -1) {
                    Intent data = activityResult.getData();
                    if (data != null) {
                        String stringExtra = data.getStringExtra("trimmed_video_path");
                        // checkNotNull throws if the returned Intent lacks the
                        // "trimmed_video_path" extra. An empty path passes this check but skips
                        // the save below.
                        Intrinsics.checkNotNull(stringExtra);
                        if (stringExtra.length() != 0) {
                            StickerPackViewModel editorViewModel = createProjectFragment.getEditorViewModel();
                            editorViewModel.getClass();
                            // The save runs on the IO dispatcher, combined with
                            // PriorityFilter(14), inside the view model's scope. It therefore
                            // continues after this callback returns and is tied to the view
                            // model's lifetime rather than the fragment's.
                            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(editorViewModel), kotlinx.coroutines.Dispatchers.getIO().plus(new PriorityFilter(14)), kotlinx.coroutines.CoroutineStart.DEFAULT, new TrimmedVideoSaveCoroutine(editorViewModel, stringExtra, null));
                            // The flag is set as soon as the save is launched, not when the save
                            // finishes, because launch returns without waiting.
                            createProjectFragment.canImportVideo = false;
                            return;
                        }
                    }
                    return;
                }
                return;
        }
    }
}
