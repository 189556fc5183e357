package event;

/** The other version's reader: every page view drops its paragraph selection (posted on EventBus). */
public class ClearSelectEvent {
}
