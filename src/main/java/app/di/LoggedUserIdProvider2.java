package app.di;

/**
 * Function object that reads the logged user id from an AuthModule when invoked.
 */
public final class LoggedUserIdProvider2 extends w.z.c.j implements w.z.b.a {
    public LoggedUserIdProvider2(AuthModule authModule) {
        super(0, authModule, AuthModule.class, "loggedUserId", "loggedUserId()Ljava/lang/String;", 0);
    }

    @Override
    public Object d() {
        // Returns the current user id, or an empty string when no user is logged in, rather than
        // null.
        return ((AuthModule) i).loginRepository.getCurrentUserIdOrEmpty();
    }
}
