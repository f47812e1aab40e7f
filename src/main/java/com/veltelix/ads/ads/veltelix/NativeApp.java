package com.veltelix.ads.ads.veltelix;

/**
 * One entry of the Remote Config "recommendations" list (read with Gson): an app of the same
 * maker, shown as a native ad by NativeAppRecommender.
 */
public final class NativeApp {
    /**
     * Gson fills fields by name, so each name must equal its JSON key. A missing key leaves null,
     * or 0.0 for rate.
     */
    private String packageName;
    private String title;
    private String description;
    private String iconUrl;
    private String coverUrl;
    private double rate;

    public String getPackageName() {
        return packageName;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public double getRate() {
        return rate;
    }
}
