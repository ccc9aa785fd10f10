package listeners;

import engine.BaseRendererImpl;

/** The sink's listener: it reports to the renderer that owns it. */
public final class SinkListener {
	public BaseRendererImpl owner;
}
