// Stand-in for the host game (Minecraft 1.4.6), not its code: EntityLiving.
package unnamed;

public abstract class md extends lq
{
  public md(yc world)
  {
    super(world);
  }
}
