/*
 * Binds PinFragment to its inflated layout. bind fetches the pin input container, attaches a
 * debounced click listener to each of the ten digit buttons and one to the delete button, and then
 * looks up the ten digit views again to fill mDialpadButtons in order from 0 to 9. Every digit
 * listener passes the clicked view to onPinClick, which works out the digit from the view id, so
 * the ten listener classes behave the same way; the delete listener calls onDelete. unbind clears
 * the two field bindings but leaves the listeners on the views.
 */
package com.talvemex.telenor.mfs.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import mm.com.telenor.mfs.R;

public class PinFragment$$ViewBinder<T extends PinFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // PinFragment calls bind and then fills this container with one inflated TextView per pin
    // digit, so the container must be bound before createPinViews runs.
    view = finder.findRequiredView(source, R.id.pin_input_container, "field 'mPinContainer'");
    target.mPinContainer = finder.castView(view, R.id.pin_input_container, "field 'mPinContainer'");
    // Each digit button gets its own listener instance. The description names onPinClick, so if
    // the view is missing, the failure message names that method.
    view = finder.findRequiredView(source, R.id.dialpad_0, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad0ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_1, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad1ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_2, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad2ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_3, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad3ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_4, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad4ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_5, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad5ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_6, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad6ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_7, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad7ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_8, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad8ClickListener(target));
    view = finder.findRequiredView(source, R.id.dialpad_9, "method 'onPinClick'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.Dialpad9ClickListener(target));
    // The delete button is not part of the list built below. When the pin is full, onPinClick
    // disables only the digit buttons, so delete stays usable, and onDelete then enables the
    // digits again.
    view = finder.findRequiredView(source, R.id.dialpad_delete, "method 'onDelete'");
    view.setOnClickListener(
      new PinFragment$$ViewBinder.PinFragmentDeleteClickListener(target));
    // The order 0 to 9 matches the @Bind array in PinFragment, and this list is what
    // ButterKnife.apply enables and disables. For example, with maxPinSize 4, the fourth digit
    // press sets pinViews[3], then pos becomes 4, which is at least maxPinSize, so every view in
    // this list is disabled and onPinEntered receives the four digits.
    target.mDialpadButtons = ButterKnife.Finder.listOf(
        finder.<View>findRequiredView(source, R.id.dialpad_0, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_1, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_2, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_3, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_4, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_5, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_6, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_7, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_8, "field 'mDialpadButtons'"),
        finder.<View>findRequiredView(source, R.id.dialpad_9, "field 'mDialpadButtons'"));
  }

  /**
   * Only the field bindings are cleared here; each listener still holds a strong reference to the
   * fragment in its target field.
   */
  @Override public void unbind(T target) {
    target.mPinContainer = null;
    target.mDialpadButtons = null;
  }

  /**
   * Bound only to dialpad_0, so onPinClick receives that view, matches its id and appends "0"; the
   * IllegalArgumentException branch in onPinClick is not reached through this listener.
   */
  static class Dialpad0ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad0ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      // p0 is the clicked button itself; its id alone decides which digit onPinClick appends.
      target.onPinClick(p0);
    }
  }

  /**
   * Declared out of numeric order; it behaves the same as the other digit listeners, and its
   * button's id maps to "9".
   */
  static class Dialpad9ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad9ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_1 makes onPinClick
   * append "1".
   */
  static class Dialpad1ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad1ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_2 makes onPinClick
   * append "2".
   */
  static class Dialpad2ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad2ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_3 makes onPinClick
   * append "3".
   */
  static class Dialpad3ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad3ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_4 makes onPinClick
   * append "4".
   */
  static class Dialpad4ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad4ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_5 makes onPinClick
   * append "5".
   */
  static class Dialpad5ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad5ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_6 makes onPinClick
   * append "6".
   */
  static class Dialpad6ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad6ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_7 makes onPinClick
   * append "7".
   */
  static class Dialpad7ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad7ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Same forwarding as the other digit listeners; the view bound to dialpad_8 makes onPinClick
   * append "8".
   */
  static class Dialpad8ClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    Dialpad8ClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      target.onPinClick(p0);
    }
  }

  /**
   * Listener for the delete button; it drops the clicked view because onDelete takes no arguments.
   */
  static class PinFragmentDeleteClickListener extends DebouncingOnClickListener {
    private final PinFragment target;

    PinFragmentDeleteClickListener(PinFragment target) {
      this.target = target;
    }

    @Override
    public void doClick(View p0) {
      // onDelete enables the digit buttons again even when the pin is already empty; in that case
      // it removes nothing and notifies no listener.
      target.onDelete();
    }
  }
}
