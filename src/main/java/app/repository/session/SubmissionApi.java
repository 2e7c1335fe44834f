/*
 * Declares a synchronous clearDrafts, suspending form submission with or without an extra string,
 * and a status fetch; the submissions and the fetch all resolve to an Identity.
 */
package app.repository.session;

import app.model.Identity;

import kotlin.coroutines.Continuation;

public interface SubmissionApi {

    void clearDrafts();

    Object submitForm(String name, String value, Continuation<? super Identity> continuation);

    Object submitFormWithExtra(String name, String value, String extra, Continuation<? super Identity> continuation);

    Object fetchSubmissionStatus(Continuation<? super Identity> continuation);
}
