/*
 * Parent email entry form. configure wires the toolbar buttons, email field, help text and submit
 * button to a ParentEmailListener. bind applies each EmailFieldViewState to the validation icon,
 * error text, legal text and submit button. Child views are found by id through kotlin.Lazy
 * wrappers, so the layout must already be inflated into this view before configure, bind or any
 * getter runs, or the lookups yield null. Every listener call goes through getInteractor at event
 * time, so setInteractor can come before or after configure, and a null interactor turns each
 * action into a no-op.
 */
package parentemail.views;

import android.content.Context;
import android.net.Uri;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivolor.audacity.views.image.AvatarImageView;
import com.mivolor.audacity.views.text.RichTextView;
import com.mivolor.audacity.views.textinput.DelayedEditText;

import app.ui.state.EmailFieldViewState;
import app.ui.util.Bindable;

import unnamed.DialogEmailTextLookup;
import unnamed.FullscreenDialogButtonLookup;

public final class ParentEmailView extends ConstraintLayout implements Bindable<EmailFieldViewState> {
    /**
     * The DialogEmailTextLookup and FullscreenDialogButtonLookup wrappers pick their view by the
     * index given, so each index here must stay paired with its field.
     */
    public final kotlin.Lazy toolbarTitle = h.a.a.p.c.f2(new DialogEmailTextLookup(3, this));
    public final kotlin.Lazy backButton = h.a.a.p.c.f2(new FullscreenDialogButtonLookup(0, this));
    public final kotlin.Lazy dismissButton = h.a.a.p.c.f2(new FullscreenDialogButtonLookup(1, this));
    public final kotlin.Lazy avatarImageView = h.a.a.p.c.f2(new ParentEmailAvatarLookup(this));
    public final kotlin.Lazy emailInput = h.a.a.p.c.f2(new EmailInputLookup(this));
    public final kotlin.Lazy emailErrorTextView = h.a.a.p.c.f2(new DialogEmailTextLookup(0, this));
    public final kotlin.Lazy emailValidationIcon = h.a.a.p.c.f2(new EmailValidationIconLookup(this));
    public final kotlin.Lazy helpTextView = h.a.a.p.c.f2(new DialogEmailTextLookup(1, this));
    public final kotlin.Lazy legalTextView = h.a.a.p.c.f2(new DialogEmailTextLookup(2, this));
    public final kotlin.Lazy submitButton = h.a.a.p.c.f2(new ParentEmailSubmitLookup(this));
    /**
     * Read on every event rather than captured, so replacing it takes effect on the next click or
     * text change.
     */
    public ParentEmailListener interactor;

    private final AvatarImageView getAvatarImageView() {
        return (AvatarImageView) this.avatarImageView.getValue();
    }

    private final ImageButton getBackButton() {
        return (ImageButton) this.backButton.getValue();
    }

    private final ImageButton getDismissButton() {
        return (ImageButton) this.dismissButton.getValue();
    }

    private final RichTextView getEmailErrorTextView() {
        return (RichTextView) this.emailErrorTextView.getValue();
    }

    /**
     * Read by the text-change callback and by ParentEmailButtonListener through accessEmailInput,
     * so submit always sends the field's live text.
     */
    private final DelayedEditText getEmailInput() {
        return (DelayedEditText) this.emailInput.getValue();
    }

    private final ImageView getEmailValidationIcon() {
        return (ImageView) this.emailValidationIcon.getValue();
    }

    private final RichTextView getHelpTextView() {
        return (RichTextView) this.helpTextView.getValue();
    }

    /**
     * Its visibility is the value ParentEmailButtonListener reports to onLegalToggled.
     */
    private final RichTextView getLegalTextView() {
        return (RichTextView) this.legalTextView.getValue();
    }

    private final AppCompatButton getSubmitButton() {
        return (AppCompatButton) this.submitButton.getValue();
    }

    private final RichTextView getToolbarTitleTextView() {
        return (RichTextView) this.toolbarTitle.getValue();
    }

    // Static accessors so that the click listener classes can reach the private view getters.
    public static final AvatarImageView accessAvatarImageView(ParentEmailView view) {
        return view.getAvatarImageView();
    }

    public static final DelayedEditText accessEmailInput(ParentEmailView view) {
        return view.getEmailInput();
    }

    public static final RichTextView accessLegalTextView(ParentEmailView view) {
        return view.getLegalTextView();
    }

    public final ParentEmailListener getInteractor() {
        return this.interactor;
    }

    @Override
    public void bind(EmailFieldViewState emailFieldViewState) {
        EmailFieldViewState state = emailFieldViewState;
        w.z.c.k.e(state, "viewState");
        ImageView email_validation_icon = getEmailValidationIcon();
        // The icon is reloaded from iconResId on every bind, even when it has not changed.
        email_validation_icon.setImageDrawable(androidx.core.content.ContextCompat.getDrawable(email_validation_icon.getContext(), state.iconResId));
        email_validation_icon.setVisibility(state.hintVisibility);
        RichTextView rtvEmailError = getEmailErrorTextView();
        // The error text takes its visibility from clearVisibility, and the legal text below takes
        // its visibility from iconVisibility.
        rtvEmailError.setVisibility(state.clearVisibility);
        rtvEmailError.setText(state.errorText);
        RichTextView rtvLegal = getLegalTextView();
        w.z.c.k.d(rtvLegal, "legalTextView");
        rtvLegal.setVisibility(state.iconVisibility);
        AppCompatButton appCompatButton = getSubmitButton();
        // The button can be visible but disabled when isValidDisplay is false.
        appCompatButton.setEnabled(state.isValidDisplay);
        appCompatButton.setVisibility(state.submitVisibility);
    }

    public final void setInteractor(ParentEmailListener parentEmailListener) {
        this.interactor = parentEmailListener;
    }

    /**
     * After this, focus changes no longer hide or show the avatar. The text-change and click
     * listeners stay in place.
     */
    public final void clearEmailFocusListener() {
        getEmailInput().setOnFocusChangeListener(null);
    }

    /**
     * Changes only the avatar. ParentEmailResultHandler calls it once the user profile has loaded.
     */
    public final void setAvatarImage(Uri avatarUri) {
        AvatarImageView avatarImageView = getAvatarImageView();
        w.z.c.k.d(avatarImageView, "avatarImageView");
        w1.u.t.c1(avatarImageView, avatarUri);
    }

    /**
     * Sets up the whole form once: avatar, button visibility and listeners, toolbar title, email
     * listeners and initial text, link handling in the legal text, and the help and submit clicks.
     */
    public final void configure(boolean showBackButton, boolean showDismissButton, Uri avatarUri, String initialEmail) {
        AvatarImageView avt = getAvatarImageView();
        w.z.c.k.d(avt, "avatarImageView");
        w1.u.t.c1(avt, avatarUri);
        ImageButton btnBack = getBackButton();
        btnBack.setVisibility(showBackButton ? View.VISIBLE : View.GONE);
        // Back clicks go to onBack whether or not the button is visible.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ParentEmailListener listener = ParentEmailView.this.getInteractor();
                if (listener != null) {
                    listener.onBack();
                }
            }
        });
        ImageButton btnDismiss = getDismissButton();
        btnDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ParentEmailListener listener = ParentEmailView.this.getInteractor();
                if (listener != null) {
                    listener.onDismiss();
                }
            }
        });
        btnDismiss.setVisibility(showDismissButton ? View.VISIBLE : View.GONE);
        RichTextView rtvToolbarTitle = getToolbarTitleTextView();
        w.z.c.k.d(rtvToolbarTitle, "toolbarTitleTextView");
        rtvToolbarTitle.setText(getContext().getText(com.evnofen.video.app.R.string.gwm_dialog_toolbar_title));
        DelayedEditText etEmail = getEmailInput();
        // Reads the field's current text each time it runs, so onEmailChanged always receives what
        // is on screen.
        final class EmailChangedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            EmailChangedCallback(String email) {
                super(0);
            }

            @Override
            public Object invoke() {
                ParentEmailListener listener = ParentEmailView.this.getInteractor();
                if (listener != null) {
                    listener.onEmailChanged(String.valueOf(ParentEmailView.accessEmailInput(ParentEmailView.this).getText()));
                }
                return kotlin.Unit.INSTANCE;
            }
        }
        etEmail.setOnTextChanged(new EmailChangedCallback(initialEmail));
        // The avatar is GONE while the email field has focus and VISIBLE once focus leaves.
        etEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean z) {
                AvatarImageView avatarImageView = ParentEmailView.accessAvatarImageView(ParentEmailView.this);
                w.z.c.k.d(avatarImageView, "avatarImageView");
                avatarImageView.setVisibility(z ? View.GONE : View.VISIBLE);
            }
        });
        // The listeners are attached before this text is set. Whether setting it fires
        // onEmailChanged depends on DelayedEditText.
        etEmail.setText(initialEmail);
        RichTextView rtvLegal = getLegalTextView();
        w.z.c.k.d(rtvLegal, "legalTextView");
        // LinkMovementMethod lets links inside the legal text respond to taps.
        rtvLegal.setMovementMethod(LinkMovementMethod.getInstance());
        // Index 0 means a tap on the help text toggles legal reporting through onLegalToggled.
        getHelpTextView().setOnClickListener(new ParentEmailButtonListener(0, this));
        // Index 1 means a tap on submit sends the typed email through onSubmit.
        getSubmitButton().setOnClickListener(new ParentEmailButtonListener(1, this));
    }

    public ParentEmailView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, null);
        w.z.c.k.e(context, "ctx");
        // Inflates only for the layout editor preview. At runtime the layout must be added by
        // other code before configure runs.
        if (isInEditMode()) {
            LayoutInflater.from(getContext()).inflate(com.evnofen.video.app.R.layout.modal_parent_email, this, true);
        }
    }

    /**
     * Triggers: onLegalToggled from the help text, onBack and onDismiss from the toolbar buttons,
     * onSubmit from the submit button, and onEmailChanged from each text change in the email
     * field.
     */
    public interface ParentEmailListener {
        void onLegalToggled(boolean z);

        void onBack();

        void onSubmit(String str);

        void onEmailChanged(String str);

        void onDismiss();
    }
}
