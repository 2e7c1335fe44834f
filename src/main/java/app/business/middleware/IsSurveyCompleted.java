package app.business.middleware;

import w.z.c.k;

/**
 * Predicate used to drop surveys that are already shown.
 */
public final class IsSurveyCompleted extends w.z.c.l implements w.z.b.l<Survey, Boolean> {
    public static final IsSurveyCompleted instance = new IsSurveyCompleted();

    public IsSurveyCompleted() {
        super(1);
    }

    @Override // w.z.b.l
    public Boolean l(Survey survey) {
        Survey survey2 = survey;
        k.e(survey2, "it");
        return survey2.isShown();
    }
}
