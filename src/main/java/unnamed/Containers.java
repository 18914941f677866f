package unnamed;

/** Shared keys and the search used by the sparse maps. */
public final class Containers {
    /** The time of the video frame to show, in microseconds. */
    public static final ExtraKey VIDEO_FRAME_MICROS = new ExtraKey(0L);

    private Containers() {
    }

    /** The index of key in the first size sorted keys, or the complement of its insertion point. */
    public static int binarySearch(int size, int key, int[] keys) {
        int low = 0;
        int high = size - 1;
        while (low <= high) {
            int mid = (low + high) >>> 1;
            if (keys[mid] < key) {
                low = mid + 1;
            } else if (keys[mid] > key) {
                high = mid - 1;
            } else {
                return mid;
            }
        }
        return ~low;
    }
}
