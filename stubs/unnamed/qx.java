// Stand-in for the host game (Minecraft 1.4.6), not its code: EntityPlayer. Health, food, potion effects and sleeping are
// plain fields that the example and tests set.
package unnamed;

import cpw.mods.fml.common.network.IGuiHandler;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.Player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

public class qx extends md implements Player
{
  /** Username. */
  public final String bR;
  /** Inventory. */
  public final qw bJ = new qw();
  /** Dimension. */
  public int aq;
  public int health = 20;
  public boolean sleeping;
  public final FoodStats foodStats = new FoodStats();
  public final List<Object> activePotionEffects = new ArrayList<Object>();
  public final List<String> chat = new ArrayList<String>();
  /** The container the player has open on the server. */
  public rq openContainer;

  public qx(yc world, String username)
  {
    super(world);
    this.bR = username;
  }

  /** Opens the mod's screen: the container on the server and, on a client, the screen. */
  public void openGui(Object mod, int id, yc world, int x, int y, int z)
  {
    IGuiHandler handler = NetworkRegistry.instance().guiHandlers.get(mod);
    openContainer = (rq)handler.getServerGuiElement(id, this, MinecraftServer.D().a(aq), x, y, z);
    Minecraft mc = Minecraft.x();
    if (mc != null)
    {
      mc.displayGuiScreen((avf)handler.getClientGuiElement(id, this, mc.e, x, y, z));
    }
  }

  /** A chat message to this player. */
  public void b(String message)
  {
    chat.add(message);
    System.out.println("[chat to " + bR + "] " + message);
  }

  public boolean isPlayerSleeping()
  {
    return sleeping;
  }

  public void wakeUpPlayer()
  {
    sleeping = false;
  }

  public int getHealth()
  {
    return health;
  }

  public int getMaxHealth()
  {
    return 20;
  }

  public void heal(int amount)
  {
    // Heals even at zero health; the game's heal skips a dead entity.
    health = Math.min(health + amount, getMaxHealth());
  }

  public FoodStats getFoodStats()
  {
    return foodStats;
  }

  public ur getCurrentEquippedItem()
  {
    return bJ.a(bJ.currentItem);
  }

  public List<Object> getActivePotionEffects()
  {
    return activePotionEffects;
  }

  public void clearActivePotions()
  {
    activePotionEffects.clear();
  }

  protected void a()
  {
  }

  protected void a(bq tag)
  {
  }

  protected void b(bq tag)
  {
  }

  public static class FoodStats
  {
    public int foodLevel = 20;

    public boolean needFood()
    {
      return foodLevel < 20;
    }

    public void addStats(int food, float saturationModifier)
    {
      // The saturation modifier is ignored; the game also raises saturation.
      foodLevel = Math.min(foodLevel + food, 20);
    }
  }
}
