/*
 * Writes a friend's vCard as UTF-8 into the app cache directory. On success it posts the file to
 * the contacts list model's vCardExportedEvent as a one-shot result.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

import org.linphone.core.Friend;
import org.linphone.core.tools.Log;

/** Core thread work on a friend; kind 25 writes its vCard to a file and hands the file to the list for sharing. */
public final class FriendCoreTask implements Runnable {
    private final Friend friend;
    private final ContactsListViewModel model;
    private final byte kind;

    public FriendCoreTask(Friend friend, ContactsListViewModel model, byte kind) {
        this.friend = friend;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every character other than a word character, a dot or a hyphen becomes an underscore.
        // For example "Ann Lee/2" gives "Ann_Lee_2.vcf", and a null name gives "contact.vcf".
        String name = friend.getName() == null ? "contact" : friend.getName().replaceAll("[^\\w.-]", "_");
        File file = new File(CoreManager.getInstance().context.getCacheDir(), name + ".vcf");
        // An existing file with the same name is overwritten, so friends whose names clean to the
        // same text share one file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(friend.dumpVcard().getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            Log.e("[Contacts List ViewModel] Failed to export vCard to [", file, "]: ", e);
            // On a write failure nothing is posted, so observers get no event.
            return;
        }
        Log.i("[Contacts List ViewModel] vCard exported to [", file, "]");
        // Uses postValue because this runs on the core thread, not the main thread.
        model.vCardExportedEvent.postValue(new ActionResult(file));
    }
}
