/*
 * Runnable holding one FirebaseAuth that, when run, looks at that instance's I1I collection; an
 * empty collection makes run return with no effect.
 */
package auth;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;

public final class AuthListenerTask implements Runnable {
    public final FirebaseAuth auth;

    public AuthListenerTask(FirebaseAuth firebaseAuth) {
        this.auth = firebaseAuth;
    }

    @Override
    public final void run() {
        Iterator it = this.auth.I1I.iterator();
        if (it.hasNext()) {
            androidx.privacysandbox.ads.adservices.topics.IL1Iii_2.IL1Iii(it.next());
            throw null;
        }
    }
}
