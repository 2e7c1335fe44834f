/*
 * Finds the avatar grid's RecyclerView and sets it up before handing it to ChooseAvatarView, which
 * attaches the adapter on its first bind.
 */
package app.avatar.choose;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evnofen.video.app.R;

public final class RecyclerViewProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    public final ChooseAvatarView owner;

    public RecyclerViewProvider(ChooseAvatarView chooseAvatarView) {
        super(0);
        this.owner = chooseAvatarView;
    }

    @Override
    public Object invoke() {
        RecyclerView recyclerView = (RecyclerView) this.owner.findViewById(R.id.main_recycler_view);
        recyclerView.setItemAnimator(new androidx.recyclerview.widget.DefaultItemAnimator());
        // Four columns per row; for example, ten avatars fill two full rows and two cells of a
        // third.
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), 4));
        // Turning off child and padding clipping lets scaled or elevated cells draw past their own
        // bounds and the list's padding.
        recyclerView.setClipChildren(false);
        recyclerView.setClipToPadding(false);
        return recyclerView;
    }
}
