/*
 * Pairs a key with its own newly created EntryStore and a disposable flag that starts false and
 * may be changed later; equality and hashing cover all three, and the text form also prints a
 * fixed refCount of 0.
 */
package unnamed;

public final class DisposableEntry {
    public final Object key;
    public final EntryStore store;
    public boolean isDisposable;

    public DisposableEntry(Object key) {
        EntryStore entryStore = new EntryStore();
        this.key = key;
        this.store = entryStore;
        this.isDisposable = false;
    }

    @Override
    public final boolean equals(Object obj) {
        // The store is compared by reference, and each constructor call makes its own store, so
        // two separately built entries never compare equal.
        if (this != obj) {
            if (obj instanceof DisposableEntry) {
                DisposableEntry other = (DisposableEntry) obj;
                if (this.key.equals(other.key)) {
                    if (this.store != other.store) {
                        return false;
                    }
                    if (this.isDisposable == other.isDisposable) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds key, store, a constant 0 and the flag with multiplier 31; key must be non-null, as
        // here and in equals its methods are called directly.
        return Boolean.hashCode(this.isDisposable) + ((Integer.hashCode(0) + (this.store.hashCode() + (this.key.hashCode() * 31)) * 31) * 31);
    }

    @Override
    public final String toString() {
        boolean z = this.isDisposable;
        return "Entry(key=" + this.key + ", store=" + this.store + ", refCount=0, isDisposable=" + z + ")";
    }
}
