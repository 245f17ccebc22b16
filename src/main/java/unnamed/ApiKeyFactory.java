package unnamed;

/**
 * The key source handed to the server's auth interceptor (NetworkModule.provideApiKeyFactory); the
 * interceptor signs its tokens itself and calls nothing on it.
 */
public final class ApiKeyFactory {
}
