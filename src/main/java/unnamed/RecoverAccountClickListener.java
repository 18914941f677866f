/*
 * Click listener for the account recovery screen, where caseId picks one of three actions. Case 0
 * goes back up the navigation stack. Case 1 opens the recovery-by-email web page with an
 * ACTION_VIEW intent. Any other id posts a RecoverAccountTask for the fragment's view model to the
 * core thread.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import org.linphone.core.tools.Log;
import org.linphone.ui.assistant.fragment.RecoverAccountFragment;

public final class RecoverAccountClickListener implements View.OnClickListener {
    public final byte caseId;
    public final RecoverAccountFragment fragment;

    public RecoverAccountClickListener(RecoverAccountFragment fragment, byte b) {
        this.caseId = b;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        byte caseId = this.caseId;
        RecoverAccountFragment fragment = this.fragment;

        switch (caseId) {
        case 0:
            NavigationHelper.findNavController(fragment).navigateUp();

            break;

        case 1: {
            String webPlatformUrl = fragment.getString(2131952878);
            webPlatformUrl.getClass();

            // The address is the base string from the resource with "/recovery/email" appended.
            String url = webPlatformUrl.concat("/recovery/email");

            // Launch failures are logged and swallowed, so a missing browser or a detached
            // fragment doesn't crash the click. The two specific catches must stay before the
            // general Exception catch to get their own messages.
            try {
                Log.i("[Recover Account Fragment] Trying to open [" + url + "] URL");

                Intent intent = new Intent("android.intent.action.VIEW", Objects.requireNonNull(Uri.parse(url)));
                fragment.startActivity(intent);
            } catch (IllegalStateException ex) {
                Log.e("[Recover Account Fragment] Can't start ACTION_VIEW intent for URL [" + url +
                    "], IllegalStateException: " + ex);
            } catch (ActivityNotFoundException ex) {
                Log.e("[Recover Account Fragment] Can't start ACTION_VIEW intent for URL [" + url +
                    "], ActivityNotFoundException: " + ex);
            } catch (Exception ex) {
                Log.e(TextJoin.join("[Recover Account Fragment] Can't start ACTION_VIEW intent for URL [", url, "]: ",
                    ex));
            }

            break;
        }

        default:
            // The view model comes from the fragment's delegate. The work is posted to the core
            // thread instead of running in onClick.
            RecoverAccountViewModel viewModel = (RecoverAccountViewModel) fragment.viewModelDelegate.getValue();
            CoreManager.getInstance().postOnCoreThread(new RecoverAccountTask(viewModel, (byte) 0));
        }
    }
}
