/*
 * Holds four public static integer constants that other code can refer to by name.
 */
package app.resources;

public final class ResourceIds {

  public static final int firstId = 2131296639;

  public static final int secondId = 2131296640;

  public static final int thirdId = 2131296752;

  public static final int fourthId = 2131296753;
}
