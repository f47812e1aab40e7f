/*
 * Holds the arguments for the screen reached after a drawing is complete: two required non-null
 * strings, gifPath and gifWithWatermarkPath, and two optional boolean flags. It converts them to
 * and from an Android Bundle. fromBundle demands both strings and treats either missing flag as
 * false. toBundle always writes all four keys, so a bundle it builds round-trips through
 * fromBundle unchanged. Equality, hashing and toString cover all four fields in declaration order.
 */
package app.animation.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class DrawCompleteFragmentArgs implements NavArgs {
    public final String gifPath;
    public final String gifWithWatermarkPath;
    /**
     * fromBundle and toBundle both use this exact spelling, isFromCollecton, as the bundle key, so
     * renaming it in one place but not the other would silently drop the flag.
     */
    public final boolean isFromCollecton;
    public final boolean isFromCreateProject;

    public DrawCompleteFragmentArgs(String gifPath, String gifWithWatermarkPath, boolean isFromCollecton, boolean isFromCreateProject) {
        Intrinsics.checkNotNullParameter(gifPath, "gifPath");
        Intrinsics.checkNotNullParameter(gifWithWatermarkPath, "gifWithWatermarkPath");
        this.gifPath = gifPath;
        this.gifWithWatermarkPath = gifWithWatermarkPath;
        this.isFromCollecton = isFromCollecton;
        this.isFromCreateProject = isFromCreateProject;
    }

    /**
     * Checks run in a fixed order: gifPath present, gifPath non-null, gifWithWatermarkPath
     * present, gifWithWatermarkPath non-null. The first one that fails throws
     * IllegalArgumentException naming that argument.
     */
    public static final DrawCompleteFragmentArgs fromBundle(Bundle bundle) {
        boolean isFromCollecton;
        boolean isFromCreateProject;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(DrawCompleteFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("gifPath")) {
            throw new IllegalArgumentException("Required argument \"gifPath\" is missing and does not have an android:defaultValue");
        }
        String name3 = bundle.getString("gifPath");
        if (name3 == null) {
            throw new IllegalArgumentException("Argument \"gifPath\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("gifWithWatermarkPath")) {
            throw new IllegalArgumentException("Required argument \"gifWithWatermarkPath\" is missing and does not have an android:defaultValue");
        } else {
            String name4 = bundle.getString("gifWithWatermarkPath");
            if (name4 != null) {
                // Unlike the two paths, the flags are optional, and an absent key yields false
                // rather than an error.
                if (bundle.containsKey("isFromCollecton")) {
                    isFromCollecton = bundle.getBoolean("isFromCollecton");
                } else {
                    isFromCollecton = false;
                }
                if (bundle.containsKey("isFromCreateProject")) {
                    isFromCreateProject = bundle.getBoolean("isFromCreateProject");
                } else {
                    isFromCreateProject = false;
                }
                return new DrawCompleteFragmentArgs(name3, name4, isFromCollecton, isFromCreateProject);
            }
            // Reached only when gifWithWatermarkPath is present but holds null.
            throw new IllegalArgumentException("Argument \"gifWithWatermarkPath\" is marked as non-null but was passed a null value.");
        }
    }

    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("gifPath", this.gifPath);
        bundle.putString("gifWithWatermarkPath", this.gifWithWatermarkPath);
        bundle.putBoolean("isFromCollecton", this.isFromCollecton);
        bundle.putBoolean("isFromCreateProject", this.isFromCreateProject);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DrawCompleteFragmentArgs)) {
            return false;
        }
        DrawCompleteFragmentArgs drawCompleteFragmentArgs = (DrawCompleteFragmentArgs) obj;
        return Intrinsics.areEqual(this.gifPath, drawCompleteFragmentArgs.gifPath) && Intrinsics.areEqual(this.gifWithWatermarkPath, drawCompleteFragmentArgs.gifWithWatermarkPath) && this.isFromCollecton == drawCompleteFragmentArgs.isFromCollecton && this.isFromCreateProject == drawCompleteFragmentArgs.isFromCreateProject;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31 in the order gifPath, gifWithWatermarkPath,
        // isFromCollecton, isFromCreateProject, wrapping on overflow. For example, path hashes 1
        // and 2 with both flags false (Boolean.hashCode(false) = 1237) give
        // ((1*31+2)*31+1237)*31+1237 = 71297.
        return Boolean.hashCode(this.isFromCreateProject) + ((Boolean.hashCode(this.isFromCollecton) + (this.gifWithWatermarkPath.hashCode() + this.gifPath.hashCode() * 31) * 31) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DrawCompleteFragmentArgs(gifPath=");
        sb.append(this.gifPath);
        sb.append(", gifWithWatermarkPath=");
        sb.append(this.gifWithWatermarkPath);
        sb.append(", isFromCollecton=");
        sb.append(this.isFromCollecton);
        sb.append(", isFromCreateProject=");
        return sb.append(this.isFromCreateProject).append(')').toString();
    }
}
