package unnamed

import dagger.hilt.EntryPoints

/** The application component (as its FontDirectoryProvider entry point) of the given application. */
fun entryPointOf(application: Any): Any = EntryPoints.get(application, FontDirectoryProvider::class.java)
