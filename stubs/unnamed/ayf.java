// Stand-in for the host game (Minecraft 1.4.6), not its code: ModelRenderer; a renderer stand-in that draws nothing.
package unnamed;

public class ayf
{
  /** Mirror flag. */
  public boolean i;
  /** Rotation about x, y and z. */
  public float f;
  public float g;
  public float h;

  public ayf(axa model, int textureU, int textureV)
  {
  }

  /** Adds a box. */
  public void a(float x, float y, float z, int width, int height, int depth)
  {
  }

  /** Sets the pivot. */
  public void a(float x, float y, float z)
  {
  }

  /** Sets the texture size. */
  public void b(int width, int height)
  {
  }

  /** Renders at the given scale. */
  public void a(float scale)
  {
  }
}
