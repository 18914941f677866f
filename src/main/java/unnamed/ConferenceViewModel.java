package unnamed;

/** Shared by the main screens: the URI of the meeting whose details are shown. */
public final class ConferenceViewModel extends BaseViewModel {
    public String conferenceUri;
}
