package dev.architectury.event;

/** Stand-in for Architectury's event result: only "pass", which lets the event go on. */
public final class EventResult {
    private static final EventResult PASS = new EventResult();

    public static EventResult pass() {
        return PASS;
    }
}
