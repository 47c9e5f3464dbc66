/*
 * Holds the package's C2D_MESSAGE permission name as a string constant.
 */
package dev.garlanor.homewiringdiagram;

public final class Manifest
{
  public static final class permission
  {
    public static final java.lang.String C2D_MESSAGE="dev.garlanor.homewiringdiagram.permission.C2D_MESSAGE";
  }
}
