/*
 * Holds the data-binding id table, whose only entry `_all` is 0.
 */
package com.garlerel.lovephotoeffectvideomaker.loveeffect;

public class BR {
  public static final int _all = 0;
}
