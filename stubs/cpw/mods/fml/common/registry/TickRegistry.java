// Stand-in for the mod loader (FML), not its code: the tick handlers of each side.
package cpw.mods.fml.common.registry;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.relauncher.Side;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

public class TickRegistry
{
  private static final List<ITickHandler> clientHandlers = new ArrayList<ITickHandler>();
  private static final List<ITickHandler> serverHandlers = new ArrayList<ITickHandler>();

  public static void registerTickHandler(ITickHandler handler, Side side)
  {
    (side == Side.CLIENT ? clientHandlers : serverHandlers).add(handler);
  }

  /** Runs the side's handlers that take this kind of tick. */
  public static void tick(Side side, TickType type)
  {
    EnumSet<TickType> types = EnumSet.of(type);
    // Here start and end run back to back, while FML runs them around the game's tick.
    for (ITickHandler handler : side == Side.CLIENT ? clientHandlers : serverHandlers)
    {
      if (handler.ticks().contains(type))
      {
        handler.tickStart(types);
        handler.tickEnd(types);
      }
    }
  }

  public static void reset()
  {
    clientHandlers.clear();
    serverHandlers.clear();
  }
}
