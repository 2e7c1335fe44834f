/*
 * Hosts the game username screen and serves as the view's Interactor, relaying its events to the
 * presenter that subclasses supply. onCreate builds the view through a lazy factory, wires its
 * listeners, has userViewModel deliver profiles to UserLoadedAction, registers ViewStateAction and
 * SuccessDialogAction on the presenter, then resets and starts the step. Input goes from the view
 * into submitText and submit, and results come back through those callbacks to rebind the view or
 * show the success dialog. userViewModel must be set before onCreate and navigator before a legal
 * link is tapped, since those paths reach throw null when the field is null.
 */
package game.username.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import app.auth.username.OnboardingStep;
import app.feed.reporting.ContentTracker;
import app.navigation.Navigator;
import app.notification.types.GamerIdType;

import com.evnofen.video.app.R;

import w1.u.t;

/**
 * Activity hosting the game username flow. Subclasses supply the presenter
 * and the game-specific value used to build the view state.
 */
public abstract class GameUsernameActivity
        extends androidx.appcompat.app.AppCompatActivity implements GameUsernameView.Interactor {

    /**
     * Set by UserLoadedAction from the loaded profile and read by SuccessDialogAction for the
     * dialog; it is still null if the dialog opens before any profile arrives.
     */
    public Uri avatarUri;
    public Navigator navigator;
    public ContentTracker userViewModel;
    /**
     * Resolved through UserIdProvider from the "user-id" intent extra; the value is null when the
     * extra is absent, and onCreate then skips trackClick.
     */
    public final kotlin.Lazy userId = h.a.a.p.c.f2(new UserIdProvider());
    /**
     * Built by GameUsernameViewFactory, which also sets this activity as the interactor; code here
     * reads it through getGameUsernameView or viewOf.
     */
    public final kotlin.Lazy gameUsernameView = h.a.a.p.c.f2(new GameUsernameViewFactory());

    /**
     * Game-specific value passed into each view state.
     */
    public abstract GamerIdType createRepository();

    public final GameUsernameView getGameUsernameView() {
        return (GameUsernameView) gameUsernameView.getValue();
    }

    /**
     * The presenter driving the game username flow.
     */
    public abstract OnboardingStep getPresenter();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getGameUsernameView());

        GameUsernameView view = getGameUsernameView();
        // bindListeners is called after setContentView, so the view's children are in place when
        // it resolves them by id.
        view.bindListeners();

        ContentTracker viewModel = this.userViewModel;
        if (viewModel != null) {
            // UserLoadedAction binds the avatar and stores avatarUri whenever the viewModel
            // delivers a profile.
            viewModel.observe(new UserLoadedAction(this));
            // The callbacks are attached before reset and completeStep run, so any state reported
            // from then on reaches ViewStateAction or SuccessDialogAction.
            getPresenter().setResultCallback(new ViewStateAction(this));
            getPresenter().setValidationCallback(new SuccessDialogAction(this));
            getPresenter().reset();
            getPresenter().completeStep(null);
            String str = (String) userId.getValue();
            if (str != null)
                userViewModel.trackClick(str);
        } else {
            w.z.c.k.l("userViewModel");
            throw null;
        }
    }

    @Override
    public void onDestroy() {
        ContentTracker viewModel;
        // The presenter is stopped first, then the viewModel when it is set, and only after both
        // does the superclass teardown run.
        getPresenter().stop();
        viewModel = userViewModel;
        if (userViewModel != null)
            viewModel.stop();
        else
            w.z.c.k.l("userViewModel");

        super.onDestroy();
    }

    @Override
    public void onDismissClicked() {
        // Produces the same result as finishWithResult(this, true): success extra true, result
        // code -1, then finish.
        Intent intent = new Intent();
        intent.putExtra("GameUsernameActivitySubmitSuccess", true);
        setResult(-1, intent);
        finish();
    }

    @Override
    public void onUsernameChanged(String s) {
        w.z.c.k.e(s, "input");
        // The raw text from the view's change callbacks is passed to the presenter unchanged.
        getPresenter().submitText(s);
    }

    @Override
    public void onSubmitClicked(String s) {
        w.z.c.k.e(s, "username");
        // startStep runs before submit on every submit, whether it came from the button or the
        // keyboard action.
        getPresenter().startStep(null);
        getPresenter().submit(s);
    }

    @Override
    public void onLegalToggled(boolean visible) {
        OnboardingStep onboardingStep = getPresenter();
        // visible is the legal text's visibility at the moment the help text was tapped, as
        // computed in GameUsernameView.
        onboardingStep.setStepEnabled(visible, null);
    }

    @Override
    public void onTosClicked() {
        // Both legal links hand this activity and navigator to helpers in t; a null navigator
        // reaches throw null instead.
        Navigator navigator = this.navigator;
        if (navigator != null) {
            t.V1(navigator, this, null, 2, null);
        } else {
            w.z.c.k.l("navigator");
            throw null;
        }
    }

    @Override
    public void onPrivacyClicked() {
        Navigator navigator = this.navigator;
        if (navigator != null) {
            t.S1(navigator, this, null, 2, null);
        } else {
            w.z.c.k.l("navigator");
            throw null;
        }
    }

    final class GameUsernameViewFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            // The view gets the activity as context, and setting the interactor here means every
            // event the view raises reaches this activity.
            GameUsernameView view = new GameUsernameView(GameUsernameActivity.this, null, 2);
            t.N0(view, R.layout.modal_game_username);
            view.setInteractor(GameUsernameActivity.this);
            return view;
        }

        GameUsernameViewFactory() {
            super(0);
        }

    }

    final class UserIdProvider extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
        @Override
        public final Object invoke() {
            // Returns null when the launching intent carries no "user-id" extra.
            return GameUsernameActivity.this.getIntent().getStringExtra("user-id");
        }

        UserIdProvider() {
            super(0);
        }
    }

    /**
     * Finishes the activity, reporting whether the submit succeeded.
     */
    public static final void finishWithResult(GameUsernameActivity activit, boolean success) {
        // Called by DismissAction after the success dialog closes; the boolean goes under the key
        // GameUsernameActivitySubmitSuccess with result code -1.
        Intent intent = new Intent();
        intent.putExtra("GameUsernameActivitySubmitSuccess", success);
        activit.setResult(-1, intent);
        activit.finish();
    }

    /**
     * Static accessor that ViewStateAction and UserLoadedAction use to reach the view.
     */
    public static final GameUsernameView viewOf(GameUsernameActivity activity) {
        return activity.getGameUsernameView();
    }
}
