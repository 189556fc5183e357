package event;

/**
 * The other version's app-wide notices, posted on EventBus (its callers also name it message.MessageEvent).
 */
public enum MessageEvent {
    MESSAGELOGINUPDATE, MESSAGECTIVITYEDIT, MESSAGECTIVITYCANCEL, MESSAGEDITCOOLECT, MESSAGECANCELCOOLECT, PKUPDATE
}
