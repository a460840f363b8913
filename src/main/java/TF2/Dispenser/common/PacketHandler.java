/*
 * Encodes and decodes the mod's packets on two channels, "TF2_Dispenser_S" from client to server
 * and "TF2_Dispenser_C" from server to client, each payload starting with an int opcode. On the
 * client, opcode 0 copies energy, maxEnergy and options into the dispenser at the given
 * coordinates, 1 hands each listed player to proxy.spawnBeam, and 2 triggers "fillUp". On the
 * server, opcode 0 applies a new options byte and calls sendUpdatePacket. The send helpers build
 * these layouts with DataOutputStream, whose big-endian ints and UTF-16 chars match
 * ByteArrayDataInput's reads.
 */
package TF2.Dispenser.common;

import com.google.common.io.ByteArrayDataInput;
import com.google.common.io.ByteStreams;

import TF2.TeamAddon.common.TF2TeamAddon;

import cpw.mods.fml.common.network.IPacketHandler;
import cpw.mods.fml.common.network.PacketDispatcher;
import cpw.mods.fml.common.network.Player;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import net.minecraft.server.MinecraftServer;

import unnamed.any;
import unnamed.ce;
import unnamed.di;
import unnamed.ef;
import unnamed.qx;
import unnamed.yc;

public class PacketHandler implements IPacketHandler
{

  @Override
  public void onPacketData(ce manager, di packet, Player player)
  {
    // A null payload is dropped before the channel check, and packets on other channels are
    // ignored.
    if (packet.c == null)
    {
      return;
    }
    if (packet.a.equals("TF2_Dispenser_S"))
    {
      this.handleServerPacket(manager, packet, player);
    }
    else if (packet.a.equals("TF2_Dispenser_C"))
    {
      this.handleClientPacket(manager, packet, player);
    }
  }

  private void handleClientPacket(ce manager, di packet, Player player)
  {
    ByteArrayDataInput dat = ByteStreams.newDataInput(packet.c);
    switch (dat.readInt())
    {
      // Expects x, y, z, energy and maxEnergy as ints, then options as one byte. This is the
      // layout sendPacketToClosestPlayers and getUpdatePaket produce from {0, x, y, z, energy,
      // maxEnergy, options}.
      case 0:
      {
        yc world = TF2DispenserMod.proxy.getClientWorld();
        any te = world.q(dat.readInt(), dat.readInt(), dat.readInt());
        if (te instanceof TileEntityTF2Dispenser)
        {
          ((TileEntityTF2Dispenser)te).energy = dat.readInt();
          ((TileEntityTF2Dispenser)te).maxEnergy = dat.readInt();
          ((TileEntityTF2Dispenser)te).options = dat.readByte();
        }
      }
      break;
      case 1:
      {
        yc world = TF2DispenserMod.proxy.getClientWorld();
        any te = world.q(dat.readInt(), dat.readInt(), dat.readInt());
        if (te instanceof TileEntityTF2Dispenser)
        {
          int length = dat.readInt();
          int i = 0;
          // The count bounds how many names are read. Each name is UTF-16 chars up to the ';'
          // written by sendSpawnBeam, and each is passed through world.a to proxy.spawnBeam.
          while (i < length)
          {
            // Player names are sent as characters terminated by ';'
            StringBuilder sb = new StringBuilder();
            while (true)
            {
              char c = dat.readChar();
              if (c == ';')
              {

                TF2DispenserMod.proxy.spawnBeam((TileEntityTF2Dispenser)te, world.a(sb.toString()));
                i++;
                break;
              }
              sb.append(c);
            }
          }
        }
      }
      break;
      case 2:
        TF2DispenserMod.proxy.getClientWorld().a(dat.readInt(), dat.readInt(), dat.readInt(), "fillUp", TF2DispenserMod.fillUpVolume, 1.0F, false);
        break;
    }
  }

  private void handleServerPacket(ce manager, di packet, Player player)
  {
    qx sender = (qx)player;
    ByteArrayDataInput dat = ByteStreams.newDataInput(packet.c);
    switch (dat.readInt())
    {
      case 0:
      {
        yc world = MinecraftServer.D().a(sender.aq);
        int x = dat.readInt();
        int y = dat.readInt();
        int z = dat.readInt();
        any te = world.q(x, y, z);
        // The options byte is applied only when all three hold: the position holds a dispenser,
        // its a_ check passes for the sender, and the team check does not match. Otherwise the
        // byte is left unread.
        if (te instanceof TileEntityTF2Dispenser && ((TileEntityTF2Dispenser)te).a_(sender) && !isOtherTeamDispenser(world, x, y, z, sender))
        {
          ((TileEntityTF2Dispenser)te).setAndCheckOptions(dat.readByte());
          ((TileEntityTF2Dispenser)te).sendUpdatePacket();
        }
      }
      break;
    }
  }

  /**
   * True when teams are on and the player's isPlayerInTeam result matches the block's team, the
   * same rule that withholds the GUI in BlockTF2Dispenser. False when teams are off or the addon
   * throws.
   */
  private static boolean isOtherTeamDispenser(yc world, int x, int y, int z, qx player)
  {
    if (!TF2DispenserMod.teamsEnabled)
    {
      return false;
    }
    try
    {
      // Metadata below 8 is the blue team, 8 and above the red team
      if (world.h(x, y, z) < 8)
      {
        return TF2TeamAddon.isPlayerInTeam(player.bR, false);
      }
      return TF2TeamAddon.isPlayerInTeam(player.bR, true);
    }
    catch (Exception e)
    {
      return false;
    }
  }

  public static void sendUpdateOptionsToServer(TileEntityTF2Dispenser te)
  {
    // Layout: int 0, then the three tile fields the server reads as x, y, z, then options cut to
    // one byte, matching the server's opcode 0.
    int[] data = {0, te.l, te.m, te.n, te.options};
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try
    {
      for (int i = 0; i < 4; i++)
      {
        dos.writeInt(data[i]);
      }
      dos.writeByte((byte)data[4]);
    }
    catch (IOException e)
    {
    }
    di pkt = new di();
    pkt.a = "TF2_Dispenser_S";
    pkt.c = bytes.toByteArray();
    pkt.b = bytes.size();
    PacketDispatcher.sendPacketToServer(pkt);
  }

  public static void sendSpawnBeam(ArrayList players, TileEntityTF2Dispenser te)
  {
    String[] dataS = new String[players.size()];
    for (int i = 0; i < players.size(); i++)
    {
      dataS[i] = ((qx)players.get(i)).bR;
    }

    int[] dataI = {te.l, te.m, te.n};
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try
    {
      // Layout: int 1, the tile's three coordinate fields, the name count, then each non-null name
      // as chars followed by ';'.
      dos.writeInt(1);
      for (int i = 0; i < dataI.length; i++)
      {
        dos.writeInt(dataI[i]);
      }
      dos.writeInt(dataS.length);
      for (int i = 0; i < dataS.length; i++)
      {
        if (dataS[i] != null)
        {
          dos.writeChars(dataS[i]);
          dos.writeChar(';');
        }
      }
    }
    catch (IOException e)
    {
    }
    di pkt = new di();
    pkt.a = "TF2_Dispenser_C";
    pkt.c = bytes.toByteArray();
    pkt.b = bytes.size();
    // Sent to players within 256 blocks of the dispenser, in the dimension id given by
    // te.k.K().j().
    PacketDispatcher.sendPacketToAllAround(te.l, te.m, te.n, 256.0D, te.k.K().j(), pkt);
  }

  public static void sendFillUp(int x, int y, int z, int dim)
  {
    // Layout: int 2, then x, y, z; the client passes these with "fillUp" and
    // TF2DispenserMod.fillUpVolume to its client world's a.
    int[] p = {2, x, y, z};
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try
    {
      for (int i = 0; i < p.length; i++)
      {
        dos.writeInt(p[i]);
      }
    }
    catch (IOException e)
    {
    }
    di pkt = new di();
    pkt.a = "TF2_Dispenser_C";
    pkt.c = bytes.toByteArray();
    pkt.b = bytes.size();
    PacketDispatcher.sendPacketToAllAround(x, y, z, 256.0D, dim, pkt);
  }

  public static void sendPacketToClosestPlayers(TileEntityTF2Dispenser te, int[] data)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try
    {
      // Every element but the last is written as an int and the last as one byte, so options must
      // sit at the end. An empty array throws ArrayIndexOutOfBoundsException, which the
      // IOException catch does not take.
      for (int i = 0; i < data.length - 1; i++)
      {
        dos.writeInt(data[i]);
      }
      dos.writeByte(data[data.length - 1]);
    }
    catch (IOException e)
    {
    }
    di pkt = new di();
    pkt.a = "TF2_Dispenser_C";
    pkt.c = bytes.toByteArray();
    pkt.b = bytes.size();
    pkt.r = true;
    PacketDispatcher.sendPacketToAllAround(te.l, te.m, te.n, 256.0D, te.k.K().j(), pkt);
  }

  /**
   * Builds the same payload as sendPacketToClosestPlayers but returns the packet instead of
   * sending it.
   */
  public static ef getUpdatePaket(TileEntityTF2Dispenser tileEntityTF2Dispenser, int[] data)
  {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    DataOutputStream dos = new DataOutputStream(bytes);
    try
    {
      for (int i = 0; i < data.length - 1; i++)
      {
        dos.writeInt(data[i]);
      }
      dos.writeByte(data[data.length - 1]);
    }
    catch (IOException e)
    {
    }
    di pkt = new di();
    pkt.a = "TF2_Dispenser_C";
    pkt.c = bytes.toByteArray();
    pkt.b = bytes.size();
    pkt.r = true;
    return pkt;
  }
}
