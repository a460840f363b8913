package TF2.Dispenser.common;

import static org.junit.Assert.*;

import TF2.TeamAddon.common.TF2TeamAddon;

import net.minecraft.client.Minecraft;

import org.junit.Test;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class TeamRulesTest extends HostTestBase
{
  private interface Rule
  {
    /** Whether the player, in the given team (null: none), could do it to a dispenser of the colour. */
    boolean allowed(int colour, Boolean team);
  }

  /** For both colours: refused to the other team, allowed to its own team and to no team. */
  private void check(Rule rule)
  {
    for (int colour = 0; colour < 2; colour++)
    {
      // Teams are true for blue and colour 0 is blue: the other team first, then its own, then
      // none.
      for (Boolean team : new Boolean[] {colour == 1, colour == 0, null})
      {
        boolean expected = team == null || team == (colour == 0);
        assertEquals("colour " + colour + " team " + team, expected, rule.allowed(colour, team));
      }
    }
  }

  private void join(Boolean team)
  {
    TF2TeamAddon.teams.clear();
    if (team != null)
    {
      TF2TeamAddon.teams.put("Player", team);
    }
  }

  /** Places a dispenser of the colour at 0,64,2 with the player in the team. */
  private boolean placeAs(int colour, Boolean team)
  {
    // Clears the earlier case's dispenser so each placing starts fresh.
    world.e(0, 64, 2, 0);
    join(team);
    return place(colour);
  }

  /** A dispenser of the colour placed by a player in no team, who then joins the team. */
  private void put(int colour, Boolean team)
  {
    // Placed with no team, so placing always succeeds; the team joined after it is what's tested.
    assertTrue(placeAs(colour, null));
    join(team);
  }

  @Test
  public void loadEnablesTeamsWhenTheAddonIsPresent()
  {
    // Cleared first, so only the load can set it.
    TF2DispenserMod.teamsEnabled = false;
    Minecraft.start(folder.getRoot(), TF2DispenserMod.class);
    assertTrue(TF2DispenserMod.teamsEnabled);
  }

  @Test
  public void placing()
  {
    check((colour, team) -> {
      boolean placed = placeAs(colour, team);
      assertEquals(placed, world.a(0, 64, 2) == TF2DispenserMod.dispenserBlockID);
      return placed;
    });
  }

  @Test
  public void opening()
  {
    check((colour, team) -> {
      put(colour, team);
      // Reset so a container left by an earlier case doesn't count.
      player.openContainer = null;
      amq.blocksList[world.a(0, 64, 2)].a(world, 0, 64, 2, player, 0, 0.5F, 0.5F, 0.5F);
      return player.openContainer != null;
    });
  }

  @Test
  public void serving()
  {
    check((colour, team) -> {
      put(colour, team);
      dispenser().setInventorySlotContents(0, new ur(up.o, 1));
      player.health = 10;
      // The ingot burns on tick 11 and the serve comes on tick 22.
      ticks(22);
      return player.health > 10;
    });
  }

  @Test
  public void changingOptions()
  {
    check((colour, team) -> {
      put(colour, team);
      byte before = dispenser().options;
      TileEntityTF2Dispenser client = clientDispenser();
      // Flips only the heal bit, so any change means the server took the packet.
      client.options = (byte)(before ^ TileEntityTF2Dispenser.HEAL);
      PacketHandler.sendUpdateOptionsToServer(client);
      return dispenser().options != before;
    });
  }
}
