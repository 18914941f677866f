/*
 * Maps a finished task's result in one of two ways, chosen by the constructor that set kind.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;

import java.util.concurrent.ExecutionException;

public final class SuffixResultMapper implements TaskContinuation {
    public final byte kind;
    public final String suffix;

    public SuffixResultMapper(String suffix) {
        this.kind = 0;
        this.suffix = suffix;
    }

    /**
     * The query argument only selects kind 1 and is not stored.
     */
    public SuffixResultMapper(Query query, String suffix) {
        this.kind = 1;
        this.suffix = suffix;
    }

    @Override
    public final Object convert(PendingTask it) throws ExecutionException {
        switch (this.kind) {
            // Kind 0 checks that the task's string result ends with the suffix and returns just
            // the suffix; a failed task, an empty result or a mismatch throws ExecutionException.
            case 0:
                if (!it.isSuccessful()) {
                    throw new ExecutionException(it.getException());
                } else {
                    String result = (String) it.getResult();
                    if (!TextUtils.isEmpty(result) && result.endsWith(this.suffix)) {
                        return this.suffix;
                    }
                    throw new ExecutionException(new IllegalArgumentException("Unexpected Error: FID NOT matching!"));
                }
            // Kind 1 never throws on failure: it returns a failed task result, or on success a
            // completed one holding the pair of result string and suffix.
            default:
                if (!it.isSuccessful()) {
                    return TaskResults.failed(Query.exceptionOf(it));
                } else {
                    return TaskResults.completed(new Pair((String) it.getResult(), this.suffix));
                }
        }
    }
}
