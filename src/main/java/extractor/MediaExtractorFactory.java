/*
 * Supplies a set of media extractors, as an array, from one call.
 */
package extractor;

public interface MediaExtractorFactory {
	MediaExtractor[] createExtractors();
}
