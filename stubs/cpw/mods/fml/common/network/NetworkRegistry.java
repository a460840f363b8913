// Stand-in for the mod loader (FML), not its code: the mods' gui handlers and packet channels.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import unnamed.ce;
import unnamed.di;

public class NetworkRegistry
{
  private static NetworkRegistry instance = new NetworkRegistry();
  /** Mod instance to its gui handler. */
  public final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
  /** Channel to its packet handler. */
  public final Map<String, IPacketHandler> packetHandlers = new HashMap<String, IPacketHandler>();

  public static NetworkRegistry instance()
  {
    return instance;
  }

  public static void reset()
  {
    instance = new NetworkRegistry();
  }

  public void registerGuiHandler(Object mod, IGuiHandler handler)
  {
    guiHandlers.put(mod, handler);
  }

  /** Hands a packet to its channel's handler. */
  public void handle(di packet, Player player)
  {
    packetHandlers.get(packet.a).onPacketData(new ce(), packet, player);
  }
}
