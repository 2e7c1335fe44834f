/*
 * Collects a parent's email in a ParentEmailView that this activity builds in code and listens to.
 * The constructor takes both collaborators from the application's dependency injector. onCreate
 * reads the intent extras, configures the view, attaches three handlers that each hold this
 * activity, then resets the editor. View callbacks either flow one way into the editor (email
 * text, submit, loading flag) or close the screen, and both collaborators are stopped in
 * onDestroy.
 */
package com.mivolor.audacity.screens.gamewithmehub.parentemail;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;

import com.evnofen.video.app.R;
import com.mivolor.audacity.MyApplication;

import app.authentication.email.EmailEditorView;
import app.authentication.email.ParentEmailEditor;
import app.di.InteractorModule;
import app.feed.reporting.ContentTracker;
import kotlin.Lazy;
import kotlin.LazyKt;
import parentemail.views.ParentEmailResultHandler;
import parentemail.views.ParentEmailStateBinder;
import parentemail.views.ParentEmailSubmitCallback;
import parentemail.views.ParentEmailSuccessContract;
import parentemail.views.ParentEmailView;

/**
 * Asks for a parent's email so that the user may share game usernames. A sent email opens
 * ParentEmailSuccessActivity; when that screen is dismissed this one closes as well.
 */
public final class ParentEmailActivity extends AppCompatActivity implements ParentEmailView.ParentEmailListener {

    /**
     * Lazy because the intent is not attached yet when fields initialize; it is read on first use
     * in onCreate, and a missing extra gives null.
     */
    public final Lazy<String> userIdExtra = LazyKt.lazy(() -> getIntent().getStringExtra("user_id"));
    /** Filled from the loaded profile; passed on to the success screen. */
    public String username;
    public Uri profileImage;

    /** Opens the success screen with user id, parent email, username and profile image. */
    @SuppressWarnings("unchecked")
    public final ActivityResultLauncher<String[]> activityResultLauncher =
            registerForActivityResult(new ParentEmailSuccessContract(), dismissed -> {
                // Boolean.TRUE.equals treats a null or false result as not dismissed, which leaves
                // this screen open.
                if (Boolean.TRUE.equals(dismissed)) {
                    finish();
                }
            });

    private final EmailEditorView emailViewModel;
    private final ContentTracker userViewModel;
    private ParentEmailView emailView;

    public ParentEmailActivity() {
        // Runs at construction, so the application instance and its injector must exist before the
        // activity is created.
        InteractorModule modules = MyApplication.getInstance().getDependencyInjector().utilsModule;
        emailViewModel = new ParentEmailEditor(modules.reduxModule.store, modules.reduxModule.createStateProvider(),
                modules.repositoryModule.createLibraryComponent(), modules.repositoryModule.createCourseComponent(),
                modules.utilsModule.getStorage(), modules.appModule.globalScope, modules.appModule.dispatcher);
        userViewModel = modules.provideAccountUseCase();
    }

    public final ParentEmailView getEmailView() {
        return emailView;
    }

    public static ParentEmailView viewOf(ParentEmailActivity activity) {
        return activity.getEmailView();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String image = getIntent().getStringExtra("profile_image");
        // The extra arrives as a string; with no extra the view is configured with a null image.
        profileImage = image != null ? Uri.parse(image) : null;
        emailView = new ParentEmailView(this, null, 0);
        // attachToRoot true makes the layout's views children of emailView, which then becomes the
        // content view.
        LayoutInflater.from(this).inflate(R.layout.modal_parent_email, emailView, true);
        emailView.setInteractor(this);
        setContentView(emailView);
        // Both button flags default to true when the intent lacks them.
        emailView.configure(getIntent().getBooleanExtra("back_button", true),
                getIntent().getBooleanExtra("dismiss_button", true), profileImage,
                getIntent().getStringExtra("parent_email"));

        userViewModel.observe(new ParentEmailResultHandler(this));
        emailViewModel.setOnResult(new ParentEmailStateBinder(this));
        // Called with the email once it was sent.
        emailViewModel.setOnSuccess(new ParentEmailSubmitCallback(this));
        emailViewModel.reset();
        String userId = userIdExtra.getValue();
        // The click is tracked only when the intent carried a user id.
        if (userId != null) {
            userViewModel.trackClick(userId);
        }
    }

    @Override
    protected void onDestroy() {
        // Both collaborators are stopped before the superclass tears the activity down.
        emailViewModel.stop();
        userViewModel.stop();
        super.onDestroy();
    }

    @Override
    public void onLegalToggled(boolean visible) {
        // Hides the help text while it shows, shows it while hidden.
        emailViewModel.setLoading(visible);
    }

    @Override
    public void onBack() {
        finish();
    }

    @Override
    public void onSubmit(String email) {
        emailViewModel.submitEmail(email);
    }

    @Override
    public void onEmailChanged(String email) {
        emailViewModel.setEmail(email);
    }

    @Override
    public void onDismiss() {
        finish();
    }
}
