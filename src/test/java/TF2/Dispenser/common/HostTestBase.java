package TF2.Dispenser.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.Before;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;

import unnamed.amq;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

/** Starts the stand-in client with the mod loaded, as the start example does. */
public abstract class HostTestBase
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();
  protected Minecraft mc;
  protected yc world;
  protected qx player;

  @Before
  public void startClient()
  {
    // Teams are static and outlive a test, so each start begins with none.
    TF2TeamAddon.teams.clear();
    // A file that doesn't exist: the check reads nothing and tells nothing.
    UpdateChecker.versionsUrl = new File(folder.getRoot(), "no-versions.txt").toURI().toString();
    mc = Minecraft.start(folder.getRoot(), TF2DispenserMod.class);
    world = MinecraftServer.D().a(0);
    player = mc.g;
  }

  /** Uses the dispenser item (0 blue, 1 red) on top of a plank at 0,63,2: two ahead of the player. */
  protected boolean place(int colour)
  {
    world.e(0, 63, 2, amq.planks.cm);
    ur item = new ur(TF2DispenserMod.dispenserItem, 1, colour);
    return TF2DispenserMod.dispenserItem.a(item, player, world, 0, 63, 2, 1, 0.5F, 1.0F, 0.5F);
  }

  /**
   * The server's tile entity; clientDispenser gives the client's copy at the same place.
   */
  protected TileEntityTF2Dispenser dispenser()
  {
    return (TileEntityTF2Dispenser)world.q(0, 64, 2);
  }

  protected TileEntityTF2Dispenser clientDispenser()
  {
    return (TileEntityTF2Dispenser)mc.e.q(0, 64, 2);
  }

  protected void ticks(int count)
  {
    for (int i = 0; i < count; i++)
    {
      mc.tick();
    }
  }
}
