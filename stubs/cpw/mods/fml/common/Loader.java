// Stand-in for the mod loader (FML), not its code: loads the mods given to it on one side. It creates each
// mod object and the proxy named for the side, sets the mod's instance field, registers its
// packet handler for its channels and calls pre-init, init and post-init, and server-started
// once the server runs.
package cpw.mods.fml.common;

import cpw.mods.fml.client.registry.ClientRegistry;
import cpw.mods.fml.common.event.FMLInitializationEvent;
import cpw.mods.fml.common.event.FMLPostInitializationEvent;
import cpw.mods.fml.common.event.FMLPreInitializationEvent;
import cpw.mods.fml.common.event.FMLServerStartedEvent;
import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.NetworkMod;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;

import java.io.File;
import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.EventBus;

import unnamed.amq;
import unnamed.up;

/**
 * Loads only the mod classes passed to it, in the order given, unlike FML, whose loader finds mods
 * on its own by scanning. Blocks, registries, the event bus and the mod list are all static, so
 * reset must run before each load, or a mod's second load would find its block ids already
 * occupied.
 */
public class Loader
{
  private static final List<Object> mods = new ArrayList<Object>();

  /** Each start begins with empty registries. */
  public static void reset()
  {
    mods.clear();
    amq.reset();
    up.reset();
    GameRegistry.reset();
    TickRegistry.reset();
    NetworkRegistry.reset();
    ClientRegistry.renderers.clear();
    MinecraftForge.EVENT_BUS = new EventBus();
    FMLLog.logged.clear();
  }

  public static void load(Side side, File configDir, Class<?>... modClasses)
  {
    try
    {
      for (Class<?> modClass : modClasses)
      {
        Mod mod = modClass.getAnnotation(Mod.class);
        FMLLog.info("Loading %s %s (%s)", mod.name(), mod.version(), mod.modid());
        Object instance = modClass.newInstance();
        for (Field field : modClass.getDeclaredFields())
        {
          SidedProxy proxy = field.getAnnotation(SidedProxy.class);
          if (proxy != null)
          {
            field.set(instance, Class.forName(side == Side.CLIENT ? proxy.clientSide() : proxy.serverSide()).newInstance());
          }
          if (field.isAnnotationPresent(Mod.Instance.class))
          {
            field.set(instance, instance);
          }
        }
        NetworkMod network = modClass.getAnnotation(NetworkMod.class);
        if (network != null)
        {
          IPacketHandler handler = network.packetHandler().newInstance();
          for (String channel : network.channels())
          {
            NetworkRegistry.instance().packetHandlers.put(channel, handler);
          }
        }
        mods.add(instance);
      }
      for (Object mod : mods)
      {
        File config = new File(configDir, mod.getClass().getAnnotation(Mod.class).modid() + ".cfg");
        call(Mod.PreInit.class, new FMLPreInitializationEvent(config));
      }
      call(Mod.Init.class, new FMLInitializationEvent());
      call(Mod.PostInit.class, new FMLPostInitializationEvent());
    }
    catch (ReflectiveOperationException e)
    {
      throw new RuntimeException(e);
    }
  }

  public static void serverStarted()
  {
    call(Mod.ServerStarted.class, new FMLServerStartedEvent());
  }

  private static void call(Class<? extends Annotation> phase, Object event)
  {
    for (Object mod : mods)
    {
      EventBus.call(mod, phase, event);
    }
  }
}
