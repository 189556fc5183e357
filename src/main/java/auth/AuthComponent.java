/*
 * Per-app holder that builds one FirebaseAuthWrapper from the app, two providers and five
 * executors given to its constructor, and stores it under the "default" key. getAuth backs the
 * AuthUser methods: when the map is empty it calls getOrCreateDefaultAuth, otherwise it returns
 * the first stored value. getOrCreateDefaultAuth is synchronized, so concurrent first calls still
 * end up with a single wrapper, while getAuth reads the map without the lock.
 */
package auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

import app.auth.AuthUser;
import app.auth.FirebaseAuthWrapper;
import app.auth.IdTokenListener;
import providers.TransportFactoryProvider;

public class AuthComponent implements AuthUser {
    public final TransportFactoryProvider backgroundProvider;
    public final Executor blockingExecutor;
    public final Executor backgroundExecutor;
    public final Executor lightweightExecutor;
    public final FirebaseApp app;

    public final TransportFactoryProvider internalProvider;
    /**
     * Keyed by instance name; the shown code only stores the "default" key, and ConcurrentHashMap
     * lets getAuth read it without taking the lock.
     */
    public final ConcurrentHashMap instances = new ConcurrentHashMap<>();
    public final Executor uiExecutor;
    public final ScheduledExecutorService scheduledExecutor;

    public AuthComponent(FirebaseApp firebaseApp, TransportFactoryProvider internalProvider, TransportFactoryProvider backgroundProvider, Executor blockingExecutor, Executor lightweightExecutor, Executor backgroundExecutor, ScheduledExecutorService scheduledExecutor, Executor executor) {
        this.app = firebaseApp;
        this.internalProvider = internalProvider;
        this.backgroundProvider = backgroundProvider;
        this.blockingExecutor = blockingExecutor;
        this.lightweightExecutor = lightweightExecutor;
        this.backgroundExecutor = backgroundExecutor;
        this.scheduledExecutor = scheduledExecutor;
        this.uiExecutor = executor;
    }

    public static AuthComponent getInstance(FirebaseApp firebaseApp) {
        // Looks AuthComponent up in the FirebaseApp's component registry, so each app gets the
        // instance that registry holds.
        return (AuthComponent) firebaseApp.get(AuthComponent.class);
    }

    public final synchronized FirebaseAuth getOrCreateDefaultAuth() {
        if (this.instances.containsKey("default")) {
            FirebaseAuth firebaseAuth = (FirebaseAuth) this.instances.get("default");
            if (firebaseAuth != null) {
                return firebaseAuth;
            }
            this.instances.remove("default");
        }
        // Example: the first call sees an empty map, builds the wrapper, stores it under "default"
        // and returns it. If the map holds an entry under any other key, the configuration is
        // treated as conflicting and IllegalStateException is thrown.
        if (this.instances.isEmpty()) {
            FirebaseAuthWrapper auth = new FirebaseAuthWrapper(this.app, this.internalProvider, this.backgroundProvider, this.blockingExecutor, this.lightweightExecutor, this.backgroundExecutor, this.scheduledExecutor, this.uiExecutor);
            this.instances.put("default", auth);
            return auth;
        } else {
            throw new IllegalStateException("FirebaseAuth instance has already been instantiated with different configuration.");
        }
    }

    @Override
    public void addIdTokenListener(IdTokenListener idTokenListener) {
        getAuth().addIdTokenListener(idTokenListener);
    }

    @Override
    public Task getAccessToken(boolean forceRefresh) {
        return getAuth().getAccessToken(forceRefresh);
    }

    public final AuthSettingsHolder getAuthSettings() {
        return null;
    }

    public final FirebaseAuth getAuth() {
        // Not synchronized: once an instance exists, calls skip the lock and return whatever the
        // iterator yields first, which with only the "default" key is that instance.
        if (this.instances.isEmpty()) {
            return getOrCreateDefaultAuth();
        }
        return (FirebaseAuth) this.instances.values().iterator().next();
    }

    @Override
    public String getUid() {
        return getAuth().getUid();
    }

    public final TransportFactoryProvider getBackgroundProvider() {
        return this.backgroundProvider;
    }

    public final TransportFactoryProvider getInternalProvider() {
        return this.internalProvider;
    }
}
