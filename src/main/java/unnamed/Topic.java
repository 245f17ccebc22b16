/*
 * Immutable value holding a taxonomy version, a model version and a topic code; equality, hashing
 * and text are built from all three.
 */
package unnamed;

public final class Topic {
    public final long taxonomyVersion;
    public final long modelVersion;
    public final int topicCode;

    public Topic(long taxonomyVersion, long modelVersion, int topicCode) {
        this.taxonomyVersion = taxonomyVersion;
        this.modelVersion = modelVersion;
        this.topicCode = topicCode;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Topic)) {
                return false;
            }
            Topic topic = (Topic) obj;
            // Two topics are equal only when all three fields match.
            if (this.taxonomyVersion != topic.taxonomyVersion || this.modelVersion != topic.modelVersion || this.topicCode != topic.topicCode) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int hashCode = Long.hashCode(this.taxonomyVersion);
        // Combines as (h(taxonomy) * 31 + h(model)) * 31 + h(code); e.g. 1, 2, 3 give (31 + 2) *
        // 31 + 3 = 1026.
        return Integer.hashCode(this.topicCode) + (hashCode * 31 + Long.hashCode(this.modelVersion)) * 31;
    }

    @Override
    public final String toString() {
        // E.g. "Topic { TaxonomyVersion=1, ModelVersion=2, TopicCode=3 }".
        return "Topic { ".concat("TaxonomyVersion=" + this.taxonomyVersion + ", ModelVersion=" + this.modelVersion + ", TopicCode=" + this.topicCode + " }");
    }
}
