package event;

/** Posted when the reader's page direction changes in the other version's settings panel. */
public class SettingChangeEvent {
}
