/*
 * Dispatches taps on the help screen by action byte: 0 navigates back and 1 goes to the history
 * screen. 2, 3, 4 and any other value each open a link read from one of the fragment's string
 * resources.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import java.util.Arrays;

import org.linphone.ui.main.help.fragment.HelpFragment;

public final class HelpItemClickListener implements View.OnClickListener {
    public final byte action;
    public final HelpFragment fragment;

    public HelpItemClickListener(HelpFragment helpFragment, byte b) {
        this.action = b;
        this.fragment = helpFragment;
    }

    @Override
    public final void onClick(View view) {
        byte b = this.action;
        HelpFragment helpFragment = this.fragment;
        switch (b) {
            case 0:
                helpFragment.navigateBack();
                return;
            case 1:
                NavigationEntry backStackEntry = NavigationHelper.findNavController(helpFragment).backStack.currentEntry();
                // Navigation runs only while the current back stack entry's destination has this
                // fixed id. After the move to history the current entry differs, so a repeated tap
                // does nothing.
                if (backStackEntry != null && backStackEntry.destination.id == 2131362616) {
                    // An empty array of pairs gives the navigation call an argument bundle with no
                    // entries.
                    Bundle bundle = NavArgsBuilder.toBundle(Arrays.copyOf(new ValuePair[0], 0));
                    NavigationController navController = NavigationHelper.findNavController(helpFragment);
                    navController.navigate(R.id.action_help_to_history, bundle, null);
                }
                return;
            case 2:
                String string = helpFragment.getString(2131952886);
                helpFragment.openLink(string);
                return;
            case 3:
                String string2 = helpFragment.getString(2131952883);
                helpFragment.openLink(string2);
                return;
            case 4:
                String string3 = helpFragment.getString(2131952882);
                helpFragment.openLink(string3);
                return;
            default:
                String string4 = helpFragment.getString(2131952885);
                helpFragment.openLink(string4);
                return;
        }
    }
}
