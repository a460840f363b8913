// Stand-in for the host game (Minecraft 1.4.6), not its code: ModelBase.
package unnamed;

public class axa
{
  /** Texture width and height. */
  public int t = 64;
  public int u = 32;
}
