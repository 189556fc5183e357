/*
 * Pairs a name with a list of endpoints, built through ServerConfigBuilder. DEFAULT is what an
 * untouched builder produces, so its endpoint list is empty.
 */
package app.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class ServerConfig {

    public final static ServerConfig DEFAULT = ServerConfig.builder().build();

    public final List endpoints;
    public final String name;

    public ServerConfig(String name, List endpoints) {
        this.name = name;
        this.endpoints = endpoints;
    }

    public List getEndpoints() {
        return this.endpoints;
    }

    public String getName() {
        return this.name;
    }

    public static ServerConfigBuilder builder() {
        return new ServerConfigBuilder();
    }

    public static final class ServerConfigBuilder {
        public List endpoints;
        public String name;

        public ServerConfigBuilder() {
            name = "";
            endpoints = new ArrayList();
        }

        public ServerConfigBuilder setEndpoints(List endpoints) {
            this.endpoints = endpoints;
            return this;
        }

        public ServerConfigBuilder setName(String name) {
            this.name = name;
            return this;
        }

        public ServerConfig build() {
            // The current list is wrapped in a read-only view without copying. If a list given to
            // setEndpoints is changed afterwards, the built config shows the change.
            return new ServerConfig(this.name, Collections.unmodifiableList(endpoints));
        }
    }
}
