package co.zennorex.jobs.joblanding.local_storage

/**
 * The one LocalStorage of the process; initialize runs the factory once, at application start.
 */
object LocalStorageProvider {
    private lateinit var instance: LocalStorage

    fun initialize(factory: () -> LocalStorage) {
        instance = factory()
    }

    fun getInstance(): LocalStorage = instance
}
