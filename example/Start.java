// The start example: it does the host's part (the player's clicks and the passing of ticks) on
// the stand-in in stubs/ and prints what the mod did. Not part of the mod's jar.
import TF2.Dispenser.common.TF2DispenserMod;
import TF2.Dispenser.common.TileEntityTF2Dispenser;
import TF2.Dispenser.common.UpdateChecker;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import unnamed.amq;
import unnamed.qx;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class Start
{
  public static void main(String[] args)
  {
    File config = new File("target/example-config");
    // The update server can't be had: stubs/versions.txt stands for it.
    UpdateChecker.versionsUrl = new File("stubs/versions.txt").toURI().toString();
    // With "server" as the first argument only a dedicated server is started and ticked three
    // times, and nothing below runs.
    if (args.length > 0 && args[0].equals("server"))
    {
      MinecraftServer server = MinecraftServer.startDedicated(config, TF2DispenserMod.class);
      for (int i = 0; i < 3; i++)
      {
        server.tick();
      }
      System.out.println("Dedicated server ran 3 ticks.");
      return;
    }

    Minecraft mc = Minecraft.start(config, TF2DispenserMod.class);
    qx player = mc.g;
    yc world = MinecraftServer.D().a(0);
    // The player stands at 0.5, 64, 0.5 facing south; the dispenser goes on the ground 2 ahead.
    world.e(0, 63, 2, amq.planks.cm);
    ur item = new ur(TF2DispenserMod.dispenserItem, 1, 0);
    // Uses the item on the top face (side 1) of the plank at 0,63,2, so the dispenser lands at
    // 0,64,2, where every later lookup goes.
    TF2DispenserMod.dispenserItem.a(item, player, world, 0, 63, 2, 1, 0.5F, 1.0F, 0.5F);
    System.out.println("Placed block " + world.a(0, 64, 2) + " with metadata " + world.h(0, 64, 2));

    // Right-clicking the placed block opens its container, which the shift-click below needs.
    amq.blocksList[world.a(0, 64, 2)].a(world, 0, 64, 2, player, 0, 0.5F, 0.5F, 0.5F);
    // The shift-click moves both ingots, so the count printed after it is null.
    player.bJ.setInventorySlotContents(9, new ur(up.o, 2));
    // Shift-click on the ingots; container slot 1 holds inventory slot 9.
    player.openContainer.b(player, 1);
    System.out.println("Opened " + mc.currentScreen.getClass().getSimpleName() + "; ingots left in the inventory: " + player.bJ.a(9));

    // Below full, so the ticks show serving; the ingot burns on tick 11 and each eleventh tick
    // after serves.
    player.health = 15;
    player.getFoodStats().foodLevel = 17;
    for (int i = 0; i < 40; i++)
    {
      mc.tick();
    }

    TileEntityTF2Dispenser server = (TileEntityTF2Dispenser)world.q(0, 64, 2);
    // The client's copy at the same place; its energy shows whether the value reached the client.
    TileEntityTF2Dispenser client = (TileEntityTF2Dispenser)mc.e.q(0, 64, 2);
    System.out.println("Energy " + server.energy + " of " + server.maxEnergy + " (client shows " + client.energy + ")");
    System.out.println("Ingots left in the dispenser: " + server.a(0).a);
    System.out.println("Player health " + player.getHealth() + ", food " + player.getFoodStats().foodLevel);
    System.out.println("Block id " + world.a(0, 64, 2) + " (active block " + TF2DispenserMod.dispenserActiveBlockID + ")");
    System.out.println("Sounds played: " + mc.e.playedSounds);
    System.out.println("Chat: " + player.chat);
  }
}
