package adevents;

import android.view.View;

/**
 * Result of one banner request: the loaded banner view, or that none will be shown.
 */
public interface BannerCallback {
    void onViewShown(View view);

    /**
     * Called instead of onViewShown when no banner will be shown.
     */
    void onDismiss();
}
