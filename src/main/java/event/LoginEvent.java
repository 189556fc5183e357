package event;

/** Posted on the other version's EventBus when the user logs in or out. */
public class LoginEvent {
}
