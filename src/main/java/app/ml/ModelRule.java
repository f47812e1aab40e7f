/*
 * Holds one rule's settings for SlaveModelLoader: prefix, id and target build the rule-file
 * request, and weights are stored alongside. The cache file, model and callback fields are mutable
 * slots the constructor leaves null.
 */
package app.ml;

import com.facebook.appevents.ml.Model;

import java.io.File;

public final class ModelRule {
    public File cacheFile;
    public Model model;
    public Runnable callback;
    public final String prefix;
    public final String description;
    public final String target;
    public final int id;
    public final float[] weights;

    public ModelRule(String prefix, String description, String target, int id, float[] weights) {
        this.prefix = prefix;
        this.description = description;
        this.target = target;
        this.id = id;
        this.weights = weights;
    }
}
