/*
 * Carries the arguments for creating an animation: a required non-null name and an integer frame
 * rate. It converts them to and from an Android Bundle under the keys "name" and "fps". fromBundle
 * checks that each key is present and that the name is non-null before building the object.
 * toBundle writes the same two keys back, so a bundle it produces round-trips through fromBundle.
 */
package app.animation.callbacks;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class CreateAnimationFragmentArgs implements NavArgs {
    public final String name;
    public final int fps;

    public CreateAnimationFragmentArgs(String name, int fps) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.fps = fps;
    }

    /**
     * Throws IllegalArgumentException when "name" is absent or null, or when "fps" is absent;
     * neither has a default. The class loader is set before any read so the bundle can unmarshal
     * its contents with this app's classes.
     */
    public static final CreateAnimationFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CreateAnimationFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("name")) {
            throw new IllegalArgumentException("Required argument \"name\" is missing and does not have an android:defaultValue");
        }
        String name = bundle.getString("name");
        if (name == null) {
            throw new IllegalArgumentException("Argument \"name\" is marked as non-null but was passed a null value.");
        } else if (!bundle.containsKey("fps")) {
            throw new IllegalArgumentException("Required argument \"fps\" is missing and does not have an android:defaultValue");
        } else {
            // getInt is reached only after containsKey has passed, so a missing fps never quietly
            // becomes 0.
            return new CreateAnimationFragmentArgs(name, bundle.getInt("fps"));
        }
    }

    /** The bundle fromBundle reads back. */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("name", this.name);
        bundle.putInt("fps", this.fps);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CreateAnimationFragmentArgs)) {
            return false;
        }
        CreateAnimationFragmentArgs createAnimationFragmentArgs = (CreateAnimationFragmentArgs) obj;
        String otherName = createAnimationFragmentArgs.name;
        return Intrinsics.areEqual(this.name, otherName) && this.fps == createAnimationFragmentArgs.fps;
    }

    @Override
    public final int hashCode() {
        // Computed as name hash times 31 plus the fps hash, matching equals, which compares both
        // fields; for example, name "a" (hash 97) with fps 12 gives 97*31+12 = 3019.
        return Integer.hashCode(this.fps) + (this.name.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return new StringBuilder("CreateAnimationFragmentArgs(name=").append(this.name).append(", fps=").append(this.fps).append(')').toString();
    }
}
