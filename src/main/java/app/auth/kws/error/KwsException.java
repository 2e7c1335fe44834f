/*
 * Wraps a Titled error in a throwable that is itself Titled, copying the source's subtitle into
 * errorCode and its title into errorMessageJson; the getters return them in the same roles, so
 * callers see the wrapped values unchanged.
 */
package app.auth.kws.error;

import e.a.a.b.f.c.model.Titled;

import kotlin.jvm.internal.Intrinsics;

public final class KwsException extends Throwable implements Titled {

    public final String errorCode;
    public final String errorMessageJson;

    /**
     * super() sets no detail message, so Throwable.getMessage() returns null and the text is held
     * only in the two fields.
     */
    public KwsException(Titled kwsError) {
        super();
        Intrinsics.checkNotNullParameter(kwsError, "kwsError");
        String errorCode = kwsError.getSubtitle();
        String errorMessageJson = kwsError.getTitle();
        Intrinsics.checkNotNullParameter(errorCode, "kwsError");
        Intrinsics.checkNotNullParameter(errorMessageJson, "errorMessageJson");
        this.errorCode = errorCode;
        this.errorMessageJson = errorMessageJson;
    }

    @Override
    public String getTitle() {
        return this.errorMessageJson;
    }

    @Override
    public String getSubtitle() {
        return this.errorCode;
    }
}
