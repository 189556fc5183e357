// Stand-in for Google's native ad templates (not served): the style a TemplateView takes, with no settings used.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {

    public static class Builder {
        public NativeTemplateStyle build() {
            return new NativeTemplateStyle();
        }
    }
}
