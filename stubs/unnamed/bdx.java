// Stand-in for the host game (Minecraft 1.4.6), not its code: TileEntitySpecialRenderer.
package unnamed;

import net.minecraft.client.Minecraft;

public abstract class bdx
{
  public abstract void a(any tileEntity, double x, double y, double z, float partialTicks);

  /** Binds a texture by its path. */
  protected void a(String path)
  {
    Minecraft.x().o.b(Minecraft.x().o.b(path));
  }
}
