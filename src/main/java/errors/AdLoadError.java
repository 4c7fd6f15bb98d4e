package errors;

import android.os.Bundle;

/**
 * Why an ad failed to load: code, message and the domain the code belongs to.
 */
public final class AdLoadError {
    public final int code;
    public final String message;
    public final String domain;

    public AdLoadError(int code, String message, String domain) {
        this.code = code;
        this.message = message;
        this.domain = domain;
    }

    /**
     * The error as a Bundle under "code", "message" and "domain", fit to cross a binder.
     */
    public final Bundle toDetails() {
        Bundle bundle = new Bundle();
        bundle.putInt("code", this.code);
        bundle.putString("message", this.message);
        bundle.putString("domain", this.domain);
        return bundle;
    }
}
