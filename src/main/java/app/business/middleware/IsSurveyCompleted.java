/*
 * Shared single-argument predicate, arity 1 via super(1), that returns a survey's isShown().
 * SurveyListEffect passes it to e3 after each dispatch.
 */
package app.business.middleware;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import w.z.c.k;

public final class IsSurveyCompleted extends Lambda<Boolean> implements Function1<Survey, Boolean> {
    public static final IsSurveyCompleted instance = new IsSurveyCompleted();

    public IsSurveyCompleted() {
        super(1);
    }

    @Override
    public Boolean invoke(Survey survey) {
        Survey survey2 = survey;
        k.e(survey2, "it");
        return survey2.isShown();
    }
}
