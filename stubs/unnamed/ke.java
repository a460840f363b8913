// Stand-in for the host game (Minecraft 1.4.6), not its code: MathHelper.
package unnamed;

public class ke
{
  public static int c(double value)
  {
    return (int)Math.floor(value);
  }
}
