/*
 * Builds the placeholder adapter for search results in an OnboardingFollowUsersView when invoked.
 * adapterOf runs the configuration block on the new DiffListAdapter, and that block only sets
 * viewFactory. Each row is then created on demand as a new RelativeLayout with the shimmer search
 * item layout inflated into it.
 */
package app.onboarding.flow;

import android.widget.RelativeLayout;

import app.recycler.DiffListAdapter;

import com.evnofen.video.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import support.ui.ViewUtils;
import com.mivolor.audacity.views.adapter.AdapterOfKt;

public final class SearchShimmerAdapterFactory extends Lambda implements Function0 {
    public final OnboardingFollowUsersView owner;

    @Override
    public final DiffListAdapter<Integer, RelativeLayout> invoke() {
        return AdapterOfKt.adapterOf(new Function1() {
            @Override
            public Object invoke(Object o) {
                DiffListAdapter adapter = (DiffListAdapter) o;
                Intrinsics.checkNotNullParameter(adapter, "$receiver");
                adapter.viewFactory = new Function0() {
                    @Override
                    public Object invoke() {
                        // The owner's context is read when each row is created, not when the
                        // adapter is built.
                        RelativeLayout layout = new RelativeLayout(owner.getContext());
                        ViewUtils.inflate(layout, R.layout.shimmer_search_item);
                        return layout;
                    }
                };
                return Unit.INSTANCE;
            }
        });
    }

    public SearchShimmerAdapterFactory(OnboardingFollowUsersView onboardingFollowUsersView) {
        super(0);
        owner = onboardingFollowUsersView;
    }
}
