/*
 * Binds BaseActivity's toolbar, navigation view and drawer layout to the views with the matching
 * ids in the source, and sets those three fields back to null on unbind. Each lookup is required,
 * so a layout missing any of the three ids fails during bind instead of leaving a null field.
 */
package com.talvemex.telenor.mfs.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import mm.com.telenor.mfs.R;

public class BaseActivity$$ViewBinder<T extends BaseActivity> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.actionbar, "field 'mToolbar'");
    target.mToolbar = finder.castView(view, R.id.actionbar, "field 'mToolbar'");
    view = finder.findRequiredView(source, R.id.navigation_drawer, "field 'mNavigationView'");
    target.mNavigationView = finder.castView(view, R.id.navigation_drawer, "field 'mNavigationView'");
    view = finder.findRequiredView(source, R.id.drawer_layout, "field 'mDrawerLayout'");
    target.mDrawerLayout = finder.castView(view, R.id.drawer_layout, "field 'mDrawerLayout'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view references so the activity stops holding views after unbind.
    target.mToolbar = null;
    target.mNavigationView = null;
    target.mDrawerLayout = null;
  }
}
