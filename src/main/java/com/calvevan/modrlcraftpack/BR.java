// Binding variable ids, in the shape the data-binding generator gives.
package com.calvevan.modrlcraftpack;

public class BR {
  /**
   * Id 0 stands for every property at once; each variable needs its own distinct id.
   */
  public static final int _all = 0;

  public static final int item = 1;

  public static final int vm = 2;
}
