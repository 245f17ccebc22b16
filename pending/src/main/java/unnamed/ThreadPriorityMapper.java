/*
 * Converts an x65 priority into an integer Android thread priority.
 */
package unnamed;

public interface ThreadPriorityMapper {
    public int makeAndroidThreadPriority(x65 priority);
}
