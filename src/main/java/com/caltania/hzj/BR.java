/*
 * Assigns integer ids to the binding names _all, entity and viewModel.
 */
package com.caltania.hzj;

public class BR {
  public static final int _all = 0;

  public static final int entity = 1;

  public static final int viewModel = 2;
}
