package extractor;

/** Reads samples out of a media container. */
public interface MediaExtractor {
}
