/*
 * Custom ConstraintLayout for the game username screen that resolves its child views lazily by id
 * and reports user actions to an Interactor. bindListeners wires the parts that do not depend on
 * state: dismiss, toolbar title, text change, help toggle, link movement and submit. bind runs for
 * each new GameUsernameViewState and refreshes texts, error list, button, status icon and legal
 * text, replacing the input's text change and editor action handlers with ones tied to that state.
 * bindAvatar sets the avatar apart from the rest of the state. Each listener checks the interactor
 * for null, so events before setInteractor are dropped.
 */
package game.username.ui;

import android.content.Context;
import android.text.Editable;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui.state.GameUsernameViewState;
import app.ui.state.UserViewState;
import app.ui.util.Bindable;

import com.mivolor.audacity.views.image.AsyncImageView;
import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;

import unnamed.a0;

import kotlin.Unit;

import w1.u.t;

/**
 * View for the game username flow: avatar, username input, validation
 * state and legal text.
 */
public final class GameUsernameView
        extends ConstraintLayout implements Bindable<GameUsernameViewState> {

    /**
     * Fields whose providers are shown look up their widget with findViewById on this view when
     * read, so the children must be present before the first getter call.
     */
    public final kotlin.Lazy toolbarTitleTextView = h.a.a.p.c.f2(new a0(4, this));
    public final kotlin.Lazy dismissButton = h.a.a.p.c.f2(new DismissButtonProvider(this));
    public final kotlin.Lazy avatarImageView = h.a.a.p.c.f2(new AvatarViewProvider(this));
    public final kotlin.Lazy subTitleTextView = h.a.a.p.c.f2(new a0(3, this));
    public final kotlin.Lazy instructionsTextView = h.a.a.p.c.f2(new a0(2, this));
    public final kotlin.Lazy usernameInput = h.a.a.p.c.f2(new UsernameInputProvider(this));
    public final kotlin.Lazy validationIcon = h.a.a.p.c.f2(new ValidationIconProvider(this));
    public final kotlin.Lazy helpTextView = h.a.a.p.c.f2(new a0(1, this));
    public final kotlin.Lazy legalTextView = h.a.a.p.c.f2(new LegalTextProvider(this));
    public final kotlin.Lazy errorMessage = h.a.a.p.c.f2(new a0(0, this));
    public final kotlin.Lazy submitButton = h.a.a.p.c.f2(new SubmitButtonProvider(this));

    /**
     * Receiver of all user events; it is null until setInteractor, and each callback checks it
     * before use.
     */
    public Interactor interactor;

    public GameUsernameView(Context ctx, AttributeSet attrs, int i) {
        super(ctx, null);
        // Only in edit mode does the constructor inflate modal_game_username into this view;
        // otherwise the creator must supply the children before the lazy lookups run.
        if (isInEditMode() == true)
            LayoutInflater.from(getContext())
                    .inflate(R.layout.modal_game_username, this, true);

    }

    ///////////////////////////////////////////////////////
    // Bindable
    ///////////////////////////////////////////////////////

    @Override
    public void bind(GameUsernameViewState viewState) {
        w.z.c.k.e(viewState, "viewState");
        // Subtitle and instructions are set from the state on every bind, so the latest state
        // always wins.
        TextView rtv = getSubTitleTextView();
        w.z.c.k.d(rtv, "subTitleTextView");
        rtv.setText(viewState.subtitle);
        rtv = getInstructionsTextView();
        w.z.c.k.d(rtv, "instructionsTextView");
        rtv.setText(viewState.instructions);

        // The input's handlers are replaced on every bind: this text change callback overwrites
        // the one from bindListeners, and a new EditorActionHandler captures this viewState so the
        // keyboard action checks the latest isSubmitEnabled.
        final DelayedEditText usernameInput = getUsernameInput();
        if (usernameInput != null) {
            usernameInput.setHint(viewState.inputHint);
            usernameInput.setOnTextChanged(new kotlin.jvm.functions.Function0() {
                @Override
                public Object invoke() {
                    Interactor interactor = GameUsernameView.this.getInteractor();
                    if (interactor != null) {
                        Editable text = usernameInput.getText();
                        String value;
                        // A null Editable or a null string becomes "", so the interactor always
                        // receives a non-null value.
                        if (text == null || (value = text.toString()) == null)
                            value = "";
                        interactor.onUsernameChanged(value);
                    }
                    return Unit.INSTANCE;
                }
            });
            EditorActionHandler handler = new EditorActionHandler(this, viewState);
            usernameInput.setOnEditorActionListener(new EditorActionListener(handler));
        }

        TextView tv = getErrorMessage();
        if (tv != null) {
            // Both the error list's visibility and its content come from the state, so hiding the
            // list needs only errorListVisibility.
            tv.setVisibility(viewState.errorListVisibility);
            t.L1(tv, viewState.errors);
        }
        AppCompatButton button = getSubmitButton();
        if (button != null) {
            // The button is enabled only when viewState.isValidated is set. Its visibility comes
            // from viewState.buttonVisibility as given.
            button.setEnabled(viewState.isValidated);
            button.setVisibility(viewState.buttonVisibility);
        }

        ImageView imageView2 = getValidationIcon();
        if (imageView2 != null) {
            // statusIconResId and the view's context are passed to t.d2, and its result becomes
            // the icon's drawable.
            int statusIconResId = viewState.statusIconResId;
            Context context = getContext();
            w.z.c.k.d(context, "context");
            imageView2.setImageDrawable(t.d2(statusIconResId, context));
        }


        final HighlightableTextView legalTextView = getLegalTextView();
        if (legalTextView != null) {
            // The text is reset from the resource on every bind, before spans are highlighted.
            // Visibility comes from viewState.legalVisibility.
            legalTextView.setText(viewState.legalTextResId);
            legalTextView.setVisibility(viewState.legalVisibility);

            // Each string passed to the callback is compared with the localized privacy and terms
            // titles, privacy first; a string matching neither is ignored, and a match with a null
            // interactor does nothing.
            legalTextView.highlightAll(legalTextView.getDefaultColor(), new kotlin.jvm.functions.Function1() {
                @Override
                public Object invoke(Object v) {
                    String title = (String) v;
                    w.z.c.k.e(title, "it");
                    if (w.z.c.k.a(title, legalTextView.getContext().
                            getString(R.string.privacy_policy_title)))
                    {
                        Interactor interactor = GameUsernameView.this.getInteractor();
                        if (interactor != null)
                            interactor.onPrivacyClicked();
                    }
                    else if (w.z.c.k.a(title, legalTextView.getContext().
                            getString(R.string.tos_title)))
                    {
                        Interactor interactor = GameUsernameView.this.getInteractor();
                        if (interactor != null)
                            interactor.onTosClicked();
                    }
                    return Unit.INSTANCE;
                }
            });
        }
    }


    /**
     * Binds the user's avatar image, falling back to the placeholder resource.
     */
    public final void bindAvatar(UserViewState viewState) {
        w.z.c.k.e(viewState, "viewState");
        AsyncImageView iv = getAvatarImageView();
        w.z.c.k.d(iv, "avatarImageView");
        Object headerUri = viewState.headerUri();
        // Example: a state with no header URI sends placeholderResId boxed as an Integer;
        // otherwise the URI object itself goes to t.c1, so the call receives either type.
        t.c1(iv, headerUri == null ? Integer.valueOf(viewState.placeholderResId) : headerUri);
    }

    /**
     * Each getter reads its Lazy field and casts to the widget type; the cast throws if the id
     * resolves to a view of another class.
     */
    private AsyncImageView getAvatarImageView() {
        return (AsyncImageView) avatarImageView.getValue();
    }

    private ImageButton getDismissButton() {
        return (ImageButton) dismissButton.getValue();
    }

    private RichTextView getErrorMessage() {
        return (RichTextView) errorMessage.getValue();
    }

    private RichTextView getHelpTextView() {
        return (RichTextView) helpTextView.getValue();
    }

    private RichTextView getInstructionsTextView() {
        return (RichTextView) instructionsTextView.getValue();
    }

    private HighlightableTextView getLegalTextView() {
        return (HighlightableTextView) legalTextView.getValue();
    }

    private RichTextView getSubTitleTextView() {
        return (RichTextView) subTitleTextView.getValue();
    }

    private AppCompatButton getSubmitButton() {
        return (AppCompatButton) submitButton.getValue();
    }

    private RichTextView getToolbarTitleTextView() {
        return (RichTextView) toolbarTitleTextView.getValue();
    }

    private DelayedEditText getUsernameInput() {
        return (DelayedEditText) usernameInput.getValue();
    }

    private ImageView getValidationIcon() {
        return (ImageView) validationIcon.getValue();
    }

    /**
     * These static accessors let the anonymous listeners and helper classes reach the private
     * getters.
     */
    public static final HighlightableTextView legalTextOf(GameUsernameView view) {
        return view.getLegalTextView();
    }

    /**
     * Accessor for the username input, used by the listener classes.
     */
    public static final DelayedEditText usernameInputOf(GameUsernameView view) {
        return view.getUsernameInput();
    }

    /**
     * Interactor get method.
     */
    public final Interactor getInteractor() {
        return interactor;
    }

    /**
     * Action listeners are set in a separate method from the view resolution.
     */
    public final void bindListeners() {
        // Must run once the children exist, as GameUsernameActivity does after setContentView; the
        // dismiss button is used without a null check, so a missing id throws here.
        ImageButton ib = getDismissButton();
        ib.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Interactor interactor = getInteractor();
                if (interactor != null)
                    interactor.onDismissClicked();
            }
        });
        RichTextView rtv = getToolbarTitleTextView();
        w.z.c.k.d(rtv, "toolbarTitleTextView");
        // The toolbar title is set only here and is not refreshed by bind.
        rtv.setText(this.getContext().getText(R.string.gwm_game_username_toolbar_title));
        // Reports the current input on each text change; the first bind replaces this callback
        // with its own on the same input.
        class UsernameSubmitAction extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
            @Override
            public final Object invoke() {
                Interactor interactor = GameUsernameView.this.getInteractor();
                if (interactor != null)  {
                    com.mivolor.audacity.views.textinput.DelayedEditText editText = usernameInputOf(GameUsernameView.this);
                    w.z.c.k.d(editText, "usernameInput");
                    interactor.onUsernameChanged(String.valueOf(editText.getText()));
                }
                return Unit.INSTANCE;
            }

            UsernameSubmitAction() {
                super(0);
            }

        };
        getUsernameInput().setOnTextChanged(new UsernameSubmitAction());

        getHelpTextView().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Reports true only when the legal text is VISIBLE; INVISIBLE or GONE both give
                // false.
                boolean z = true;
                Interactor interactor = getInteractor();
                if (interactor != null) {
                    View v = legalTextOf(GameUsernameView.this);
                    w.z.c.k.d(v, "legalTextView");
                    if (v.getVisibility() != View.VISIBLE)
                        z = false;
                    interactor.onLegalToggled(z);
                }
            }
        });

        HighlightableTextView htv = getLegalTextView();
        w.z.c.k.d(htv, "legalTextView");
        // LinkMovementMethod is needed for clickable spans in the legal text to respond to taps.
        htv.setMovementMethod(LinkMovementMethod.getInstance());

        // The button path does not check isSubmitEnabled itself; bind controls whether it can be
        // tapped through isValidated.
        getSubmitButton().setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                Interactor interactor = getInteractor();
                if (interactor != null)  {
                    com.mivolor.audacity.views.textinput.DelayedEditText editText = usernameInputOf(GameUsernameView.this);
                    w.z.c.k.d(editText, "usernameInput");
                    interactor.onSubmitClicked(String.valueOf(editText.getText()));
                }
            }
        });
    }

    /**
     * Interactor set method.
     */
    public final void setInteractor(Interactor interactor) {
        this.interactor = interactor;
    }

    /**
     * Event listener mechanisms for this view.
     */
    public interface Interactor {
        void onUsernameChanged(String input);

        void onTosClicked();

        void onPrivacyClicked();

        /**
         * visible carries the legal text's visibility at tap time, as read by the help text click.
         */
        void onLegalToggled(boolean visible);

        void onDismissClicked();

        void onSubmitClicked(String username);
    }
}
