/*
 * Marks a type that can report whether it is currently selected.
 */
package com.talvemex.telenor.mfs.ui;

public interface Selectable {
  boolean isSelected();
}
