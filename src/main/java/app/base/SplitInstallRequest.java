/*
 * Holds the module names and locales for an install, assembled with the nested Builder and
 * produced by build(). The constructor copies both builder lists into fresh ArrayLists, so later
 * addModule or addLanguage calls on the same builder do not change a request that was already
 * built.
 */
package app.base;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class SplitInstallRequest {
    public final List<String> moduleNames;
    public final List<Locale> languages;

    /**
     * The SplitRequestSeed argument is ignored, and build() passes null for it.
     */
    public SplitInstallRequest(SplitInstallRequest.Builder builder, SplitRequestSeed unused) {
        this.moduleNames = new ArrayList(SplitInstallRequest.Builder.getModuleNames(builder));
        this.languages = new ArrayList(SplitInstallRequest.Builder.getLanguages(builder));
    }

    public static SplitInstallRequest.Builder newBuilder() {
        return new SplitInstallRequest.Builder((SplitRequestBase) null);
    }

    @Override
    public String toString() {
        return String.format("SplitInstallRequest{modulesNames=%s,languages=%s}", this.moduleNames, this.languages);
    }

    public static class Builder {
        public final List<String> moduleNames = new ArrayList();
        public final List<Locale> languages = new ArrayList();

        /**
         * The argument is ignored, and newBuilder() passes null for it.
         */
        public Builder(SplitRequestBase unused) {
        }

        public static List getModuleNames(SplitInstallRequest.Builder builder) {
            return builder.moduleNames;
        }

        public static List getLanguages(SplitInstallRequest.Builder builder) {
            return builder.languages;
        }

        public SplitInstallRequest build() {
            return new SplitInstallRequest(this, (SplitRequestSeed) null);
        }

        /**
         * Duplicates are not filtered, so adding a module twice lists it twice.
         */
        public SplitInstallRequest.Builder addModule(String module) {
            this.moduleNames.add(module);
            return this;
        }

        public SplitInstallRequest.Builder addLanguage(Locale language) {
            this.languages.add(language);
            return this;
        }
    }

}
