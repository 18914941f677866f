/*
 * Exposes one shared INSTANCE and declares no other members.
 */
package unnamed;

public final class ParticipantAdapter {
    public static final ParticipantAdapter INSTANCE = new ParticipantAdapter();
}
