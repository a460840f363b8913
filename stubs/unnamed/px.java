// Stand-in for the host game (Minecraft 1.4.6), not its code: EntityItem.
package unnamed;

public class px extends lq
{
  private final ur stack;

  public px(yc world, double posX, double posY, double posZ, ur stack)
  {
    super(world);
    b(posX, posY, posZ);
    this.stack = stack;
  }

  public ur d()
  {
    return stack;
  }

  protected void a()
  {
  }

  protected void a(bq tag)
  {
  }

  protected void b(bq tag)
  {
  }
}
