// Stand-in for the mod loader (FML), not its code: the tile entity renderers.
package cpw.mods.fml.client.registry;

import java.util.HashMap;
import java.util.Map;

import unnamed.any;
import unnamed.bdx;

public class ClientRegistry
{
  public static final Map<Class<? extends any>, bdx> renderers = new HashMap<Class<? extends any>, bdx>();

  /**
   * Only records the pair; FML also binds the renderer to the game's.
   */
  public static void bindTileEntitySpecialRenderer(Class<? extends any> tileEntityClass, bdx renderer)
  {
    renderers.put(tileEntityClass, renderer);
  }
}
