package update

/**
 * A required update: the store package the update dialog sends the user to.
 */
class ForceUpdateInfo(@JvmField val packageName: String)
