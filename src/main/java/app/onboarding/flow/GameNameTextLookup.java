/*
 * Lazy lookup of the game card's name text view by id. The result may be null, and
 * GameCardView.bind checks for that before setting the text.
 */
package app.onboarding.flow;

import android.widget.TextView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GameNameTextLookup extends Lambda<TextView> implements Function0<TextView> {

    public GameNameTextLookup(final GameCardView cardView) {
        super(0);
        this.cardView = cardView;
    }

    public final GameCardView cardView;

    @Override
    public final TextView invoke() {
        return cardView.findViewById(R.id.game_name_text_view);
    }
}
