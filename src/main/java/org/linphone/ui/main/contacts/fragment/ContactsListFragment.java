/*
 * Shows the contacts from the list view model as rows, rebuilt in full whenever the list changes.
 * It also shares an exported vCard file through a send intent, and opens a filter popup from a
 * button and a menu dialog from a long press on a row. Both the popup and the menu come from
 * entries, which wires each child of a layout to a listener chosen by the child's index. The
 * latest popup and dialog are kept in fields so that onPause can dismiss them.
 */
package org.linphone.ui.main.contacts.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.List;
import java.util.function.IntFunction;

import org.linphone.R;

import unnamed.ActionResult;
import unnamed.BaseViewModel;
import unnamed.BindingInflater;
import unnamed.ContactInfo;
import unnamed.ContactItemBinding;
import unnamed.ContactViewModel;
import unnamed.ContactsListViewModel;
import unnamed.ContactsPopupClickListener;
import unnamed.ContactMenuAction;
import unnamed.NavArgsBuilder;
import unnamed.NavigationHelper;
import unnamed.UnitValue;
import unnamed.ValuePair;

/** The contacts list: a row per friend (click opens it, long press its menu) and the filter popup. */
public class ContactsListFragment extends Fragment {
    /**
     * Set in onViewCreated and null before it.
     */
    public ContactsListViewModel listViewModel;
    /**
     * Replaced on each click of the filter button, so it holds only the latest popup, which is the
     * one onPause dismisses.
     */
    public PopupWindow filterPopup;
    /**
     * Replaced on each long press of a row; onPause dismisses only the latest dialog.
     */
    public Dialog menuDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.contacts_list_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        listViewModel = BaseViewModel.get(this, ContactsListViewModel.class);
        ViewGroup list = view.findViewById(R.id.contacts_list);
        // Each change clears the container and inflates one row per contact, so the rows match the
        // list in order; an empty list leaves the container empty.
        listViewModel.contacts.observe(getViewLifecycleOwner(), value -> {
            list.removeAllViews();
            for (ContactInfo contact : (List<ContactInfo>) value) {
                list.addView(row(list, contact));
            }
        });
        // The exported file reaches the lambda through consume, which takes UnitValue.INSTANCE
        // back as the lambda's result.
        listViewModel.vCardExportedEvent.observe(getViewLifecycleOwner(), event -> ((ActionResult) event).consume(file -> {
            // The read-URI grant lets the app that receives the text/vcard share open the file
            // URI.
            startActivity(new Intent(Intent.ACTION_SEND).setType("text/vcard").putExtra(Intent.EXTRA_STREAM, Uri.fromFile((File) file))
                    .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
            return UnitValue.INSTANCE;
        }));
        view.findViewById(R.id.contacts_filter).setOnClickListener(v -> {
            // A new popup sized to its content is built on every click; being focusable, it
            // receives key events such as back.
            filterPopup = new PopupWindow(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            filterPopup.setFocusable(true);
            // Child i of contacts_filter_popup gets ContactsPopupClickListener kind i, so the
            // order of the layout's children decides which kind each one runs.
            filterPopup.setContentView(entries(R.layout.contacts_filter_popup, i -> new ContactsPopupClickListener(this, filterPopup, (byte) i)));
            filterPopup.showAsDropDown(v);
        });
    }

    private View row(ViewGroup list, ContactInfo contact) {
        // Each row gets its own fresh ContactViewModel holding this contact and its display name.
        ContactItemBinding binding = (ContactItemBinding) BindingInflater.inflate(LayoutInflater.from(requireContext()), R.layout.contact_item, list);
        ContactViewModel model = new ContactViewModel();
        model.contactInfo.setValue(contact);
        model.displayName = contact.displayName;
        // Without a lifecycle owner, the binding would not follow changes to the model's live
        // values.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(model);
        // Opens the contact page and passes the friend's reference key under contactRefKey.
        binding.setOnClickListener(v -> NavigationHelper.findNavController(this).navigate(R.id.contact_fragment,
                NavArgsBuilder.toBundle(new ValuePair("contactRefKey", contact.friend.getRefKey())), null));
        binding.root.setOnLongClickListener(v -> {
            menuDialog = new Dialog(requireContext());
            // Child i of contacts_menu first dismisses the dialog and then runs ContactMenuAction
            // kind i for this contact.
            menuDialog.setContentView(entries(R.layout.contacts_menu, i -> item -> {
                menuDialog.dismiss();
                new ContactMenuAction(this, contact, (byte) i).invoke();
            }));
            menuDialog.show();
            // Returning true marks the long press as handled.
            return true;
        });
        // Applies the bindings at once, so the row already shows its data when it is added to the
        // list.
        binding.executePendingBindings();
        return binding.root;
    }

    /** A layout of entries whose n-th child runs the n-th listener. */
    private View entries(int layout, IntFunction<View.OnClickListener> listener) {
        // The layout is inflated with no parent. Only its direct children get listeners, and
        // nested views are left as they are.
        ViewGroup content = (ViewGroup) LayoutInflater.from(requireContext()).inflate(layout, null);
        for (int i = 0; i < content.getChildCount(); i++) {
            content.getChildAt(i).setOnClickListener(listener.apply(i));
        }
        return content;
    }

    @Override
    public void onPause() {
        // Both fields stay null until the filter button or a row's long press has been used.
        if (filterPopup != null) {
            filterPopup.dismiss();
        }
        if (menuDialog != null) {
            menuDialog.dismiss();
        }
    }
}
