/*
 * A concrete media extractor that declares no members of its own.
 */
package extractors;

import extractor.MediaExtractor;

public final class ContainerExtractor implements MediaExtractor {
}
