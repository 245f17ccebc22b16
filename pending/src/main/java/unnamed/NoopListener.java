/*
 * Declares a ClientStreamTracerFactory implementation with no members of its own.
 */
package unnamed;

public final class NoopListener implements ClientStreamTracerFactory {}
