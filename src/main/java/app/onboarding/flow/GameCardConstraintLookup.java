/*
 * Lazy lookup of the game card's clickable container by id. It may return null when the layout
 * lacks that id, and GameCardView.bind checks for that.
 */
package app.onboarding.flow;

import android.view.View;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameCardConstraintLookup extends Lambda<View> implements Function0<View> {
    public GameCardConstraintLookup(final GameCardView cardView) {
        super(0);
        this.cardView = cardView;
    }

    public final GameCardView cardView;

    @Override
    public final View invoke() {
        return cardView.findViewById(R.id.game_constraint_view);
    }
}
