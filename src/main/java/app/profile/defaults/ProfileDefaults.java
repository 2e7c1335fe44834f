/*
 * Supplies the default profile and background image resource ids.
 */
package app.profile.defaults;

public interface ProfileDefaults {
    int getDefaultBackground();
    int getDefaultProfile();
}
