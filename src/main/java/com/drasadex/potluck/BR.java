package com.drasadex.potluck;

/**
 * Ids of the data binding variables, numbered alphabetically from _all = 0 as the data binding
 * compiler does.
 */
public class BR {
  public static final int _all = 0;

  public static final int auth = 1;

  public static final int authModel = 2;

  public static final int dishModel = 3;

  public static final int search = 4;

  public static final int searchViewModel = 5;
}
