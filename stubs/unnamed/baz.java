// Stand-in for the host game (Minecraft 1.4.6), not its code: Tessellator; it draws nothing and counts the vertices drawn.
package unnamed;

public class baz
{
  public static final baz a = new baz();
  private int pending;
  public int verticesDrawn;

  /** Starts drawing quads. */
  public void b()
  {
    pending = 0;
  }

  /** Adds a vertex with texture coordinates. */
  public void a(double x, double y, double z, double u, double v)
  {
    pending++;
  }

  /** Draws. */
  public void a()
  {
    verticesDrawn += pending;
    pending = 0;
  }
}
