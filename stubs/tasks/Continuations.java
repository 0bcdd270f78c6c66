/*
 * Stand-in for Firebase's task continuations (package tasks), written from the app's callers.
 * IGNORE_RESULT drops the result of a successful task and gives a task done with null.
 */
package tasks;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;

public final class Continuations {
    public static final SuccessContinuation<Void, Void> IGNORE_RESULT = ignored -> Tasks.forResult(null);

    private Continuations() {
    }
}
