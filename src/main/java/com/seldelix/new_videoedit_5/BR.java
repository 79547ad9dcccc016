/*
 * Constant int ids for the binding variables, with 0 reserved for _all.
 */
package com.seldelix.new_videoedit_5;

/**
 * Ids of the data-binding variables, as DataBinderMapperImpl names them in convertBrIdToString.
 */
public class BR {
  /**
   * Id 0 stands for every variable at once when a binding is notified of changes.
   */
  public static final int _all = 0;

  public static final int OnClickListener = 1;

  public static final int onClickListener = 2;

  public static final int titleRight = 3;

  public static final int titleStr = 4;
}
