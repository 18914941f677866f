package unnamed;

import java.util.ArrayList;

/** Asks the meetings list to open scheduling with a subject and participants' addresses already filled in. */
public final class ScheduleRequest {
    public final String subject;
    public final ArrayList<String> participants;

    public ScheduleRequest(String subject, ArrayList<String> participants) {
        this.subject = subject;
        this.participants = participants;
    }
}
