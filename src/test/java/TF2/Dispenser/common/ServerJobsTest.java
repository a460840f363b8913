/*
 * Drives the dispenser's server side: placing, opening, fuelling by shift-click, serving a player
 * every eleventh tick, the options packet and its allow rules, breaking, NBT saving and each
 * item's fuel value. allow() maps a four-bit mask onto the four static allow switches, and
 * allowAll turns them all back on after each test, because they are static.
 */
package TF2.Dispenser.common;

import static org.junit.Assert.*;

import TF2.Dispenser.client.GuiTF2Dispenser;
import TF2.Dispenser.client.ParticleTF2Beam;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

import unnamed.*;

public class ServerJobsTest extends HostTestBase
{
  private final up item = TF2DispenserMod.dispenserItem;

  @After
  public void allowAll()
  {
    allow(15);
  }

  /**
   * The bits match the option bits: 1 heal, 2 feed, 4 repair, 8 neutralize; allow(11) leaves only
   * repairing off.
   */
  private static void allow(int m)
  {
    TF2DispenserMod.allowHealing = (m & 1) != 0;
    TF2DispenserMod.allowFeeding = (m & 2) != 0;
    TF2DispenserMod.allowRepairing = (m & 4) != 0;
    TF2DispenserMod.allowNeutralizingAffects = (m & 8) != 0;
  }

  /**
   * Right-clicks the block on side 1 and returns the container the server opened.
   */
  private rq open()
  {
    amq.blocksList[world.a(0, 64, 2)].a(world, 0, 64, 2, player, 1, 0.5F, 0.5F, 0.5F);
    return player.openContainer;
  }

  private void fuelAndFill()
  {
    place(0);
    dispenser().setInventorySlotContents(0, new ur(up.o, 1));
    ticks(11);
  }

  @Test
  public void placeOnEachSideWithYawAndColour()
  {
    // For side i the block lands one step from 5,70,5 along dx, dy, dz, yaw 90*i selects meta[i %
    // 4], and odd i uses colour 1, adding 8: i = 3 puts it at 5,70,6 with metadata 12.
    int[] meta = {2, 5, 3, 4}, dy = {-1, 1, 0, 0, 0, 0}, dz = {0, 0, -1, 1, 0, 0}, dx = {0, 0, 0, 0, -1, 1};
    for (int i = 0; i < 6; i++)
    {
      player.z = 90 * i;
      ur s = new ur(item, 2, i % 2);
      assertTrue(item.a(s, player, world, 5, 70, 5, i, 0.5F, 0.5F, 0.5F));
      assertEquals(1, s.a);
      assertEquals(TF2DispenserMod.dispenserBlockID, world.a(5 + dx[i], 70 + dy[i], 5 + dz[i]));
      assertEquals(meta[i % 4] + 8 * (i % 2), world.h(5 + dx[i], 70 + dy[i], 5 + dz[i]));
    }
  }

  @Test
  public void rightClickOpensContainerAndScreen()
  {
    place(0);
    assertTrue(open() instanceof ContainerTF2Dispenser);
    assertSame(dispenser(), ((sr)player.openContainer.c.get(0)).inventory);
    assertTrue(mc.currentScreen instanceof GuiTF2Dispenser);
    assertSame(clientDispenser(), ((sr)mc.currentScreen.inventorySlots.c.get(0)).inventory);
  }

  @Test
  public void shiftClickedFuelFillsUpAndActivates()
  {
    place(0);
    rq c = open();
    player.bJ.setInventorySlotContents(9, new ur(up.o, 2));
    // Container slot 1 holds inventory slot 9, so both up.o go into the dispenser; shift-clicking
    // slot 0 moves them back.
    assertNotNull(c.b(player, 1));
    assertNull(player.bJ.a(9));
    c.b(player, 0);
    assertEquals(2, player.bJ.a(9).a);
    assertNull(dispenser().a(0));
    c.b(player, 1);
    TileEntityTF2Dispenser te = dispenser();
    // Energy stays 0 for ten ticks; the eleventh takes one up.o for 100 energy and max, switches
    // to the active block id, and keeps metadata 2 and the same tile entity.
    ticks(10);
    assertEquals(0, te.energy);
    ticks(1);
    assertEquals(100, te.energy);
    assertEquals(100, te.maxEnergy);
    assertEquals(1, te.a(0).a);
    assertEquals(TF2DispenserMod.dispenserActiveBlockID, world.a(0, 64, 2));
    assertEquals(2, world.h(0, 64, 2));
    assertSame(te, dispenser());
    assertTrue(mc.e.playedSounds.contains("fillUp"));
    assertEquals(100, clientDispenser().energy);
  }

  @Test
  public void servesPlayerInRangeEveryEleventhTick()
  {
    fuelAndFill();
    // Damage 120 of a 250-use item; one serve repairs 50 to 70, and with healing, feeding and
    // neutralizing too it costs 2 + 2 + 15 + 10, leaving 71, which the client also shows.
    player.bJ.setInventorySlotContents(0, new ur(new up(500).e(250), 1, 120));
    player.health = 10;
    player.getFoodStats().foodLevel = 10;
    player.sleeping = true;
    player.activePotionEffects.add("poison");
    dispenser().options |= TileEntityTF2Dispenser.NEUTRALIZE;
    // The player is first served eleven ticks after the fuel was taken.
    ticks(10);
    assertEquals(10, player.health);
    ticks(1);
    assertEquals(11, player.health);
    assertEquals(11, player.getFoodStats().foodLevel);
    assertFalse(player.sleeping);
    assertEquals(70, player.bJ.a(0).j());
    assertTrue(player.activePotionEffects.isEmpty());
    assertEquals(100 - 2 - 2 - 15 - 10, dispenser().energy);
    assertEquals(71, clientDispenser().energy);
    assertTrue(mc.e.playedSounds.contains("beam"));
    boolean beam = false;
    for (lq e : mc.e.loadedEntities)
    {
      beam |= e instanceof ParticleTF2Beam;
    }
    assertTrue(beam);
  }

  @Test
  public void optionsPacketKeepsDisallowedBitsAndComesBack()
  {
    place(0);
    // With repairing disallowed, the client asks for FEED | NEUTRALIZE (10); the server keeps the
    // repair bit as it was (set) and takes the rest, giving 14, which comes back to the client.
    allow(11);
    clientDispenser().options = TileEntityTF2Dispenser.FEED | TileEntityTF2Dispenser.NEUTRALIZE;
    PacketHandler.sendUpdateOptionsToServer(clientDispenser());
    assertEquals(14, dispenser().options);
    assertEquals(14, clientDispenser().options);
    // From 20,64,20 the player is out of reach, so the request for 0 changes nothing.
    player.b(20, 64, 20);
    clientDispenser().options = 0;
    PacketHandler.sendUpdateOptionsToServer(clientDispenser());
    assertEquals(14, dispenser().options);
  }

  @Test
  public void breakingSpillsFuelAndDropsColouredItem()
  {
    for (int colour = 0; colour < 2; colour++)
    {
      world.loadedEntities.clear();
      place(colour);
      dispenser().setInventorySlotContents(0, new ur(up.o, 40));
      // Breaking drops all 40 up.o and one item whose damage is the colour.
      world.destroyBlockByPlayer(0, 64, 2);
      int iron = 0;
      ur drop = null;
      for (lq e : world.loadedEntities)
      {
        ur s = ((px)e).d();
        if (s.c == up.o.cj)
        {
          iron += s.a;
        }
        else
        {
          drop = s;
        }
      }
      assertEquals(40, iron);
      assertEquals(item.cj, drop.c);
      assertEquals(colour, drop.j());
    }
  }

  @Test
  public void nbtRoundTripKeepsStateAndEmptySlot()
  {
    place(0);
    TileEntityTF2Dispenser te = dispenser(), copy = new TileEntityTF2Dispenser();
    te.energy = 55;
    te.maxEnergy = 200;
    te.options = 9;
    te.setInventorySlotContents(0, new ur(up.p, 3));
    bq tag = new bq();
    te.writeToNBT(tag);
    copy.readFromNBT(tag);
    assertEquals(55, copy.energy);
    assertEquals(200, copy.maxEnergy);
    assertEquals(9, copy.options);
    assertEquals(up.p.cj, copy.a(0).c);
    assertEquals(3, copy.a(0).a);
    // An empty slot is saved as such, so reading it clears the copy's earlier stack.
    te.setInventorySlotContents(0, null);
    tag = new bq();
    te.writeToNBT(tag);
    copy.readFromNBT(tag);
    assertNull(copy.a(0));
  }

  @Test
  public void placementRefusalsSnowAndItemVariants()
  {
    assertTrue(place(1));
    ur s = new ur(item, 1, 0);
    // A second dispenser on the same spot is refused without using the item; the first keeps
    // metadata 10, red bit 8 plus facing 2.
    assertFalse(item.a(s, player, world, 0, 63, 2, 1, 0.5F, 1F, 0.5F));
    assertEquals(1, s.a);
    assertEquals(10, world.h(0, 64, 2));
    world.e(3, 64, 3, amq.aV.cm);
    // Clicking the block at 3,64,3 places the dispenser in its place, not above it; clicking empty
    // 6,63,6 places nothing.
    assertTrue(item.a(s, player, world, 3, 64, 3, 1, 0.5F, 1F, 0.5F));
    assertEquals(TF2DispenserMod.dispenserBlockID, world.a(3, 64, 3));
    assertEquals(0, world.a(3, 65, 3));
    assertFalse(item.a(s, player, world, 6, 63, 6, 1, 0.5F, 1F, 0.5F));
    assertEquals(0, world.a(6, 64, 6));
    List<ur> l = new ArrayList<ur>();
    item.a(item.cj, null, l);
    assertEquals(2, l.size());
    assertEquals("Dispenser Blue", item.l(l.get(0)));
    assertEquals("Dispenser Red", item.l(l.get(1)));
    // The two variants, blue at damage 0 and red at damage 1, give icon indices 32 and 33.
    assertEquals(32, item.b(l.get(0).j()));
    assertEquals(33, item.b(l.get(1).j()));
  }

  @Test
  public void slotAcceptsOnlyFuelAndShiftClickMergesWithinLimits()
  {
    place(0);
    rq c = open();
    sr s0 = (sr)c.c.get(0);
    assertTrue(s0.a(new ur(up.p, 1)) && s0.a(new ur(up.n, 1)));
    player.bJ.setInventorySlotContents(9, new ur(up.redstone, 5));
    // up.redstone is not fuel, so the shift-click moves nothing and returns null.
    assertNull(c.b(player, 1));
    assertEquals(5, player.bJ.a(9).a);
    dispenser().setInventorySlotContents(0, new ur(up.n, 63));
    player.bJ.setInventorySlotContents(0, new ur(up.n, 3));
    // Inventory slot 0 is container slot 28: one item tops the dispenser's 63 up to 64, then a
    // full slot refuses more.
    assertNotNull(c.b(player, 28));
    assertEquals(64, dispenser().a(0).a);
    assertNull(c.b(player, 28));
    assertEquals(2, player.bJ.a(0).a);
    // The 64 leaving the dispenser fill inventory slot 0 from 2 to 64 and put the other 2 in slot
    // 10.
    c.b(player, 0);
    assertNull(dispenser().a(0));
    assertEquals(64, player.bJ.a(0).a);
    assertEquals(2, player.bJ.a(10).a);
  }

  @Test
  public void eachFuelGivesItsEnergyAndOtherItemsStay()
  {
    up[] fuel = {up.p, up.n, up.redstone};
    // up.p gives 200 and up.n 800; up.redstone gives 0, stays in the slot and leaves the block
    // inactive.
    int[] value = {200, 800, 0};
    for (int i = 0; i < 3; i++)
    {
      world.d(4 * i, 64, 8, TF2DispenserMod.dispenserBlockID, 0);
      ((TileEntityTF2Dispenser)world.q(4 * i, 64, 8)).setInventorySlotContents(0, new ur(fuel[i], 1));
    }
    ticks(11);
    for (int i = 0; i < 3; i++)
    {
      TileEntityTF2Dispenser te = (TileEntityTF2Dispenser)world.q(4 * i, 64, 8);
      assertEquals(value[i], te.energy);
      assertEquals(value[i], te.maxEnergy);
      assertEquals(i == 2, te.a(0) != null);
      assertEquals(i == 2 ? TF2DispenserMod.dispenserBlockID : TF2DispenserMod.dispenserActiveBlockID, world.a(4 * i, 64, 8));
    }
  }

  @Test
  public void rangeRepairCapAndRunningOut()
  {
    fuelAndFill();
    player.health = 10;
    // Seen from the dispenser at 0,64,2, z 3.25 is out of range and z 3.0 in; healing alone costs
    // 2, so 100 falls to 98.
    player.b(4.0, 66.0, 3.25);
    ticks(11);
    assertEquals(10, player.health);
    player.b(4.0, 66.0, 3.0);
    ticks(11);
    assertEquals(11, player.health);
    assertEquals(98, dispenser().energy);
    player.bJ.setInventorySlotContents(0, new ur(new up(500).e(250), 1, 30));
    dispenser().energy = 10;
    dispenser().options = TileEntityTF2Dispenser.REPAIR;
    // Ten energy with only REPAIR fully repairs the damage-30 item and runs out, so the block goes
    // back to the inactive id with metadata 2.
    ticks(11);
    assertEquals(0, player.bJ.a(0).j());
    assertEquals(0, dispenser().energy);
    assertEquals(TF2DispenserMod.dispenserBlockID, world.a(0, 64, 2));
    assertEquals(2, world.h(0, 64, 2));
  }

  @Test
  public void eachDisallowedBitKeepsItsValue()
  {
    // For each bit b, with b disallowed: asking for 15 from 0 gives 15 without b, and asking for 0
    // from 15 leaves only b.
    TileEntityTF2Dispenser te = new TileEntityTF2Dispenser();
    for (int b = 1; b <= 8; b <<= 1)
    {
      allow(15 & ~b);
      te.options = 0;
      te.setAndCheckOptions((byte)15);
      assertEquals(15 & ~b, te.options);
      te.options = 15;
      te.setAndCheckOptions((byte)0);
      assertEquals(b, te.options);
    }
  }
}
