/*
 * Screen view for picking an avatar: bind takes one ChooseAvatarViewState and pushes it into the
 * toolbar, instruction text, avatar grid, progress bar, OK container, shadow and OK button. Each
 * child view and the grid adapter is held in a Lazy field built from a provider class that
 * receives this view. User actions leave through the interactor: back and OK through listeners
 * made in bind, and avatar taps through cells that copied the interactor when they were created.
 * Set the interactor before the first bind that creates cells, because cells keep the one they
 * were given.
 */
package app.avatar.choose;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.DiffListAdapter;
import app.ui.state.ChooseAvatarViewState;
import app.ui.util.Bindable;

import com.mivolor.audacity.views.toolbars.RukkazToolbar;

import h.a.a.p.c;

import kotlin.Lazy;
import w.z.c.k;

public final class ChooseAvatarView extends RelativeLayout implements Bindable<ChooseAvatarViewState> {
    /**
     * Each holder gets its provider in the constructor, and the private getters below read it with
     * getValue.
     */
    public final Lazy adapterHolder;
    public final Lazy instructionsTextViewHolder;
    /**
     * Read at click time by BackButtonClick and OkButtonClick, but copied into each cell when
     * AvatarCellFactory creates it.
     */
    public ChooseAvatarInteractor interactor;
    public final Lazy okButtonContainerHolder;
    public final Lazy okButtonHolder;
    public final Lazy progressBarHolder;
    public final Lazy recyclerViewHolder;
    public final Lazy shadowHolder;
    public final Lazy toolbarHolder;

    public ChooseAvatarView(Context ctx, AttributeSet attributeSet, int flags) {
        super(ctx, null);
        k.e(ctx, "ctx");
        // default-argument mask, not used further
        int defaultArgs = flags & 2;
        // The providers call findViewById on this view, so children with the matching ids must be
        // present when a getter is first used.
        this.toolbarHolder = c.f2(new ToolbarProvider(this));
        this.adapterHolder = c.f2(new AvatarAdapterFactory(this));
        this.recyclerViewHolder = c.f2(new RecyclerViewProvider(this));
        this.progressBarHolder = c.f2(new ProgressBarProvider(this));
        this.okButtonContainerHolder = c.f2(new OkButtonContainerProvider(this));
        this.okButtonHolder = c.f2(new OkButtonProvider(this));
        this.instructionsTextViewHolder = c.f2(new SubtitleTextViewProvider(this));
        this.shadowHolder = c.f2(new ShadowProvider(this));
    }

    @Override // app.ui.util.Bindable
    public void bind(ChooseAvatarViewState viewState) {
        k.e(viewState, "viewState");
        RukkazToolbar toolbar = getToolbar();
        toolbar.setLeftButtonVisible(true);
        // Title and instructions are resource ids, resolved against the current context on every
        // bind.
        String string = getContext().getString(viewState.titleResId);
        k.d(string, "this@ChooseAvatarView.co\u2026t.getString(titleTextRes)");
        toolbar.setTitleText(string);
        // A new back action is installed on each bind; it reads the interactor only when pressed.
        toolbar.setLeftButtonAction(new BackButtonClick(viewState, this));
        TextView instructionsTextView = getInstructionsTextView();
        k.d(instructionsTextView, "instructionsTextView");
        instructionsTextView.setText(getContext().getString(viewState.instructionsResId));
        RecyclerView recyclerView = getRecyclerView();
        k.d(recyclerView, "recyclerView");
        // The adapter is attached only on the first bind; later binds reuse it and just pass in
        // the new avatar list.
        if (recyclerView.getAdapter() == null) {
            RecyclerView recyclerView2 = getRecyclerView();
            k.d(recyclerView2, "recyclerView");
            recyclerView2.setAdapter(getAdapter());
        }
        getAdapter().bind(viewState.avatars);
        ProgressBar progressBar = getProgressBar();
        k.d(progressBar, "progressBar");
        // Each visibility field goes straight to setVisibility, so the state must hold View
        // visibility constants.
        progressBar.setVisibility(viewState.placeholderVisibility);
        ViewGroup okButtonContainer = getOkButtonContainer();
        k.d(okButtonContainer, "okButtonContainer");
        okButtonContainer.setVisibility(viewState.selectedVisibility);
        ImageView shadow = getShadow();
        k.d(shadow, "shadow");
        // The shadow and the OK button both follow confirmVisibility, while their container
        // follows selectedVisibility.
        shadow.setVisibility(viewState.confirmVisibility);
        Button okButton = getOkButton();
        okButton.setVisibility(viewState.confirmVisibility);
        // The OK listener is replaced on each bind and, like the back action, reads the interactor
        // when clicked.
        okButton.setOnClickListener(new OkButtonClick(viewState, this));
    }

    /**
     * The unchecked cast relies on AvatarAdapterFactory returning an adapter of avatar states and
     * AvatarCellView cells.
     */
    private final DiffListAdapter<ChooseAvatarViewState.AvatarViewState, AvatarCellView> getAdapter() {
        return (DiffListAdapter) this.adapterHolder.getValue();
    }

    private final AppCompatTextView getInstructionsTextView() {
        return (AppCompatTextView) this.instructionsTextViewHolder.getValue();
    }

    private final AppCompatButton getOkButton() {
        return (AppCompatButton) this.okButtonHolder.getValue();
    }

    private final ViewGroup getOkButtonContainer() {
        return (ViewGroup) this.okButtonContainerHolder.getValue();
    }

    private final ProgressBar getProgressBar() {
        return (ProgressBar) this.progressBarHolder.getValue();
    }

    private final RecyclerView getRecyclerView() {
        return (RecyclerView) this.recyclerViewHolder.getValue();
    }

    private final ImageView getShadow() {
        return (ImageView) this.shadowHolder.getValue();
    }

    private final RukkazToolbar getToolbar() {
        return (RukkazToolbar) this.toolbarHolder.getValue();
    }

    /**
     * One interactor handles avatar taps from the cells as well as OK and back, so one object
     * serves the view and all its cells.
     */
    public interface ChooseAvatarInteractor extends AvatarCellView.AvatarCellInteractor {
        void onOkClicked();

        void onBackClicked();
    }

    public final ChooseAvatarInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(ChooseAvatarInteractor chooseAvatarInteractor) {
        this.interactor = chooseAvatarInteractor;
    }
}
