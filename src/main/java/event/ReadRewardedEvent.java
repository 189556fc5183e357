package event;

/** Posted each time the reading-reward tip shows (the other version's reader listens for it). */
public class ReadRewardedEvent {
}
