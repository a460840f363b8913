// Stand-in for the host game (Minecraft 1.4.6), not its code: lighting on (a) and off (b); a renderer stand-in that draws nothing.
package unnamed;

public class arw
{
  public static void a()
  {
  }

  public static void b()
  {
  }
}
