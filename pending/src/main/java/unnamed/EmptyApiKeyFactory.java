/*
 * Implements ApiKeyFactory with an empty body and adds no members of its own.
 */
package unnamed;

public final class EmptyApiKeyFactory implements ApiKeyFactory {}
