package events;

import android.os.Handler;

/** Hands audio events to the listener on the handler's thread; with no handler they are dropped. */
public final class AudioEventDispatcher {
	public Handler handler;
	public AudioEventListener listener;
}
