// Stand-in for the host game (Minecraft 1.4.6), not its code: CreativeTabs.
package unnamed;

public class tj
{
  public static final tj f = new tj();
}
