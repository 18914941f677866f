/*
 * Builds an immutable snapshot of one SDK conference: its URI, subject, ownership, state, whether
 * it has ended, and its participant URIs, all computed once in the constructor.
 */
package unnamed;

import java.util.ArrayList;

import org.linphone.core.Account;
import org.linphone.core.Address;
import org.linphone.core.ConferenceInfo;
import org.linphone.core.Core;

/** A meeting of the list, read from the SDK's conference information on the core thread; its id is its URI. */
public final class MeetingInfo {
    public final ConferenceInfo conferenceInfo;
    public final String id;
    public final String uri;
    public final String subject;
    public final boolean isOwner;
    public final boolean isCancelled;
    /** Not ended yet. */
    public final boolean isActive;
    public final ArrayList<String> participants = new ArrayList<>();

    public MeetingInfo(ConferenceInfo info, Core core) {
        conferenceInfo = info;
        // When the conference has no URI, both uri and id are empty, so several such meetings can
        // share an id.
        uri = info.getUri() != null ? info.getUri().asStringUriOnly() : "";
        id = uri;
        subject = info.getSubject();
        Account account = core.getDefaultAccount();
        // The meeting counts as owned only when a default account exists, an organizer is set, and
        // the organizer matches the account's identity under weakEqual.
        isOwner = account != null && info.getOrganizer() != null && info.getOrganizer().weakEqual(account.getParams().getIdentityAddress());
        isCancelled = info.getState() == ConferenceInfo.State.Cancelled;
        // The start is in seconds and the duration in minutes; for example, a start of 1000 and a
        // duration of 30 give (1000 + 1800) × 1000 = 2,800,000 ms, which is compared with the
        // current time.
        isActive = (info.getDateTime() + info.getDuration() * 60L) * 1000 > System.currentTimeMillis();
        for (Address participant : info.getParticipants()) {
            participants.add(participant.asStringUriOnly());
        }
    }
}
