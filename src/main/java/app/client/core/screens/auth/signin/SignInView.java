/*
 * Sign-in form view: bind redraws the toolbar, fields, error text and buttons from one
 * SignInViewState and installs new listeners that capture that state, while showState updates only
 * the login button visibility and the error text from a session state. User actions go to an
 * optional interactor set through setInteractor; with none set they are dropped. Child views are
 * reached through Lazy fields and private getters. Text changes in either field read both fields'
 * current text and send it as a (username, password) pair, whereas editor actions and the login
 * button send the input pair held by the state of the last bind.
 */
package app.client.core.screens.auth.signin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.mivolor.audacity.views.toolbars.RukkazToolbar;
import com.evnofen.video.app.R;

import app.ui.state.SessionViewState;
import app.ui.state.SignInViewState;

import app.ui.util.Bindable;

import h.a.a.p.c;

import unnamed.LoginInputLookup;
import unnamed.PasswordButtonLookup;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import w1.u.t;

public final class SignInView extends RelativeLayout implements Bindable<SignInViewState> {
  /**
   * Nullable; every forwarding path below reads it at event time, so an interactor set after bind
   * still receives later events.
   */
  public SignInInteractor interactor;
  /**
   * These Lazy fields hold child-view lookups; the private getters below call getValue and cast
   * the result to the declared widget type.
   */
  public final Lazy toolbar = c.f2(new SignInToolbarProvider(this));
  public final Lazy usernameInput = c.f2(new LoginInputLookup(1, this));
  public final Lazy passwordInput = c.f2(new LoginInputLookup(0, this));
  public final Lazy toggleShowPasswordButton = c.f2(new PasswordButtonLookup(2, this));
  public final Lazy forgotPasswordButton = c.f2(new PasswordButtonLookup(0, this));
  public final Lazy errorText = c.f2(new SignInErrorTextProvider(this));
  public final Lazy loginButton = c.f2(new PasswordButtonLookup(1, this));

  /**
   * Receives every user action from this view; it must be attached with setInteractor before
   * events can reach it.
   */
  public interface SignInInteractor {
    boolean onCloseRequested();

    /**
     * The pair is (username text, password text), both read from the fields whenever either one
     * changes.
     */
    void onCredentialsChanged(Pair<String, String> pair);

    void onForgotPasswordClick();

    /**
     * Receives the input pair from the view state captured at the last render.
     */
    void onLoginClick(Pair<String, String> pair);

    void onTogglePasswordVisibility();
  }

  public final class BackButtonListener extends Lambda<Unit> implements Function1<View, Unit> {
    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(View view) {
      Intrinsics.checkNotNullParameter(view, "it");
      SignInInteractor interactor = SignInView.this.getInteractor();
      if (interactor != null) {
        interactor.onCloseRequested();
      }
      return Unit.INSTANCE;
    }

    public BackButtonListener(SignInViewState signInViewState) {
      super(1);
    }
  }

  /**
   * Inflates the layout only in the layout editor; the style argument is not passed to the
   * superclass.
   */
  public SignInView(Context context, AttributeSet attributeSet, int i) {
    super(context, attributeSet);
    Intrinsics.checkNotNullParameter(context, "ctx");
    if (isInEditMode()) {
      LayoutInflater.from(getContext()).inflate(R.layout.audacity_skin_signin_view, this, true);
    }
  }

  /**
   * Called with the receiver by both update-function classes; it reads both inputs at call time,
   * for example username "ann" and password "pw" give Pair("ann", "pw"). With no interactor,
   * neither field is read.
   */
  public static final void access$onUpdateInput(SignInView signInView) {
    SignInInteractor signInInteractor = signInView.interactor;
    if (signInInteractor != null) {
      DelayedEditText usernameInput = signInView.getUsernameInput();
      Intrinsics.checkNotNullExpressionValue(usernameInput, "usernameInput");
      String valueOf = String.valueOf(usernameInput.getText());
      DelayedEditText passwordInput = signInView.getPasswordInput();
      Intrinsics.checkNotNullExpressionValue(passwordInput, "passwordInput");
      signInInteractor.onCredentialsChanged(new Pair<>(valueOf, String.valueOf(passwordInput.getText())));
    }
  }

  private final TextView getErrorText() {
    return (TextView) this.errorText.getValue();
  }

  private final Button getForgotPasswordButton() {
    return (Button) this.forgotPasswordButton.getValue();
  }

  private final Button getLoginButton() {
    return (Button) this.loginButton.getValue();
  }

  private final DelayedEditText getPasswordInput() {
    return (DelayedEditText) this.passwordInput.getValue();
  }

  private final Button getToggleShowPasswordButton() {
    return (Button) this.toggleShowPasswordButton.getValue();
  }

  private final RukkazToolbar getToolbar() {
    return (RukkazToolbar) this.toolbar.getValue();
  }

  private final DelayedEditText getUsernameInput() {
    return (DelayedEditText) this.usernameInput.getValue();
  }

  public final SignInInteractor getInteractor() {
    return this.interactor;
  }

  public final void setInteractor(SignInInteractor signInInteractor) {
    this.interactor = signInInteractor;
  }

  /**
   * Android's editor-action and click listeners are replaced on each call by new ones bound to
   * this viewState, so the login button and editor actions act on the most recently bound state; a
   * null viewState throws at once.
   */
  @Override // app.ui.util.Bindable
  public void bind(SignInViewState signInViewState) {
    Intrinsics.checkNotNullParameter(signInViewState, "viewState");
    RukkazToolbar toolbar = getToolbar();
    toolbar.setLeftButtonVisible(true);
    String string = getContext().getString(R.string.signin_toolbar);
    Intrinsics.checkNotNullExpressionValue(string, "this@SignInView.context.\u2026(R.string.signin_toolbar)");
    toolbar.setTitleText(string);
    toolbar.setLeftButtonAction(new BackButtonListener(signInViewState));
    DelayedEditText usernameInput = getUsernameInput();
    SignInEditorActionHandler signInEditorActionHandler = new SignInEditorActionHandler(this, signInViewState);
    usernameInput.setOnEditorActionListener(new SignInEditorActionListener(signInEditorActionHandler));
    // Both fields' text-change callbacks run the same update, so editing either field sends both
    // current values.
    usernameInput.setOnTextChanged(new UsernameUpdateFunction(this));
    usernameInput.setDrawableVisible(signInViewState.isUsernameValid);
    DelayedEditText passwordInput = getPasswordInput();
    passwordInput.setDrawableVisible(signInViewState.isPasswordValid);
    passwordInput.setOnTextChanged(new PasswordUpdateFunction(this));
    SignInEditorActionHandler signInEditorActionHandler2 = new SignInEditorActionHandler(this, signInViewState);
    passwordInput.setOnEditorActionListener(new SignInEditorActionListener(signInEditorActionHandler2));
    // Throws if the password lookup returned null, before its input type is read.
    Intrinsics.checkNotNullExpressionValue(passwordInput, "this");
    Intrinsics.checkNotNullParameter(passwordInput, "$this$isInputVisible");
    // 145: text input with the visible-password variation
    boolean z = passwordInput.getInputType() == 145;
    boolean z2 = signInViewState.state.isPasswordVisible;
    // Changes the input type only when it differs from the state: for example type 145 with
    // isPasswordVisible false calls the helper with true, while type 145 with true leaves the
    // field untouched.
    if (z != z2) {
      // Passes whether the password is to be hidden.
      t.Z1(passwordInput, !z2);
    }
    TextView errorText = getErrorText();
    // A missing error view is skipped here, unlike showState below, which throws on it.
    if (errorText != null) {
      t.L1(errorText, signInViewState.errorResIds);
    }
    Button toggleShowPasswordButton = getToggleShowPasswordButton();
    // The toggle's selected look follows isPasswordVisible, matching the visibility set above.
    toggleShowPasswordButton.setSelected(signInViewState.state.isPasswordVisible);
    toggleShowPasswordButton.setOnClickListener(new SignInToggleClickListener(signInViewState, this, signInViewState));
    Button loginButton = getLoginButton();
    // Login stays disabled unless the form is valid, the same rule the editor-action handler
    // checks before sending.
    loginButton.setEnabled(signInViewState.isFormValid);
    loginButton.setOnClickListener(new SignInLoginClickListener(signInViewState, this, signInViewState));
    Button forgotPasswordButton = getForgotPasswordButton();
    Intrinsics.checkNotNullExpressionValue(forgotPasswordButton, "forgotPasswordButton");
    forgotPasswordButton.setVisibility(View.VISIBLE);
    // Replaces the forgot-password click action on each bind; it also checks for an interactor at
    // click time.
    getForgotPasswordButton().setOnClickListener(new View.OnClickListener() {
      @Override
      public final void onClick(View view) {
        SignInInteractor interactor = SignInView.this.getInteractor();
        if (interactor != null) {
          interactor.onForgotPasswordClick();
        }
      }
    });
  }

  /**
   * Bound to this view with arity 0; invoking it runs access$onUpdateInput on the bound receiver,
   * exactly as PasswordUpdateFunction does.
   */
  public final class UsernameUpdateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public UsernameUpdateFunction(SignInView signInView) {
      super(0, signInView, SignInView.class, "onUpdateInput", "onUpdateInput()V", 0);
    }

    @Override
    public Unit invoke() {
      SignInView.access$onUpdateInput((SignInView) this.receiver);
      return Unit.INSTANCE;
    }
  }

  public final class PasswordUpdateFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements Function0 {
    public PasswordUpdateFunction(SignInView signInView) {
      super(0, signInView, SignInView.class, "onUpdateInput", "onUpdateInput()V", 0);
    }

    @Override
    public Unit invoke() {
      SignInView.access$onUpdateInput((SignInView) this.receiver);
      return Unit.INSTANCE;
    }
  }

  /**
   * Applies only the session part: the state's buttonVisibility goes straight to setVisibility,
   * and its error list goes to the error view through a helper call. Both lookups must return a
   * view, or the null checks throw.
   */
  public final void showState(SessionViewState sessionViewState) {
    Intrinsics.checkNotNullParameter(sessionViewState, "state");
    Button loginButton = getLoginButton();
    Intrinsics.checkNotNullExpressionValue(loginButton, "loginButton");
    loginButton.setVisibility(sessionViewState.buttonVisibility);
    TextView errorText = getErrorText();
    Intrinsics.checkNotNullExpressionValue(errorText, "errorText");
    t.L1(errorText, sessionViewState.errorList);
  }
}
