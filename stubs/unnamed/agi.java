// Stand-in for the host game (Minecraft 1.4.6), not its code: Material.
package unnamed;

public class agi
{
  public static final agi c = new agi();
}
