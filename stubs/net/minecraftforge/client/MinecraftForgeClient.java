// Stand-in for Minecraft Forge, not its code: client helpers.
package net.minecraftforge.client;

import net.minecraft.client.Minecraft;

public class MinecraftForgeClient
{
  /** Loads a texture by its path; a missing one is an error. */
  public static void preloadTexture(String path)
  {
    Minecraft.x().o.b(path);
  }
}
