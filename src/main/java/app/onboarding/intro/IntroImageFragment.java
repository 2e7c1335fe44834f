/*
 * Fragment that shows one intro page. newInstance stores a layout resource id under the "layout"
 * argument, and onCreateView inflates that id; the fragment keeps no other state.
 */
package app.onboarding.intro;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class IntroImageFragment extends Fragment {

    @Override // androidx.fragment.app.Fragment
    public void onStart() {
        super.onStart();
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Inflates without attaching to the container, because the fragment manager attaches
            // the returned view itself.
            return layoutInflater.inflate(arguments.getInt("layout"), viewGroup, false);
        }
        // A fragment created without arguments, rather than through newInstance, returns null and
        // so shows no view.
        return null;
    }

    public static final IntroImageFragment newInstance(int i) {
        IntroImageFragment introImageFragment = new IntroImageFragment();
        // The bundle is sized for its single entry.
        Bundle bundle = new Bundle(1);
        bundle.putInt("layout", i);
        introImageFragment.setArguments(bundle);
        return introImageFragment;
    }
}
