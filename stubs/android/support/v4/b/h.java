package android.support.v4.b;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in adapter, not the support library's own code: gives the served support Fragment the
 * minified member names that the app's fragments call, each handed on to Fragment's own member.
 */
public class h extends Fragment {
    /** The arguments bundle, null without arguments; set before a(Bundle) runs. */
    public Bundle g;
    /** The host while attached, null otherwise. */
    public Host r;

    /** The fragment's view (onCreateView). */
    public View a(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    /** onAttach. */
    public void a(Context context) {
        super.onAttach(context);
    }

    /** onCreate. */
    public void a(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /** onDetach. */
    public void p() {
        super.onDetach();
    }

    public final Context b() {
        return getContext();
    }

    public final FragmentActivity c() {
        return getActivity();
    }

    @Override
    public final void onAttach(Context context) {
        r = new Host();
        a(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        g = getArguments();
        a(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return a(inflater, container);
    }

    @Override
    public final void onDetach() {
        p();
        r = null;
    }

    /** Starts activities for the fragment through its host activity. */
    public final class Host {
        public void a(Intent intent) {
            startActivity(intent);
        }
    }
}
