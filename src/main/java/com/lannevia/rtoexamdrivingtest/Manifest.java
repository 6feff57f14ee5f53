/*
 * Holds one custom permission name string as a constant for other code.
 */
package com.lannevia.rtoexamdrivingtest;

public final class Manifest
{
  public static final class permission
  {
    public static final String C2D_MESSAGE = "com.lannevia.rtoexamdrivingtest.permission.C2D_MESSAGE";
  }
}
