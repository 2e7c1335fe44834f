/*
 * Confirmation screen shown after a parent email is submitted. configure stores the parent email
 * and username, fills the avatar and instruction message, and wires the back, dismiss and action
 * buttons to a ParentEmailSuccessListener. bind later rewrites only the avatar and message from a
 * UserViewState. Child views are found by id through kotlin.Lazy wrappers, so the layout must be
 * in place, through attachTo at runtime, before configure or bind runs.
 */
package parentemail.views;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivolor.audacity.views.image.AvatarImageView;
import com.mivolor.audacity.views.text.RichTextView;

import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import unnamed.EmailSuccessTextLookup;
import unnamed.ToolbarImageButtonLookup;

import w1.u.t;

public final class ParentEmailSuccessView extends ConstraintLayout implements Bindable<UserViewState> {
    /**
     * Read at click time by every button listener, so it can be set before or after configure.
     * While it is null, clicks do nothing.
     */
    public ParentEmailSuccessListener interactor;
    /**
     * Set by configure, and shown by bind in place of state.name for the one id matched in bind.
     */
    public String username;
    /**
     * Starts empty, so a message built before configure has an empty email slot.
     */
    public String parentEmail = "";
    /**
     * Each lazy field wraps a lookup that finds its child view by id in this layout.
     */
    public final kotlin.Lazy toolbarTitle = h.a.a.p.c.f2(new EmailSuccessTextLookup(1, this));
    public final kotlin.Lazy backButton = h.a.a.p.c.f2(new ToolbarImageButtonLookup(0, this));
    public final kotlin.Lazy dismissButton = h.a.a.p.c.f2(new ToolbarImageButtonLookup(1, this));
    public final kotlin.Lazy avatarImageView = h.a.a.p.c.f2(new SuccessAvatarLookup(this));
    public final kotlin.Lazy messageTextView = h.a.a.p.c.f2(new EmailSuccessTextLookup(0, this));
    public final kotlin.Lazy submitButton = h.a.a.p.c.f2(new SuccessSubmitButtonLookup(this));

    /**
     * Each private getter casts the lazy value; a view of the wrong type at that id throws
     * ClassCastException when read.
     */
    private final AvatarImageView getAvatarImageView() {
        return (AvatarImageView) this.avatarImageView.getValue();
    }

    private final ImageButton getBackButton() {
        return (ImageButton) this.backButton.getValue();
    }

    private final ImageButton getDismissButton() {
        return (ImageButton) this.dismissButton.getValue();
    }

    private final RichTextView getMessageTextView() {
        return (RichTextView) this.messageTextView.getValue();
    }

    private final AppCompatButton getSubmitButton() {
        return (AppCompatButton) this.submitButton.getValue();
    }

    private final RichTextView getToolbarTitleTextView() {
        return (RichTextView) this.toolbarTitle.getValue();
    }

    public final ParentEmailSuccessListener getInteractor() {
        return this.interactor;
    }

    @Override
    public void bind(UserViewState userViewState) {
        UserViewState state = userViewState;
        w.z.c.k.e(state, "viewState");
        String name = state.name;
        // If state.id matches the fixed id literal, the name shown is the username stored by
        // configure. Otherwise it is state.name.
        updateMessage(w.z.c.k.a(state.id, "be65eb09-ec99-4a83-b67d-13c2cec2d49b") ? this.username : name, state.headerUri());
    }

    public final void updateMessage(String name, Uri avatarUri) {
        AvatarImageView avatarImageView = getAvatarImageView();
        w.z.c.k.d(avatarImageView, "avatarImageView");
        t.c1(avatarImageView, avatarUri);
        RichTextView message = getMessageTextView();
        w.z.c.k.d(message, "messageTextView");
        message.setText(getContext().getString(com.evnofen.video.app.R.string.gwm_parent_email_success_instructions, new Object[]{this.parentEmail, name}));
    }

    public final void setInteractor(ParentEmailSuccessListener parentEmailSuccessListener) {
        this.interactor = parentEmailSuccessListener;
    }

    public final void configure(boolean showBackButton, boolean showDismissButton, String parentEmail2, String username2, Uri avatarUri) {
        w.z.c.k.e(parentEmail2, "parentEmail");
        this.parentEmail = parentEmail2;
        this.username = username2;
        // Called after both fields are assigned, so the message uses the new parent email rather
        // than the previous or empty one.
        updateMessage(username2, avatarUri);
        ImageButton btnBack = getBackButton();
        // GONE rather than INVISIBLE, so a hidden back button takes no layout space.
        btnBack.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ParentEmailSuccessListener listener = ParentEmailSuccessView.this.getInteractor();
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
        ImageButton btnDismiss = getDismissButton();
        // The dismiss button and the action button below both call onDismiss.
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ParentEmailSuccessListener listener = ParentEmailSuccessView.this.getInteractor();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        btnDismiss.setVisibility(showDismissButton ? View.VISIBLE : View.GONE);
        RichTextView rtvToolbarTitle = getToolbarTitleTextView();
        w.z.c.k.d(rtvToolbarTitle, "toolbarTitleTextView");
        rtvToolbarTitle.setText(getContext().getText(com.evnofen.video.app.R.string.gwm_dialog_toolbar_title));
        AppCompatButton appCompatButton = getSubmitButton();
        // Always enabled here, since this screen has nothing to validate.
        appCompatButton.setEnabled(true);
        // The listener has no separate submit callback, so the action button just closes the
        // screen through onDismiss.
        appCompatButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ParentEmailSuccessListener listener = ParentEmailSuccessView.this.getInteractor();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
    }

    /** Built in code; the activity attaches the layout with attachTo. */
    public ParentEmailSuccessView(Context context) {
        this(context, null, 0);
    }

    /** Inflates the layout as this view's children. */
    public final void attachTo(int layoutRes) {
        LayoutInflater.from(getContext()).inflate(layoutRes, this, true);
    }

    public ParentEmailSuccessView(Context context, AttributeSet attrs, int defStyle) {
        super(context, null);
        w.z.c.k.e(context, "ctx");
        // Only the layout editor preview inflates in the constructor. At runtime the view stays
        // empty until attachTo, and before that every lookup returns null.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(com.evnofen.video.app.R.layout.modal_parent_email_sucess, this, true);
        }
    }

    /**
     * onBack comes only from the back button; onDismiss comes from both the dismiss and the action
     * buttons.
     */
    public interface ParentEmailSuccessListener {
        void onBack();

        void onDismiss();
    }
}
