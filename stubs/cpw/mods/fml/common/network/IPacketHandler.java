// Stand-in for the mod loader (FML), not its code: handles a mod's packets.
package cpw.mods.fml.common.network;

import unnamed.ce;
import unnamed.di;

public interface IPacketHandler
{
  void onPacketData(ce manager, di packet, Player player);
}
