/*
 * Data-binding ids for this module; only _all, with value 0, exists.
 */
package co.obdedex.pinto;

public class BR {
  public static final int _all = 0;
}
