// Stand-in for the calling engine SDK's Core (org.linphone.core): state kept in memory, no SIP traffic.
package org.linphone.core;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Core {
    private final List<CoreListenerStub> listeners = new CopyOnWriteArrayList<>();
    private final List<Account> accounts = new ArrayList<>();
    private final List<Friend> friends = new ArrayList<>();
    private final List<CallLog> callLogs = new ArrayList<>();
    private final List<ChatRoom> chatRooms = new ArrayList<>();
    private final List<ConferenceInfo> conferences = new ArrayList<>();
    final List<Call> calls = new ArrayList<>();
    private final Config config = new Config();
    private GlobalState globalState = GlobalState.Off;
    private Account defaultAccount;

    public void start() {
        // This jumps straight to On and tells no listener, while the real SDK passes through its
        // startup states and reports each global state change.
        globalState = GlobalState.On;
    }

    public void stop() {
        globalState = GlobalState.Off;
    }

    public GlobalState getGlobalState() {
        return globalState;
    }

    public Config getConfig() {
        return config;
    }

    private final PayloadType[] audioPayloadTypes = {new PayloadType("opus"), new PayloadType("PCMU"), new PayloadType("PCMA"), new PayloadType("G722")};
    private final PayloadType[] videoPayloadTypes = {new PayloadType("VP8"), new PayloadType("H264"), new PayloadType("AV1")};

    /** The audio codecs the core offers in calls. */
    public PayloadType[] getAudioPayloadTypes() {
        return audioPayloadTypes.clone();
    }

    /** The video codecs the core offers in calls. */
    public PayloadType[] getVideoPayloadTypes() {
        return videoPayloadTypes.clone();
    }

    public void addListener(CoreListenerStub listener) {
        listeners.add(listener);
    }

    public void removeListener(CoreListenerStub listener) {
        listeners.remove(listener);
    }

    List<CoreListenerStub> listeners() {
        return listeners;
    }

    public AccountParams createAccountParams() {
        return new AccountParams();
    }

    public Account createAccount(AccountParams params) {
        return new Account(this, params);
    }

    public Account[] getAccountList() {
        return accounts.toArray(new Account[0]);
    }

    public void addAccount(Account account) {
        // The account stays in state None here, while the real SDK starts registering an account
        // whose register switch is on.
        accounts.add(account);
    }

    public void removeAccount(Account account) {
        accounts.remove(account);
        if (defaultAccount == account) {
            defaultAccount = null;
        }
    }

    public Account getDefaultAccount() {
        return defaultAccount;
    }

    public void setDefaultAccount(Account account) {
        defaultAccount = account;
    }

    public Friend[] getFriends() {
        return friends.toArray(new Friend[0]);
    }

    public void addFriend(Friend friend) {
        friends.add(friend);
        friend.core = this;
    }

    public void removeFriend(Friend friend) {
        friends.remove(friend);
    }

    public CallLog[] getCallLogs() {
        return callLogs.toArray(new CallLog[0]);
    }

    public void addCallLog(CallLog callLog) {
        callLogs.add(callLog);
        for (CoreListenerStub listener : listeners) {
            listener.onCallLogUpdated(this, callLog);
        }
    }

    public void removeCallLog(CallLog callLog) {
        callLogs.remove(callLog);
    }

    public void clearCallLogs() {
        callLogs.clear();
    }

    public Call[] getCalls() {
        return calls.toArray(new Call[0]);
    }

    public Call getCurrentCall() {
        // This gives the newest call in the list even when it is paused, while the real SDK
        // returns null when no call is running.
        return calls.isEmpty() ? null : calls.get(calls.size() - 1);
    }

    /** Starts an outgoing call to the address (it stays in OutgoingProgress: there is no remote end). */
    public Call inviteAddress(Address address) {
        Call call = new Call(this, address, Call.Dir.Outgoing);
        call.setState(Call.State.OutgoingInit, "Starting outgoing call");
        call.setState(Call.State.OutgoingProgress, "Outgoing call in progress");
        return call;
    }

    public ChatRoom[] getChatRooms() {
        return chatRooms.toArray(new ChatRoom[0]);
    }

    public void addChatRoom(ChatRoom chatRoom) {
        chatRooms.add(chatRoom);
    }

    public void deleteChatRoom(ChatRoom chatRoom) {
        chatRooms.remove(chatRoom);
    }

    public ConferenceInfo[] getConferenceInformationList() {
        return conferences.toArray(new ConferenceInfo[0]);
    }

    public void addConferenceInformation(ConferenceInfo info) {
        conferences.add(info);
        for (CoreListenerStub listener : listeners) {
            listener.onConferenceInfoReceived(this, info);
        }
    }

    public void deleteConferenceInformation(ConferenceInfo info) {
        conferences.remove(info);
    }

    private String provisioningUri;
    private String rootCa;

    public String getProvisioningUri() {
        return provisioningUri;
    }

    public void setProvisioningUri(String uri) {
        provisioningUri = uri;
    }

    public String getRootCa() {
        return rootCa;
    }

    public void setRootCa(String ca) {
        rootCa = ca;
    }

    /** Starts a group call (a conference without a server) with a subject and its participants. */
    public Conference createGroupCall(String subject, Address[] participants) {
        Conference conference = new Conference(subject, participants);
        // The group call is also a call (to the conference, named by its subject) until it ends.
        Address focus = new Address("sip:conference@" + (participants.length > 0 ? participants[0].getDomain() : "example.org"));
        focus.setDisplayName(subject);
        Call call = new Call(this, focus, Call.Dir.Outgoing);
        call.conference = conference;
        call.setState(Call.State.StreamsRunning, "Conference joined");
        return conference;
    }

    /** A token for recovering an account by phone, made here (no account server). */
    public String requestAccountRecoveryToken() {
        return java.util.UUID.randomUUID().toString();
    }
}
