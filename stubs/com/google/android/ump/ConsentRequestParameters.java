// Stand-in for Google's User Messaging Platform (consent SDK), which the registry does not serve: consent is
// "not required", so ads may be requested at once and no form is ever shown.
package com.google.android.ump;

public class ConsentRequestParameters {
    public static final class Builder {
        public ConsentRequestParameters build() { return new ConsentRequestParameters(); }
    }
}
