/*
 * The register dialog's content view, exposing a comment field, submit and dismiss buttons, a
 * legal text and an avatar image. Each of these is found by id through a provider held in a Lazy
 * field, so the layout must already be attached before the views are used. bind then wires the
 * submit, dismiss, editor-action and legal-link listeners, fills the comment field and loads the
 * avatar. The listeners report back through the interactor field; the ones shown here read it at
 * event time, so it may be set before or after bind.
 */
package app.quadara.register;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.textinput.HighlightableEditText;
import com.evnofen.video.app.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.state.SearchTokenPatterns;

import unnamed.StandardDialogButtonLookup;
import unnamed.TextInputClickListener;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;

import w1.u.t;

public final class QuadaRaRegisterDialogView extends ConstraintLayout implements SearchTokenPatterns {

    /**
     * May be null; getInteractor is marked nullable and the listeners shown check it before use.
     */
    public QuadaRaRegisterInteractor interactor;

    public final Lazy avatarImageView = h.a.a.p.c.f2(new AvatarImageViewProvider(this));

    public final Lazy commentInput = h.a.a.p.c.f2(new CommentInputProvider(this));

    /**
     * Submit and dismiss use the same lookup class and differ only in its first argument.
     */
    public final Lazy submitButton = h.a.a.p.c.f2(new StandardDialogButtonLookup(1, this));

    public final Lazy dismissButton = h.a.a.p.c.f2(new StandardDialogButtonLookup(0, this));

    public final Lazy legalView = h.a.a.p.c.f2(new LegalViewProvider(this));

    /**
     * Must run after the layout is attached, because each getter resolves its child by id; a child
     * that is not found makes these calls throw.
     */
    public final void bind(Uri userImageUri) {
        getSubmitButton().setOnClickListener(new TextInputClickListener(0, this));
        getDismissButton().setOnClickListener(new TextInputClickListener(1, this));


        HighlightableEditText commentInput = getCommentInput();
        commentInput.setOnEditorActionListener(new CommentEditorActionListener(this));
        // Fills the field with the text of a string resource, so the dialog opens with that text
        // already in the field.
        commentInput.setText(R.string.dialog_game_with_me_register_comment);

        HighlightableTextView legalView = getLegalView();
        // Highlights the legal text in the view's own default color and passes
        // LegalLinkClickListener as the callback that receives a string and dispatches the privacy
        // or terms callback.
        legalView.highlightAll(legalView.getDefaultColor(), new LegalLinkClickListener(this));

        AsyncImageView avatarImageView = getAvatarImageView();
        // Throws, naming avatarImageView, if the lookup returned null, so the image call never
        // gets a null view.
        Intrinsics.checkNotNullExpressionValue(avatarImageView, "avatarImageView");
        t.c1(avatarImageView, userImageUri);
    }

    private final HighlightableEditText getCommentInput() {
        return (HighlightableEditText) this.commentInput.getValue();
    }

    private final AppCompatButton getSubmitButton() {
        return (AppCompatButton) this.submitButton.getValue();
    }

    private final AppCompatButton getDismissButton() {
        return (AppCompatButton) this.dismissButton.getValue();
    }

    private final HighlightableTextView getLegalView() {
        return (HighlightableTextView) this.legalView.getValue();
    }

    private final AsyncImageView getAvatarImageView() {
        return (AsyncImageView) this.avatarImageView.getValue();
    }

    // Gives the editor-action listener access to the private comment input.
    public static final HighlightableEditText commentInputOf(QuadaRaRegisterDialogView dialogView) {
        return dialogView.getCommentInput();
    }

    @Nullable
    public final QuadaRaRegisterInteractor getInteractor() {
        return this.interactor;
    }

    public final void setInteractor(@Nullable QuadaRaRegisterInteractor quadaRaRegisterInteractor) {
        this.interactor = quadaRaRegisterInteractor;
    }

    /**
     * Callbacks for the dialog's outcomes: onCommentSubmitted gets the field text from the editor
     * action, and onPrivacyClicked and onTermsClicked come from LegalLinkClickListener.
     */
    public interface QuadaRaRegisterInteractor {
        void onCommentSubmitted(@NotNull String comment);

        void onDismissed();

        void onPrivacyClicked();

        void onTermsClicked();
    }

    /** Built in code; the activity attaches the layout with attachTo. */
    public QuadaRaRegisterDialogView(@NotNull Context ctx) {
        this(ctx, null, 0);
    }

    /** Inflates the layout as this view's children. */
    public final void attachTo(int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
    }

    public QuadaRaRegisterDialogView(@NotNull Context ctx, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(ctx, null);
        Intrinsics.checkNotNullParameter(ctx, "ctx");
        // Only the layout editor gets the default layout here; at run time the children arrive
        // through attachTo.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(R.layout.dialog_game_with_me_register, this, true);
        }
    }
}
