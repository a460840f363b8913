/*
 * Server-side proxy and GUI handler. load registers an UpdateChecker tick handler for the server,
 * and getServerGuiElement builds a ContainerTF2Dispenser for a dispenser at the given position.
 * The client-side hooks here return null or do nothing.
 */
package TF2.Dispenser.common;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import unnamed.any;
import unnamed.qx;
import unnamed.yc;

public class CommonProxy implements IGuiHandler
{
  public void load(){
    TickRegistry.registerTickHandler(new UpdateChecker(TF2DispenserMod.getModName(), TF2DispenserMod.getVersion()), Side.SERVER);
  }
  public void preInit(){}

  @Override
  public Object getClientGuiElement(int ID, qx player, yc world, int x, int y, int z)
  {
    any te = world.q(x, y, z);
    if (te != null && te instanceof TileEntityTF2Dispenser)
    {
      return TF2DispenserMod.proxy.getGui(player, te);
    }
    return null;
  }

  public Object getGui(qx player, any te)
  {
    return null;
  }

  @Override
  public Object getServerGuiElement(int ID, qx player, yc world, int x, int y, int z)
  {
    any te = world.q(x, y, z);
    if (te != null && te instanceof TileEntityTF2Dispenser)
    {
      return new ContainerTF2Dispenser(player.bJ, (TileEntityTF2Dispenser)te);
    }
    return null;
  }

  public yc getClientWorld()
  {
    return null;
  }
  public Object getModel()
  {
    return null;
  }
  public void spawnBeam(TileEntityTF2Dispenser tileDis, qx player)
  {
  }
}
