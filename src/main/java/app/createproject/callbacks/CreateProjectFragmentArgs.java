/*
 * Carries the four navigation arguments of the create-project screen and converts them to and from
 * an Android Bundle. fromBundle is the strict direction: it demands the name and background keys
 * with non-null values, and it fills fps and the collection flag with defaults when they are
 * absent. toBundle always writes all four keys. Both directions use the same key strings,
 * including "isFromCollecton" for the boolean, so reading a toBundle result back with fromBundle
 * gives an equal object. equals, hashCode and toString each cover all four fields.
 */
package app.createproject.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CreateProjectFragmentArgs implements NavArgs {
    public final String name;
    public final String background;
    public final int fps;
    public final boolean isFromCollection;

    public CreateProjectFragmentArgs(String name, String background, int fps, boolean isFromCollection) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(background, "background");
        this.name = name;
        this.background = background;
        this.fps = fps;
        this.isFromCollection = isFromCollection;
    }

    public static final CreateProjectFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read, so the Bundle unparcels its contents with this
        // app's classes.
        bundle.setClassLoader(CreateProjectFragmentArgs.class.getClassLoader());
        // Name is checked before background, so when both keys are missing the error names "name".
        // A key that is present but holds null fails with a separate non-null message.
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("name");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("background")) {
            throw new IllegalArgumentException("Required argument \"background\" is missing and does not have an android:defaultValue");
        }
        String string2 = bundle.getString("background");
        if (string2 != null) {
            // fps falls back to 6 and the flag falls back to false when their keys are absent. The
            // flag is read under "isFromCollecton", the same key that toBundle writes.
            return new CreateProjectFragmentArgs(string, string2, bundle.containsKey("fps") ? bundle.getInt("fps") : 6, bundle.containsKey("isFromCollecton") ? bundle.getBoolean("isFromCollecton") : false);
        }
        throw new IllegalArgumentException("Argument \"background\" is marked as non-null but was passed a null value.");
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        bundle.putString("background", this.background);
        bundle.putInt("fps", this.fps);
        bundle.putBoolean("isFromCollecton", this.isFromCollection);
        return bundle;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateProjectFragmentArgs)) {
            return false;
        }
        CreateProjectFragmentArgs createProjectFragmentArgs = (CreateProjectFragmentArgs) obj;
        // Args are equal only when name, background, fps and the flag all match. The name is
        // compared first and short-circuits to false.
        return !Intrinsics.areEqual(this.name, createProjectFragmentArgs.name) ? false : Intrinsics.areEqual(this.background, createProjectFragmentArgs.background) ? this.fps == createProjectFragmentArgs.fps && this.isFromCollection == createProjectFragmentArgs.isFromCollection : false;
    }

    public final int hashCode() {
        // Folds the fields as ((name*31 + background)*31 + fps)*31 + flagHash in wrapping int
        // arithmetic. Boolean.hashCode gives 1231 for true and 1237 for false, so two args that
        // differ only in the flag have hashes 6 apart.
        return Boolean.hashCode(this.isFromCollection) + (this.fps + (this.background.hashCode() + this.name.hashCode() * 31) * 31) * 31;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("CreateProjectFragmentArgs(name=");
        builder.append(this.name);
        builder.append(", background=");
        builder.append(this.background);
        builder.append(", fps=");
        builder.append(this.fps);
        builder.append(", isFromCollecton=");
        return builder.append(this.isFromCollection).append(')').toString();
    }
}
