/*
 * Bundles an Interval, an item list, a Window and a tag, assembled through RequestBuilder and
 * turned into bytes by Codec.encode. The builder fills the list with ServerConfig items. It starts
 * with a null interval, a null window and an empty list, so EMPTY carries those values.
 */
package app.model;

import app.base.Codec;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Request {

    public static final Request EMPTY = new RequestBuilder().build();

    public final Interval interval;
    public final List items;
    public final Window window;
    public final String tag;

    /**
     * The constructor takes the list as given and only build wraps it, so a list passed here
     * directly stays modifiable through the caller's reference.
     */
    public Request(Interval interval,
                    List items,
                    Window window,
                    String tag) {
        this.interval = interval;
        this.items = items;
        this.window = window;
        this.tag = tag;
    }

    public static RequestBuilder builder() {
        return new RequestBuilder();
    }

    public List getItems() {
        return items;
    }

    public String getTag() {
        return tag;
    }

    public Window getWindow() {
        return window;
    }

    public Interval getInterval() {
        return interval;
    }

    public byte[] toBytes() {
        return Codec.encode(this);
    }

    public static final class RequestBuilder {
        public Interval interval;
        public List items;
        public Window window;
        public String tag;

        public RequestBuilder() {
            interval = null;
            items = new ArrayList();
            window = null;
            tag = "";
        }

        public RequestBuilder setInterval(Interval interval) {
            this.interval = interval;
            return this;
        }

        public RequestBuilder addItem(ServerConfig item) {
            items.add(item);
            return this;
        }

        public RequestBuilder setWindow(Window window) {
            this.window = window;
            return this;
        }

        public RequestBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public Request build() {
            // unmodifiableList gives a read-only view of the builder's list, not a copy. Calling
            // addItem on the same builder after build also adds to the earlier Request's items.
            return new Request(interval, Collections.unmodifiableList(items), window, tag);
        }
    }
}
