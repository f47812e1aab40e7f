package model

/**
 * A new animation; NewAnimationModelFactory makes a fresh one for each caller.
 */
class AnimationModel
