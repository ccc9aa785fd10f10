/*
 * A renderer with an audio event dispatcher and a listener that wakes it.
 */
package audio;

import engine.BaseRendererImpl;
import engine.WakeupListener;

import events.AudioEventDispatcher;

public class AudioRendererImpl extends BaseRendererImpl {
	public AudioEventDispatcher eventDispatcher;
	public WakeupListener wakeupListener;
}
