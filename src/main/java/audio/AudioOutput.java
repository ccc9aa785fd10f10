package audio;

/** One output of a sink, backed by a track with the given config. */
public final class AudioOutput {
	public AudioSinkImpl sink;
	public TrackConfig config;
}
