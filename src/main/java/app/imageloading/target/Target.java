/*
 * Target contract for image loads. A target reports its size through a SizeReadyCallback, holds
 * its Request, and receives start, ready, failed and cleared events; the ready callback takes an
 * EntryValidator alongside the resource. Lifecycle hooks come from LifecycleListener.
 */
package app.imageloading.target;

import android.graphics.drawable.Drawable;

import app.cache.strategy.EntryValidator;

import com.bumptech.glide.manager.LifecycleListener;

import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.target.SizeReadyCallback;

public interface Target extends LifecycleListener {
    void getSize(SizeReadyCallback cb);

    Request getRequest();

    void onResourceReady(Object resource, EntryValidator dataEntry);

    void onLoadFailed(Drawable errorDrawable);

    void onLoadCleared(Drawable placeholder);

    void onLoadStarted(Drawable placeholder);

    void removeSizeCallback(SizeReadyCallback cb);

    void setRequest(Request request);
}
