/*
 * Callback used in two steps on the account recovery screen. Action 0 receives an ActionResult and
 * consumes it with a new handler of action 1. That handler receives the recovery token as a string
 * and opens a recovery URL in a browser. Both steps return the unit value.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;

import java.util.Objects;

import org.linphone.core.tools.Log;
import org.linphone.ui.assistant.fragment.RecoverAccountFragment;

public final class RecoverAccountTokenHandler implements Function1 {
    public final byte action;
    public final RecoverAccountFragment fragment;

    public RecoverAccountTokenHandler(RecoverAccountFragment recoverAccountFragment, byte b) {
        this.action = b;
        this.fragment = recoverAccountFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.action;
        UnitValue unit = UnitValue.INSTANCE;
        RecoverAccountFragment recoverAccountFragment = this.fragment;
        switch (b) {
            case 0:
            ((ActionResult) obj).consume(new RecoverAccountTokenHandler(recoverAccountFragment, (byte) 1));
            return unit;
            default:
            String str = (String) obj;
            Log.i("[Recover Account Fragment] Account recovery token received, opening browser");
            String str2 = recoverAccountFragment.getString(2131952878);
            // Built by TextJoin.join from one of the fragment's string resources, the path
            // "/recovery/phone/" and the token.
            String buildUrl = TextJoin.join(str2, "/recovery/phone/", str);
            // Failures to start the activity are logged, not rethrown; a null from Uri.parse
            // throws NullPointerException, which the last catch clause logs.
            try {
                Log.i("[Recover Account Fragment] Trying to open recovery URL");
                recoverAccountFragment.startActivity(new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(buildUrl))));
            } catch (IllegalStateException e) {
                Log.e("[Recover Account Fragment] Can't start ACTION_VIEW intent for recovery URL, IllegalStateException: " + e);
            } catch (ActivityNotFoundException e2) {
                Log.e("[Recover Account Fragment] Can't start ACTION_VIEW intent for recovery URL, ActivityNotFoundException: " + e2);
            } catch (Exception e3) {
                Log.e("[Recover Account Fragment] Can't start ACTION_VIEW intent for recovery URL: " + e3);
            }
            return unit;
        }
    }
}
