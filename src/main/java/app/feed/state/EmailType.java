/*
 * Two email flows that an EmailState can be for, held in its type field.
 */
package app.feed.state;

public enum EmailType {
    UpdateEmail,
    ParentEmail
}
