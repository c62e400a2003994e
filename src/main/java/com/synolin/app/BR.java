/*
 * Integer ids that data binding uses to name bindable variables and properties.
 */
package com.synolin.app;

public class BR {
  public static final int _all = 0;

  public static final int isLogin = 1;

  public static final int viewModel = 2;
}
