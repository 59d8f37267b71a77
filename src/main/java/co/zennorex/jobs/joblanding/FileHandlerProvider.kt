package co.zennorex.jobs.joblanding

/**
 * Hands the FileHandler that MyApplication builds on to JobLandingServiceImpl, the way
 * LocalStorageProvider hands on the storage.
 */
object FileHandlerProvider {
    private lateinit var instance: FileHandler

    fun initialize(factory: () -> FileHandler) {
        instance = factory()
    }

    fun getInstance(): FileHandler = instance
}
