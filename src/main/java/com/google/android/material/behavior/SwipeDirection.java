package com.google.android.material.behavior;

/**
 * Reads a SwipeDismissBehavior's swipe direction, which Material keeps package-private and gives
 * no getter for (its accessibility dismiss action reads it in place).
 */
public final class SwipeDirection {

    private SwipeDirection() {
    }

    /**
     * Compiles only from inside Material's package, since swipeDirection is package-private.
     */
    public static int of(SwipeDismissBehavior<?> behavior) {
        return behavior.swipeDirection;
    }
}
