// Stand-in for the mod loader (FML), not its code: sends packets between the client and the server.
package cpw.mods.fml.common.network;

import net.minecraft.client.Minecraft;

import unnamed.di;
import unnamed.ef;

public class PacketDispatcher
{
  /** To the server side, sent by the client's player. */
  public static void sendPacketToServer(ef packet)
  {
    // It is delivered at once here, while FML sends it over the network.
    NetworkRegistry.instance().handle((di)packet, Minecraft.x().g);
  }

  /** To the client side, when the client's player is within range in that dimension. */
  public static void sendPacketToAllAround(double x, double y, double z, double range, int dimension, ef packet)
  {
    Minecraft mc = Minecraft.x();
    if (mc != null && mc.g.aq == dimension && mc.g.getDistanceSq(x, y, z) <= range * range)
    {
      NetworkRegistry.instance().handle((di)packet, mc.g);
    }
  }
}
