/*
 * Pairs a member with whether it is currently selected.
 */
package app.model;

public interface Selectable {
    Member getMember();

    boolean isSelected();
}
