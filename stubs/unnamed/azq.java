// Stand-in for the host game (Minecraft 1.4.6), not its code: EntityFX, a particle.
package unnamed;

public class azq extends lq
{
  /** Age and max age. */
  public int d;
  public int e;
  /** Scale. */
  public float f = 1.0F;
  /** Red, green, blue. */
  public float h = 1.0F, i = 1.0F, j = 1.0F;

  public azq(yc world, double posX, double posY, double posZ, double motionX, double motionY, double motionZ)
  {
    super(world);
    b(posX, posY, posZ, 0.0F, 0.0F);
    w = motionX;
    x = motionY;
    y = motionZ;
    e = (int)(4.0D / (Math.random() * 0.9D + 0.1D));
  }

  /** Sets the texture index; nothing is drawn. */
  public void i(int index)
  {
  }

  @Override
  public void j_()
  {
    // Only ages and dies; the game's particle also falls and moves.
    if (d++ >= e)
    {
      x();
    }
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
