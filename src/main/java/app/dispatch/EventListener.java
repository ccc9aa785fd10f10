package app.dispatch;

/** The target of the events of kinds 0 to 8, which only check its type. */
public interface EventListener {
}
