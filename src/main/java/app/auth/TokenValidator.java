/*
 * Checks whether the token behind a logged-in identity is still valid.
 */
package app.auth;

import app.model.Identity;

public interface TokenValidator {
  public abstract boolean isTokenValid(Identity loggedUser);
}
