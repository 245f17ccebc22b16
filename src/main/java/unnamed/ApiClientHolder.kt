package unnamed

/**
 * The app's file provider (PDF page cache, rendered pages, decrypted PDF files), as AppModule
 * provides it to the use cases; FileProviderImpl in data/local/file implements it.
 */
interface ApiClientHolder
