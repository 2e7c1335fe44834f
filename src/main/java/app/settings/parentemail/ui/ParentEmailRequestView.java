/*
 * A ConstraintLayout for the parent email request dialog: it finds its child views lazily, renders
 * an EmailViewState onto them, and reports user actions to an optional Interactor. Child views are
 * looked up by id on first use through Lazy delegates, so they resolve only once the layout is
 * attached; outside edit mode the constructor inflates nothing. bind installs text-change and
 * editor-action callbacks and updates the error text, submit button, validation icon and help
 * text. setUpListeners wires the buttons and legal text; every callback reads the interactor when
 * it fires, so with none set, events are dropped.
 */
package app.settings.parentemail.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.mivolor.audacity.views.text.HighlightableTextView;
import com.mivolor.audacity.views.text.RichTextView;
import com.mivolor.audacity.views.textinput.DelayedEditText;
import com.evnofen.video.app.R;

import app.ui.state.EmailViewState;
import app.ui.util.Bindable;

import common.util.ApiUtils;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import unnamed.DialogChoiceButtonLookup;
import unnamed.DialogClickListener;
import unnamed.PushHelpTextLookup;

public final class ParentEmailRequestView extends ConstraintLayout implements Bindable<EmailViewState> {
   /**
    * Each delegate wraps a finder lambda. The id search runs the first time its getter is called,
    * and the result, even null, is reused after that, so a getter called before the layout is
    * attached keeps returning null.
    */
   public final Lazy legalText$delegate;
   public final Lazy emailInput$delegate;
   public final Lazy errorText$delegate;
   public final Lazy submitButton$delegate;
   public final Lazy maybeLaterButton$delegate;
   public final Lazy validationIcon$delegate;
   public final Lazy helpTextViewButton$delegate;
   public final Lazy helpTextView$delegate;
   /**
    * May be null. Every handler checks it at the moment it fires, so it can be set or replaced
    * after bind and setUpListeners.
    */
   public ParentEmailRequestView.Interactor interactor;

   public final ParentEmailRequestView.Interactor getInteractor() {
      return this.interactor;
   }

   public final void setInteractor(ParentEmailRequestView.Interactor interactor) {
      this.interactor = interactor;
   }

   /** Built in code; the activity attaches the layout. */
   public ParentEmailRequestView(Context ctx) {
      // Delegates with no attribute set and a default style of zero.
      this(ctx, null, 0);
   }

   public ParentEmailRequestView(Context ctx, AttributeSet attributeSet, int defStyle) {
      super(ctx, (AttributeSet)null);
      this.legalText$delegate = ApiUtils.lazy((Function0)(new LegalTextFinder(this)));
      this.emailInput$delegate = ApiUtils.lazy((Function0)(new EmailInputFinder(this)));
      this.errorText$delegate = ApiUtils.lazy((Function0)(new ErrorTextFinder(this)));
      // One lookup class serves two buttons, and another serves the help text pair; the first
      // argument selects which view each instance finds.
      this.submitButton$delegate = ApiUtils.lazy((Function0)(new DialogChoiceButtonLookup(1, this)));
      this.maybeLaterButton$delegate = ApiUtils.lazy((Function0)(new DialogChoiceButtonLookup(0, this)));
      this.validationIcon$delegate = ApiUtils.lazy((Function0)(new ValidationIconFinder(this)));
      this.helpTextViewButton$delegate = ApiUtils.lazy((Function0)(new PushHelpTextLookup(1, this)));
      this.helpTextView$delegate = ApiUtils.lazy((Function0)(new PushHelpTextLookup(0, this)));
      Intrinsics.checkNotNullParameter(ctx, "ctx");
      // isInEditMode is true only in layout design tools, so only the preview inflates the dialog
      // layout here, attaching it to this view.
      if (this.isInEditMode()) {
         LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_push_notifications_parent_email_request, this, true);
      }

   }

   /**
    * Typed getters over the delegates. A found view of the wrong widget type throws
    * ClassCastException, while a null result passes through the cast.
    */
   private final HighlightableTextView getLegalText() {
      return (HighlightableTextView)this.legalText$delegate.getValue();
   }

   private final DelayedEditText getEmailInput() {
      return (DelayedEditText)this.emailInput$delegate.getValue();
   }

   private final TextView getErrorText() {
      return (TextView)this.errorText$delegate.getValue();
   }

   private final AppCompatButton getSubmitButton() {
      return (AppCompatButton)this.submitButton$delegate.getValue();
   }

   private final AppCompatButton getMaybeLaterButton() {
      return (AppCompatButton)this.maybeLaterButton$delegate.getValue();
   }

   private final ImageView getValidationIcon() {
      return (ImageView)this.validationIcon$delegate.getValue();
   }

   private final RichTextView getHelpTextViewButton() {
      return (RichTextView)this.helpTextViewButton$delegate.getValue();
   }

   private final RichTextView getHelpTextView() {
      return (RichTextView)this.helpTextView$delegate.getValue();
   }

   // Static accessors for the private view getters.
   public static final DelayedEditText emailInputOf(ParentEmailRequestView view) {
      return view.getEmailInput();
   }

   public static final RichTextView helpTextViewOf(ParentEmailRequestView view) {
      return view.getHelpTextView();
   }

   /**
    * Applies one state; call it again for each new state, because the editor-action callback keeps
    * the state it was built with.
    */
   @Override
   public void bind(EmailViewState viewState) {
      Intrinsics.checkNotNullParameter(viewState, "viewState");
      DelayedEditText emailInput = this.getEmailInput();
      // Missing views are skipped one by one, so most of bind tolerates a partial layout.
      if (emailInput != null) {
         emailInput.setOnTextChanged(new EmailChangeHandler(viewState));
         EmailEditorActionHandler editorActionHandler = new EmailEditorActionHandler(this, viewState);
         // setOnEditorActionListener replaces the earlier listener, so only the newest state can
         // trigger a submit.
         emailInput.setOnEditorActionListener(new EditorActionListener(editorActionHandler));
      }

      TextView errorText = this.getErrorText();
      if (errorText != null) {
         errorText.setVisibility(viewState.errorVisibility);
         // The text is changed only when the state supplies a resource id; with null, the previous
         // message stays while the visibility still updates.
         Number errorMessageResId = viewState.errorMessageResId();
         if (errorMessageResId != null) {
            errorText.setText(errorMessageResId.intValue());
         }
      }

      Button submitButton = this.getSubmitButton();
      if (submitButton != null) {
         // Submit is clickable only while the state reports a valid email.
         submitButton.setEnabled(viewState.isValid);
         submitButton.setVisibility(viewState.spinnerVisibility);
      }

      ImageView validationIcon = this.getValidationIcon();
      if (validationIcon != null) {
         int iconResId = viewState.iconResId;
         Context context = validationIcon.getContext();
         Intrinsics.checkNotNullExpressionValue(context, "context");
         validationIcon.setImageDrawable(w1.u.t.d2(iconResId, context));
      }

      RichTextView helpTextView = this.getHelpTextView();
      // Unlike the other views, the help text view is required: a null lookup fails here and
      // aborts bind after the earlier views have already been updated.
      Intrinsics.checkNotNullExpressionValue(helpTextView, "helpTextView");
      helpTextView.setVisibility(viewState.submitVisibility);
   }

   /** The name the dialog activity uses for bind. */
   public final void bindViewState(EmailViewState viewState) {
      bind(viewState);
   }

   /**
    * Expects the layout to be attached, since these getters are used without null checks and a
    * missing view throws NullPointerException. Calling it again replaces the click listeners.
    */
   public final void setUpListeners() {
      // One click listener class serves three views, told apart by its first argument.
      this.getSubmitButton().setOnClickListener((OnClickListener)(new DialogClickListener(0, this)));
      this.getMaybeLaterButton().setOnClickListener((OnClickListener)(new DialogClickListener(1, this)));
      // Hands the legal text its own default color and a LegalClickHandler that forwards taps to
      // the interactor.
      this.getLegalText().highlightAll(this.getLegalText().getDefaultColor(), (Function1)(new LegalClickHandler(this)));
      this.getHelpTextViewButton().setOnClickListener((OnClickListener)(new DialogClickListener(2, this)));
   }

   /**
    * onEmailSubmitted fires from the editor action only for a valid state, and onEmailChanged
    * fires on text changes with the field's full current text.
    */
   public interface Interactor {
      void onLegalTextClicked();

      void onConsentChanged(boolean check);

      void onMaybeLaterClicked();

      void onEmailSubmitted(String email);

      void onEmailChanged(String email);
   }

   /**
    * A text-change callback built by bind. Because String.valueOf is used on the field's Editable,
    * a null text arrives as the string "null" rather than as null.
    */
   final class EmailChangeHandler extends Lambda implements Function0 {
      @Override
      public Object invoke() {
         // Both the interactor and the input field are read when the callback fires, not when bind
         // ran.
         ParentEmailRequestView.Interactor interactor = ParentEmailRequestView.this.getInteractor();
         if (interactor != null) {
            DelayedEditText emailInput = ParentEmailRequestView.emailInputOf(ParentEmailRequestView.this);
            Intrinsics.checkNotNullExpressionValue(emailInput, "emailInput");
            interactor.onEmailChanged(String.valueOf(emailInput.getText()));
         }

         return Unit.INSTANCE;
      }

      public EmailChangeHandler(EmailViewState viewState) {
         super(0);
      }
   }
}
