package event;

import androidx.lifecycle.MutableLiveData;

import java.util.EnumMap;
import java.util.Map;

/**
 * The other version's in-app event hub: one LiveData channel per EventKey; a screen observes a channel
 * and another posts to it. Its callers name it under several packages and its channel lookup several
 * ways; they point here.
 */
public final class AppDataHolder {

    private AppDataHolder() {
    }

    public static final class ArticleEventCenter {
        private static final ArticleEventCenter INSTANCE = new ArticleEventCenter();

        private final Map<EventKey, MutableLiveData<Object>> channels = new EnumMap<>(EventKey.class);

        private ArticleEventCenter() {
        }

        public static ArticleEventCenter getInstance() {
            return INSTANCE;
        }

        /** The channel of this key (raw, so observers of any value type fit). */
        @SuppressWarnings({"rawtypes"})
        public synchronized MutableLiveData with(EventKey key) {
            MutableLiveData<Object> channel = channels.get(key);
            if (channel == null) {
                channel = new MutableLiveData<>();
                channels.put(key, channel);
            }
            return channel;
        }

        @SuppressWarnings({"rawtypes"})
        public MutableLiveData getEvent(EventKey key) {
            return with(key);
        }

        /** The channel of this key, typed as its caller reads and posts it. */
        @SuppressWarnings({"unchecked"})
        public <T> MutableLiveData<T> source(EventKey key) {
            return (MutableLiveData<T>) with(key);
        }

        @SuppressWarnings({"rawtypes"})
        public MutableLiveData getLiveData(EventKey key) {
            return with(key);
        }
    }

    /** The hub as its Kotlin-era callers reach it: AppDataHolder.Companion.getInstance(),
     *  AppDataHolder.articleEventCenter.getLiveEvents() / getEvents(). */
    public static final Access Companion = new Access();
    public static final Access articleEventCenter = Companion;

    public static final class Access {
        private Access() {
        }

        public ArticleEventCenter getInstance() {
            return ArticleEventCenter.getInstance();
        }

        public ArticleEventCenter getLiveEvents() {
            return ArticleEventCenter.getInstance();
        }

        public ArticleEventCenter getEvents() {
            return ArticleEventCenter.getInstance();
        }
    }
}
