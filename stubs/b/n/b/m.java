// Stand-in for the shrunk support library's Fragment; hands on to the platform's android.app.Fragment.
package b.n.b;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class m extends Fragment {
    /** Set once c0() has run its base body. */
    public boolean E;
    /** The host, held while the fragment is attached. */
    public z u;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        u = new z();
        u.c = context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        u = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return Q(inflater, container, savedInstanceState);
    }

    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    @Override
    public void onResume() {
        super.onResume();
        c0();
    }

    public void c0() {
        E = true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        b0(requestCode, permissions, grantResults);
    }

    public void b0(int requestCode, String[] permissions, int[] grantResults) {
    }

    public Activity g() {
        return getActivity();
    }

    public Context k() {
        return getContext();
    }
}
