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

    /**
     * Action 0 goes back, action 1 goes to history, and actions 2 to 5 open a link read from a
     * string resource.
     */
    @Override
    public final void onClick(View view) {
        byte b = this.action;
        HelpFragment helpFragment = this.fragment;
        switch (b) {
            case 0:
                helpFragment.navigateBack();
                return;
            case 1:
                mv1 backStackEntry = o93.l(helpFragment).b.f();
                // Navigates only while the current back stack entry is on that destination;
                // otherwise the tap does nothing.
                if (backStackEntry != null && backStackEntry.e.a == 2131362616) {
                    Bundle bundle = jo1.e(Arrays.copyOf(new g12[0], 0));
                    sv1 navController = o93.l(helpFragment);
                    navController.c(R.id.action_help_to_history, bundle, null);
                }
                return;
            case 2:
                String string = helpFragment.p(2131952886);
                helpFragment.openLink(string);
                return;
            case 3:
                String string2 = helpFragment.p(2131952883);
                helpFragment.openLink(string2);
                return;
            case 4:
                String string3 = helpFragment.p(2131952882);
                helpFragment.openLink(string3);
                return;
            default:
                String string4 = helpFragment.p(2131952885);
                helpFragment.openLink(string4);
                return;
        }
    }
}
