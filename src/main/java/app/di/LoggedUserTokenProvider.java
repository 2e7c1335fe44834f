/*
 * Function0 that AppModuleGraph gives to the AuthInterceptor. Each invoke reads the logged user
 * from the store's current session state and returns that user's username, or an empty string when
 * there is no logged user or the username is null.
 */
package app.di;

import app.model.Identity;
import e.a.a.b.a.g.filters.PostingUserQuery;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

		public final class LoggedUserTokenProvider extends FunctionReferenceImpl implements Function0 {

					@Override
					public Object invoke()
					{
						// The state is read on every invoke, so a change of logged user shows up
						// on the next call.
						Identity currentUser = ((PostingUserQuery) this.receiver).store.getState().sessionState.loggedUser;
						if (currentUser != null) {
							String token = currentUser.getUsername();
							if (token != null) {
								return token;
							}
						}
						return "";
					}

			public LoggedUserTokenProvider(PostingUserQuery query)
                        {
                            super(0, (Object)query, PostingUserQuery.class, "loggedUserToken", "loggedUserToken()Ljava/lang/String;", 0);
                        }
		}
