/*
 * Inflates the recovery page with a back control and two choices, email and phone. Each goes
 * through RecoverAccountClickListener with its own kind byte. Once the view exists, the view
 * model's recovery token events are fed to RecoverAccountTokenHandler.
 */
package org.linphone.ui.assistant.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import org.linphone.R;

import unnamed.BaseViewModel;
import unnamed.LazyValue;
import unnamed.ObserverWrapper;
import unnamed.PlainScreen;
import unnamed.RecoverAccountClickListener;
import unnamed.RecoverAccountTokenHandler;
import unnamed.RecoverAccountViewModel;

/** The account assistant's recovery page: by email on the web platform, or by phone with a token from the core. */
public class RecoverAccountFragment extends Fragment {
    /**
     * Resolved on the first getValue, so the view model is looked up only when the fragment first
     * uses it, not at construction.
     */
    public final LazyValue viewModelDelegate = new LazyValue(() -> BaseViewModel.get(this, RecoverAccountViewModel.class));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = PlainScreen.inflate(inflater, container, "Recover account", new RecoverAccountClickListener(this, (byte) 0), R.layout.recover_account_extra);
        view.findViewById(R.id.recover_account_email).setOnClickListener(new RecoverAccountClickListener(this, (byte) 1));
        view.findViewById(R.id.recover_account_phone).setOnClickListener(new RecoverAccountClickListener(this, (byte) 2));
        return view;
    }

    /**
     * Observes with the view's lifecycle owner, so the handler follows the view rather than the
     * longer-lived fragment.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ((RecoverAccountViewModel) viewModelDelegate.getValue()).recoveryTokenEvent.observe(getViewLifecycleOwner(),
                new ObserverWrapper(new RecoverAccountTokenHandler(this, (byte) 0), (byte) 0));
    }
}
