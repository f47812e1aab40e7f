/*
 * Handles taps for two kinds of views, chosen by mode: modes 0 and 1 serve the recommended-app ad
 * bound by NativeAppRecommender.bind, and every other mode applies a row choice from a selection
 * sheet. In the ad modes, arg1 is the ad view, arg2 the recommender and arg3 the app. Each ad mode
 * logs its own click event and then defers to NativeAppRecommender.openOrInstall. In the sheet
 * mode, arg1 is the row list, arg2 the selection and arg3 the chosen row, and the click rebuilds
 * the presenter's state snapshot before it updates the list and closes the dialog.
 */
package app.nativeads;

import android.content.Context;
import android.view.View;

import sheets.RowList;

import com.veltelix.ads.NativeAdView;
import com.veltelix.ads.ads.veltelix.NativeApp;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.providers.EventReporter;

import selection.Selection;

import playback.Presenter;
import playback.PresenterRef;

import kotlin.collections.CollectionsKt;

import runtime.Builder;
import runtime.EventRecorder;
import kotlin.jvm.internal.Intrinsics;
import runtime.MapHolder;
import runtime.RecordState;
import runtime.Snapshot;

import sheets.Row;
import sheets.Sheet;

import ids.Ids;

public final class NativeAdClickListener implements View.OnClickListener {
    /**
     * Selects the branch on every click; bind passes 0 for the call-to-action button and 1 for the
     * whole ad view, and any other value takes the sheet path.
     */
    public final int mode;
    /**
     * The meaning of arg1 to arg3 depends on mode, so the casts in onClick throw
     * ClassCastException if the objects do not match the branch taken.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    public NativeAdClickListener(final Object arg1, final Object arg2, final Object arg3, final int mode) {
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.arg3 = arg3;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0: {
                final NativeAdView v = (NativeAdView) this.arg1;
                final NativeAppRecommender unused = (NativeAppRecommender) this.arg2;
                final NativeApp app = (NativeApp) this.arg3;
                // These Kotlin checks throw on a null argument before any event is logged.
                Intrinsics.checkNotNullParameter(v, "$view");
                Intrinsics.checkNotNullParameter(unused, "this$0");
                Intrinsics.checkNotNullParameter(app, "$app");
                final Context context = v.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "view.context");
                EventReporter.logEvent(context, "click_button_install_native_app", null);
                NativeAppRecommender.openOrInstall(v, app);
                return;
            }
            case 1: {
                final NativeAdView v2 = (NativeAdView) this.arg1;
                final NativeAppRecommender unused2 = (NativeAppRecommender) this.arg2;
                final NativeApp app2 = (NativeApp) this.arg3;
                Intrinsics.checkNotNullParameter(v2, "$view");
                Intrinsics.checkNotNullParameter(unused2, "this$0");
                Intrinsics.checkNotNullParameter(app2, "$app");
                final Context context4 = v2.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "view.context");
                EventReporter.logEvent(context4, "click_view_native_app", null);
                NativeAppRecommender.openOrInstall(v2, app2);
                return;
            }
            default: {
                final RowList rowList = (RowList) this.arg1;
                final Selection selection = (Selection) this.arg2;
                final Row pp = (Row) this.arg3;
                final Sheet sheet = (Sheet) rowList.k;
                final PresenterRef m = sheet.presenter;
                // The sheet path acts only when a presenter is attached; with none, the click does
                // nothing and the dialog stays open.
                if (m != null) {
                    final RecordState z = ((Presenter) m).getState();
                    final MapHolder invs = z.holder;
                    // Works on a copy of the current map, so the existing state stays unchanged
                    // until the new snapshot is applied.
                    final HashMap<Selection, EventRecorder> inventory = new HashMap<Selection, EventRecorder>(invs.map);
                    final List<Integer> l = CollectionsKt.listOf(Integer.valueOf(pp.index));
                    final EventRecorder invui = new EventRecorder(selection, l);
                    final Selection sel = invui.selection;
                    // Grouping uses the id of the first entry's key, so the selection needs at
                    // least one entry or this indexing throws.
                    final int sgId = Ids.idOf(sel.entries[0].key);
                    // Keep only one entry per id: drop existing ones that share the new entry's id
                    final Iterator<EventRecorder> iterator = inventory.values().iterator();
                    while (iterator.hasNext()) {
                        if (Ids.idOf(iterator.next().selection.entries[0].key) == sgId) {
                            iterator.remove();
                        }
                    }
                    // Example: with entries whose first-key ids are 5 and 7 and a new selection of
                    // id 5, the loop drops the id-5 entry, and this put leaves two entries with
                    // ids 7 and 5.
                    inventory.put(sel, invui);
                    final MapHolder newInvs = new MapHolder(inventory);
                    final HashSet ents = new HashSet(z.excluded);
                    // Removes the chosen row's group id from a copy of the excluded set, so that
                    // group is no longer excluded in the new snapshot.
                    ents.remove(pp.group.id);
                    final PresenterRef finm = sheet.presenter;
                    finm.getClass();
                    // Builder starts from the old state and overrides only the holder and the
                    // excluded set; the snapshot is applied before the list is updated and the
                    // dialog is dismissed.
                    final Builder builder = new Builder(z);
                    builder.holder = newInvs;
                    builder.setExcluded(ents);
                    final Snapshot snapshot = builder.build();
                    ((Presenter) finm).apply(snapshot);
                    rowList.d(pp.choice);
                    sheet.dialog.dismiss();
                }
            }
        }
    }
}
