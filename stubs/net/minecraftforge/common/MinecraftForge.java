// Stand-in for Minecraft Forge, not its code: the event bus.
package net.minecraftforge.common;

import net.minecraftforge.event.EventBus;

public class MinecraftForge
{
  /**
   * This field is not final here, unlike Forge's, so a reset can replace the bus.
   */
  public static EventBus EVENT_BUS = new EventBus();
}
