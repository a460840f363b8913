// Stand-in for the host game (Minecraft 1.4.6), not its code: the server, integrated or dedicated, with the world of
// dimension 0.
package net.minecraft.server;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;

import net.minecraft.client.Minecraft;

import unnamed.yc;

public class MinecraftServer
{
  private static MinecraftServer server;
  private final yc world = new yc(false, 0);

  public static MinecraftServer D()
  {
    return server;
  }

  /** The world of a dimension. */
  public yc a(int dimension)
  {
    // Only dimension 0 exists here, while the game also has -1 and 1.
    return dimension == 0 ? world : null;
  }

  /** Starts a dedicated server with the mods loaded (config files in configDir). */
  public static MinecraftServer startDedicated(File configDir, Class<?>... mods)
  {
    Loader.reset();
    Minecraft.theMinecraft = null;
    Loader.load(Side.SERVER, configDir, mods);
    return start();
  }

  public static MinecraftServer start()
  {
    server = new MinecraftServer();
    Loader.serverStarted();
    return server;
  }

  public void tick()
  {
    TickRegistry.tick(Side.SERVER, TickType.SERVER);
    world.tick();
  }
}
