package data

/**
 * What the view models are given by Koin; PackDataSource is the one implementation.
 */
interface AppRepository
