/*
 * No-argument lookup returning the sign-in view's child with id login_error as a TextView, or null
 * if findViewById finds no such child.
 */
package app.client.core.screens.auth.signin;

import android.widget.TextView;

import com.evnofen.video.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SignInErrorTextProvider extends Lambda<TextView> implements Function0<TextView> {
  public final SignInView $receiver;

  public SignInErrorTextProvider(SignInView signInView) {
    super(0);
    this.$receiver = signInView;
  }

  @Override // kotlin.jvm.functions.Function0
  public TextView invoke() {
    return (TextView) this.$receiver.findViewById(R.id.login_error);
  }
}
