package audio;

/** Tells the listener that an output's track was released. */
public final class TrackReleaseInfo {
}
