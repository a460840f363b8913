// Stand-in for the host game (Minecraft 1.4.6), not its code: the game client, started with its integrated server.
// It draws nothing: textures are looked up on the classpath, text and particles are kept.
package net.minecraft.client;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.client.event.sound.SoundLoadEvent;
import net.minecraftforge.common.MinecraftForge;

import unnamed.avf;
import unnamed.azq;
import unnamed.bev;
import unnamed.qx;
import unnamed.yc;

public class Minecraft
{
  public static Minecraft theMinecraft;
  /** The client's world. */
  public yc e;
  /** The player. */
  public qx g;
  public final EffectRenderer i = new EffectRenderer();
  public final RenderEngine o = new RenderEngine();
  public final bev sndManager = new bev();
  public final FontRenderer fontRenderer = new FontRenderer();
  public avf currentScreen;

  public static Minecraft x()
  {
    return theMinecraft;
  }

  /**
   * Starts the client: loads the mods (config files in configDir), loads the sounds, starts the
   * integrated server and puts the player "Player" at 0.5, 64, 0.5 in both worlds.
   */
  public static Minecraft start(File configDir, Class<?>... mods)
  {
    Loader.reset();
    theMinecraft = new Minecraft();
    Loader.load(Side.CLIENT, configDir, mods);
    MinecraftForge.EVENT_BUS.post(new SoundLoadEvent(theMinecraft.sndManager));
    yc serverWorld = MinecraftServer.start().a(0);
    theMinecraft.e = new yc(true, 0);
    serverWorld.client = theMinecraft.e;
    theMinecraft.g = new qx(theMinecraft.e, "Player");
    theMinecraft.g.b(0.5D, 64.0D, 0.5D, 0.0F, 0.0F);
    serverWorld.playerEntities.add(theMinecraft.g);
    theMinecraft.e.playerEntities.add(theMinecraft.g);
    return theMinecraft;
  }

  /** One tick of the integrated server, then one of the client. */
  public void tick()
  {
    MinecraftServer.D().tick();
    TickRegistry.tick(Side.CLIENT, TickType.CLIENT);
    e.tick();
    i.tick();
  }

  public void displayGuiScreen(avf screen)
  {
    currentScreen = screen;
    if (screen != null)
    {
      screen.f = this;
      screen.l = fontRenderer;
      // The screen size is fixed here, while the game sets it from the scaled window size.
      screen.g = 427;
      screen.h = 240;
    }
  }

  public static class RenderEngine
  {
    private final List<String> textures = new ArrayList<String>();
    public String bound;

    /** Loads a texture by its classpath path; a missing one is an error. */
    public int b(String path)
    {
      // A missing texture throws here, while the game's render engine falls back to a placeholder
      // image.
      if (Minecraft.class.getResource(path) == null)
      {
        throw new IllegalStateException("Texture missing: " + path);
      }
      if (!textures.contains(path))
      {
        textures.add(path);
      }
      return textures.indexOf(path);
    }

    /** Binds a loaded texture. */
    public void b(int texture)
    {
      bound = textures.get(texture);
    }
  }

  public static class FontRenderer
  {
    public final List<String> drawnText = new ArrayList<String>();

    public void b(String text, int x, int y, int color)
    {
      drawnText.add(text);
    }
  }

  public static class EffectRenderer
  {
    public final List<azq> particles = new ArrayList<azq>();

    /** Adds a particle. */
    public void a(azq particle)
    {
      particles.add(particle);
    }

    void tick()
    {
      for (azq particle : new ArrayList<azq>(particles))
      {
        particle.j_();
      }
      particles.removeIf(particle -> particle.isDead);
    }
  }
}
