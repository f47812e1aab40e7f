package model.load;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.StringLoader;

/**
 * Loads a String model (a path or uri) through the loader registered for Uri, as Glide's
 * StringLoader does; kind is kept for the callers' form. Made with Resources, it loads an Integer
 * resource id through the uri loader, as Glide's ResourceLoader does.
 */
public final class ResourceModelLoader implements ModelLoader {
   private final StringLoader delegate;
   private final com.bumptech.glide.load.model.ResourceLoader resourceDelegate;
   public final int kind;

   /**
    * In this form only resourceDelegate is set, and kind is 0.
    */
   public ResourceModelLoader(android.content.res.Resources resources, Object uriLoader) {
      this.delegate = null;
      this.resourceDelegate = new com.bumptech.glide.load.model.ResourceLoader(resources, (com.bumptech.glide.load.model.ModelLoader) uriLoader);
      this.kind = 0;
   }

   public ResourceModelLoader(com.bumptech.glide.load.model.ModelLoader uriLoader, int kind) {
      this.delegate = new StringLoader(uriLoader);
      this.resourceDelegate = null;
      this.kind = kind;
   }

   @Override
   public LoadData buildLoadData(Object model, int width, int height, Options options) {
      // Which delegate is non-null picks the form. The model must match it, String or Integer, or
      // the cast throws.
      com.bumptech.glide.load.model.ModelLoader.LoadData data = delegate != null
            ? delegate.buildLoadData((String) model, width, height, options)
            : resourceDelegate.buildLoadData((Integer) model, width, height, options);
      // Glide gives null when it cannot build data, for example a String that parses to no uri the
      // uri loader handles, or an unknown resource id. That null is passed on.
      return data == null ? null : new LoadData(data.sourceKey, data.fetcher);
   }

   @Override
   public boolean handles(Object model) {
      if (delegate == null) {
         // Any Integer is accepted here; a bad id shows up only as null from buildLoadData.
         return model instanceof Integer;
      }
      return model instanceof String && delegate.handles((String) model);
   }
}
