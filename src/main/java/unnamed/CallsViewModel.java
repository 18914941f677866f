package unnamed;

import java.util.Arrays;
import java.util.List;

import org.linphone.core.Config;
import org.linphone.core.Core;
import org.linphone.core.PayloadType;

/**
 * The calls screens' typed address and search text, and the advanced call settings: the switches
 * (kept in the core's config), the expanded sections and the codec lists.
 */
public class CallsViewModel {
    public final LiveValue<String> inputText = new LiveValue<>("");
    public final LiveValue<String> searchText = new LiveValue<>("");
    public final LiveValue<Boolean> mAutoAnswer = new LiveValue<>(false);
    public final LiveValue<Boolean> mEarlyMedia = new LiveValue<>(false);
    public final LiveValue<Boolean> mSecureMedia = new LiveValue<>(false);
    public final LiveValue<Boolean> mEchoCancel = new LiveValue<>(false);
    public final LiveValue<Boolean> mPushEnabled = new LiveValue<>(false);
    public final LiveValue<Boolean> mConference = new LiveValue<>(false);
    /** Expanded sections: ICE, TURN, audio codecs (TLS) and video codecs (DTLS). */
    public final LiveValue<Boolean> mIceEnabled = new LiveValue<>(false);
    public final LiveValue<Boolean> mTurnEnabled = new LiveValue<>(false);
    public final LiveValue<Boolean> mTlsEnabled = new LiveValue<>(false);
    public final LiveValue<Boolean> mDtlsEnabled = new LiveValue<>(false);
    public final LiveValue<List<String>> mAudioCodecs = new LiveValue<>(List.of());
    public final LiveValue<List<String>> mVideoCodecs = new LiveValue<>(List.of());

    /** Reads the switches again from the core's config, and the codec lists from the core (on the core thread). */
    public void refresh() {
        CoreManager.getInstance().postOnCoreThread(() -> {
            Core core = CoreManager.getInstance().core;
            Config config = core.getConfig();
            mAutoAnswer.postValue(config.getBool("sip", "auto_answer", false));
            mEarlyMedia.postValue(config.getBool("sip", "incoming_calls_early_media", false));
            mSecureMedia.postValue(config.getBool("sip", "media_encryption_mandatory", false));
            mEchoCancel.postValue(config.getBool("sound", "echocancellation", false));
            mPushEnabled.postValue(config.getBool("net", "push_notification", false));
            mConference.postValue(config.getBool("app", "conference", false));
            mAudioCodecs.postValue(Arrays.stream(core.getAudioPayloadTypes()).map(PayloadType::getMimeType).toList());
            mVideoCodecs.postValue(Arrays.stream(core.getVideoPayloadTypes()).map(PayloadType::getMimeType).toList());
        });
    }

    /** Keeps a switch's value in the core's config and shows it (on the core thread). */
    void save(String section, String key, boolean value, LiveValue<Boolean> shown) {
        CoreManager.getInstance().core.getConfig().setBool(section, key, value);
        shown.postValue(value);
    }
}
