/*
 * Contract for a categories screen: two navigation steps, a start and stop lifecycle, and a
 * listener told of edit and delete actions.
 */
package app.categories.presenter;

public interface CategoriesContract {

    public interface CategoriesListener {
        void onEditAction();

        void onDeleteAction();
    }

    void setListener(CategoriesListener categoriesListener);

    void onPrevious();

    void next();

    void start();

    void stop();
}
