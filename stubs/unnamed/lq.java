// Stand-in for the host game (Minecraft 1.4.6), not its code: Entity.
package unnamed;

public abstract class lq
{
  /** World. */
  public yc p;
  /** Previous position, position, motion. */
  public double q, r, s, t, u, v, w, x, y;
  /** Yaw and pitch. */
  public float z, A;
  /** On ground, no clip. */
  public boolean E, Y;
  public boolean isDead;

  public lq(yc world)
  {
    this.p = world;
  }

  /** Sets location and angles. */
  public void b(double posX, double posY, double posZ, float yaw, float pitch)
  {
    q = t = posX;
    r = u = posY;
    s = v = posZ;
    z = yaw;
    A = pitch;
    b(posX, posY, posZ);
  }

  /** Sets the position. */
  public void b(double posX, double posY, double posZ)
  {
    t = posX;
    u = posY;
    v = posZ;
  }

  /** Moves. */
  public void d(double dx, double dy, double dz)
  {
    // Adds the offset with no collision, unlike the game's moveEntity.
    t += dx;
    u += dy;
    v += dz;
  }

  /** Distance. */
  public double e(double posX, double posY, double posZ)
  {
    return Math.sqrt(getDistanceSq(posX, posY, posZ));
  }

  public double getDistanceSq(double posX, double posY, double posZ)
  {
    double dx = t - posX;
    double dy = u - posY;
    double dz = v - posZ;
    return dx * dx + dy * dy + dz * dz;
  }

  /** Sets dead. */
  public void x()
  {
    isDead = true;
  }

  /** Sets dead. */
  public void C()
  {
    isDead = true;
  }

  /** Per-tick update. */
  public void j_()
  {
  }

  protected abstract void a();

  protected abstract void a(bq tag);

  protected abstract void b(bq tag);
}
