/*
 * Shows the login choice screen inside a parent fragment and turns a tap on the login button into
 * a LoginViewScreen post. It holds no state, and the view binder supplies the button wiring.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.talvemex.telenor.mfs.di.client.ClientComponent;
import com.talvemex.telenor.mfs.ui.event.LoginViewScreen;

import mm.com.telenor.mfs.R;

public class RegisterLoginFragment extends Fragment {
    public static Fragment newInstance() {
        return new RegisterLoginFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_register_login, container, false);
        // Binding here connects btn_login to showLoginView. Without it, the button does nothing.
        ButterKnife.bind(this, view);
        return view;
    }

    @OnClick(R.id.btn_login)
    public void showLoginView() {
        // Login button handler; it only passes a new LoginViewScreen to ClientComponent.post.
        ClientComponent.post(new LoginViewScreen());
    }
}
