/*
 * Supplies a native ad that promotes another app. Load reads a JSON list of apps from remote
 * config, fetchRecommendations picks one into recommendedApp, bind fills the ad view from that
 * pick, and taps go through NativeAdClickListener to openOrInstall. Load, or fetchRecommendations,
 * must run before bind, because bind hides the view while recommendedApp is still null. An app
 * counts as installed when the package manager resolves a launch intent for its package. When
 * fetching fails, load passes the listener's remaining ad units back for another attempt instead
 * of reporting success.
 */
package app.nativeads;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import consent.NativeLoadListener;

import kotlin.collections.ArraysKt;

import com.veltelix.ads.NativeAdView;
import com.veltelix.ads.ads.veltelix.NativeApp;
import com.bumptech.glide.Glide;
import com.evnelia.animation.R;
import com.google.gson.Gson;

import adbinding.NativeAdBinder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.internal.Intrinsics;

import config.RemoteConfig;

import kotlin.random.Random;

import app.ads.AdUnitItem;

import app.providers.EventReporter;

public final class NativeAppRecommender implements NativeAdBinder {
    /**
     * Holds the full parsed list from the last load, including apps that are already installed.
     */
    public List<NativeApp> recommendations;
    /**
     * Holds the pick that bind renders; it stays null until fetchRecommendations reaches its final
     * assignment.
     */
    public NativeApp recommendedApp;
    /**
     * Names the package to favor when preferMatch is set; while it is null, bind shows nothing.
     */
    public final String preferredPackage;
    public final boolean preferMatch;

    public NativeAppRecommender(final String preferredPackage, final boolean preferMatch) {
        this.preferredPackage = preferredPackage;
        this.preferMatch = preferMatch;
    }

    /**
     * Installed apps are launched and logged as open_app_name_installed, and other apps open their
     * store listing through a market URI and log open_app_name_in_store; each event carries the
     * package name under the key param.
     */
    public static final void openOrInstall(final NativeAdView view, final NativeApp app) {
        final Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        if (isInstalled(context, app.getPackageName())) {
            final Context context2 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "view.context");
            final Pair[] pairs = new Pair[1];
            final String packageName = app.getPackageName();
            pairs[0] = new Pair("param", packageName);
            final Map<String, Object> mapOf = MapsKt.mapOf(pairs);
            EventReporter.logEvent(context2, "open_app_name_installed", new java.util.HashMap(mapOf));
            final Context context3 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context3, "view.context");
            final String packageName2 = app.getPackageName();
            try {
                // If the launch intent no longer resolves at this point, startActivity fails and
                // the catch shows a short Error toast.
                context3.startActivity(context3.getPackageManager().getLaunchIntentForPackage(packageName2));
            } catch (final Exception e) {
                Toast.makeText(context3, "Error", 0).show();
                e.printStackTrace();
            }
        } else {
            final Context context4 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context4, "view.context");
            final String packageName3 = app.getPackageName();
            try {
                final Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(Uri.parse("market://details?id=" + packageName3));
                // A failed store launch is only printed, and the store event below is still
                // logged.
                context4.startActivity(intent);
            } catch (final Exception e2) {
                e2.printStackTrace();
            }
            final Context context5 = view.getContext();
            Intrinsics.checkNotNullExpressionValue(context5, "view.context");
            final Pair[] pairs2 = new Pair[1];
            final String packageName4 = app.getPackageName();
            pairs2[0] = new Pair("param", packageName4);
            final Map<String, Object> mapOf2 = MapsKt.mapOf(pairs2);
            EventReporter.logEvent(context5, "open_app_name_in_store", new java.util.HashMap(mapOf2));
        }
    }

    /**
     * Returns true when every entry resolves a launch intent, and an empty list gives 0 == 0, so
     * it counts as all installed. Example: three apps with two launchable give 2 against 3, so the
     * result is false. Unlike isInstalled, this method does not catch package manager exceptions.
     */
    public static final boolean allInstalled(final Context context, final List<NativeApp> list) {
        final List<NativeApp> result = (List<NativeApp>) new ArrayList();
        for (final NativeApp element : list) {
            if (context.getPackageManager().getLaunchIntentForPackage(element.getPackageName()) != null) {
                result.add(element);
            }
        }
        return result.size() == list.size();
    }

    /**
     * Apps without a launch intent count as not installed, and any exception from the package
     * manager is read as false.
     */
    public static final boolean isInstalled(final Context context, final String packageName) {
        boolean b;
        try {
            b = (context.getPackageManager().getLaunchIntentForPackage(packageName) != null);
        } catch (final Exception ex) {
            b = false;
        }
        return b;
    }

    @Override
    public final void bind(final NativeAdView view) {
        if (this.preferredPackage != null) {
            final NativeApp app = this.recommendedApp;
            if (app != null) {
                final ImageView viewIconView = view.iconView;
                if (viewIconView != null) {
                    final String iconUrl = app.getIconUrl();
                    Glide.with(viewIconView).as(Drawable.class).load(iconUrl).into(viewIconView);
                }
                final TextView viewAdvertiser = view.advertiserView;
                if (viewAdvertiser != null) {
                    viewAdvertiser.setText((CharSequence) app.getTitle());
                }
                // The headline and the body both show the description, and the title goes to the
                // advertiser slot.
                final TextView viewHeadline = view.headlineView;
                if (viewHeadline != null) {
                    viewHeadline.setText((CharSequence) app.getDescription());
                }
                final TextView viewBody = view.bodyView;
                if (viewBody != null) {
                    viewBody.setText((CharSequence) app.getDescription());
                }
                if (view.mediaView != null) {
                    final String coverUrl = app.getCoverUrl();
                    // A fresh ImageView replaces whatever the media container held, so binding
                    // again does not stack cover images.
                    final ImageView imageView2 = new ImageView(view.getContext());
                    Glide.with(imageView2).as(Drawable.class).load(coverUrl).into(imageView2);
                    view.mediaView.removeAllViews();
                    view.mediaView.addView((View) imageView2);
                }
                final TextView viewBtn = view.callToActionView;
                if (viewBtn != null) {
                    viewBtn.setText((CharSequence) view.getContext().getString(R.string.title_install));
                    // The button (mode 0) and the whole ad (mode 1) both reach openOrInstall and
                    // differ only in the event they log.
                    view.callToActionView.setOnClickListener((View.OnClickListener) new NativeAdClickListener(view, this, app, 0));
                }
                final RatingBar viewRate = view.ratingBar;
                if (viewRate != null) {
                    viewRate.setRating((float) app.getRate());
                }
                view.setOnClickListener((View.OnClickListener) new NativeAdClickListener(view, this, app, 1));
                view.setVisibility(View.VISIBLE);
                return;
            }
        }
        view.setVisibility(View.GONE);
    }

    @Override
    public final NativeAdBinder load(final Context context, final NativeLoadListener loadListener) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            this.recommendations = this.fetchRecommendations(context);
            loadListener.notifySuccess((NativeAdBinder) this);
        } catch (final Exception ex) {
            ex.printStackTrace();
            ex.getMessage();
            // If fetching or notifying throws, the failed unit config is removed from the
            // listener's unit list and the remaining entries go back to loadNativeInternal; this
            // binder is returned in both cases.
            final AdUnitItem failedEntry = loadListener.unitConfig;
            final List<AdUnitItem> entries = loadListener.units;
            entries.remove(failedEntry);
            loadListener.options.loadNativeInternal(loadListener.context, loadListener.adUnit, entries, loadListener.callback);
        }
        return (NativeAdBinder) this;
    }

    /**
     * Returns the full parsed list and sets recommendedApp along the way. An empty config string
     * returns an empty list and leaves recommendedApp untouched. Unparseable JSON also yields an
     * empty list, but then the random pick throws NoSuchElementException, which load treats as a
     * failed unit.
     */
    public final List<NativeApp> fetchRecommendations(final Context anObject) {
        final String json = new RemoteConfig(17).getString("recommendations");
        NativeApp pickRandom = null;
        List<NativeApp> asList = CollectionsKt.emptyList();
        if (json.length() == 0) {
            return asList;
        }
        try {
            final NativeApp[] array = new Gson().fromJson(json, NativeApp[].class);
            Intrinsics.checkNotNullExpressionValue(array, "data");
            asList = ArraysKt.asList(array);
        }
        catch (final Exception ex) {
            // keep the empty list when the config cannot be parsed
        }
        final String preferredPackage = this.preferredPackage;
        if (isInstalled(anObject, (preferredPackage == null) ? "" : preferredPackage)) {
            // Keeps the apps whose launch intent does not resolve; random throws when all of them
            // resolve or when the list is empty.
            final Iterable iterable = asList;
            final ArrayList value = new ArrayList();
            for (final Object next : iterable) {
                if (!isInstalled(anObject, ((NativeApp)next).getPackageName())) {
                    value.add(next);
                }
            }
            this.recommendedApp = (NativeApp)CollectionsKt.random((Collection<?>)value, Random.Default);
        }
        // With preferMatch, the pick is the first entry whose package equals preferredPackage, and
        // it falls back to a uniformly random entry. Example: with packages a, b and c, preferring
        // b picks b, and preferring d picks any of the three. Without preferMatch the pick is
        // random.
        if (this.preferMatch) {
            if (allInstalled(anObject, asList)) {
                final Iterator<NativeApp> iterator2 = asList.iterator();
                while (true) {
                    if (!iterator2.hasNext()) {
                        pickRandom = null;
                    }
                    else {
                        pickRandom = iterator2.next();
                        if (!Intrinsics.areEqual(pickRandom.getPackageName(), this.preferredPackage)) {
                            continue;
                        }
                    }
                    break;
                }
                if (pickRandom == null) {
                    pickRandom = (NativeApp)CollectionsKt.random((Collection<?>)asList, Random.Default);
                }
            }
            else {
                final Iterator<NativeApp> iterator3 = asList.iterator();
                while (true) {
                    pickRandom = null;
                    if (iterator3.hasNext()) {
                        pickRandom = iterator3.next();
                        if (!Intrinsics.areEqual(pickRandom.getPackageName(), this.preferredPackage)) {
                            continue;
                        }
                    }
                    break;
                }
                if (pickRandom == null) {
                    pickRandom = (NativeApp)CollectionsKt.random((Collection<?>)asList, Random.Default);
                }
            }
        }
        else if (allInstalled(anObject, asList)) {
            pickRandom = (NativeApp)CollectionsKt.random((Collection<?>)asList, Random.Default);
        }
        else {
            pickRandom = (NativeApp)CollectionsKt.random((Collection<?>)asList, Random.Default);
        }
        // This final pick is what bind displays.
        this.recommendedApp = pickRandom;
        return asList;
    }
}
