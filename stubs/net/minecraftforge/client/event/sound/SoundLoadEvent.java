// Stand-in for Minecraft Forge, not its code: fired on the client once the sounds load.
package net.minecraftforge.client.event.sound;

import unnamed.bev;

public class SoundLoadEvent
{
  public final bev manager;

  public SoundLoadEvent(bev manager)
  {
    this.manager = manager;
  }
}
