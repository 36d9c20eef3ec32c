/*
 * Integer ids for data-binding variable names, read back by DataBinderMapperImpl's reverse name
 * lookup.
 */
package com.garvovia.authenticator;

public class BR {
  public static final int _all = 0;

  public static final int checked = 1;

  public static final int inEditMode = 2;

  public static final int reorderingAvailable = 3;

  public static final int setup = 4;

  public static final int viewModel = 5;
}
