/*
 * A dispenser block whose metadata keeps a facing in its low bits and the team in bit 8, where
 * below 8 is blue and 8 and up is red. The use handler opens GUI 1 of TF2DispenserMod for the
 * clicked position. When teams are on, it returns before that for a player whose isPlayerInTeam
 * result matches the block's team. updateBlockState swaps between the active and idle block ids
 * and carries the metadata and tile entity across. It raises keepInventory during the swap so the
 * contents override skips dropping the stored stacks.
 */
package TF2.Dispenser.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import java.util.Random;

import unnamed.agi;
import unnamed.akb;
import unnamed.any;
import unnamed.bq;
import unnamed.px;
import unnamed.qx;
import unnamed.ur;
import unnamed.yc;

public class BlockTF2Dispenser extends akb
{

  /**
   * Static, so it is shared by every dispenser; only updateBlockState sets it, and only around the
   * id change.
   */
  private static boolean keepInventory = false;
  /**
   * Drives the spawn offsets, chunk sizes and velocities when the contents are scattered.
   */
  private Random rand;

  public BlockTF2Dispenser(int id)
  {
    super(id, agi.c);
    a(0.3f, 0.0f, 0.3f, 0.7f, 1.2f, 0.7f);
    b(true);
    this.rand = new Random();
  }

  public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
  {
    any tileentity = world.q(x, y, z);
    if (tileentity instanceof TileEntityTF2Dispenser)
    {
      if (TF2DispenserMod.teamsEnabled)
      {
        // Any exception from the team addon is swallowed, so the GUI then opens as if teams were
        // off.
        try
        {
          // Metadata below 8 is the blue team, 8 and above the red team
          if (world.h(x, y, z) < 8)
          {
            if (TF2TeamAddon.isPlayerInTeam(player.bR, false))
            {
              return true;
            }
          }
          else if (TF2TeamAddon.isPlayerInTeam(player.bR, true))
          {
            return true;
          }
        }
        catch (Exception e)
        {
        }
      }
      player.openGui(TF2DispenserMod.instance, 1, world, x, y, z);
    }
    return true;
  }

  public static void updateBlockState(boolean turnOn, yc world, int x, int y, int z)
  {
    int meta = world.h(x, y, z);
    any tileentity = world.q(x, y, z);
    // Lowered again before the metadata write, so only the id change runs with it raised.
    keepInventory = true;

    if (turnOn)
    {
      world.e(x, y, z, TF2DispenserMod.dispenserBlockActive.cm);
    }
    else
    {

      world.e(x, y, z, TF2DispenserMod.dispenserBlock.cm);
    }

    keepInventory = false;
    // Writes back the metadata read before the swap, so the facing and the team bit survive the id
    // change.
    world.c(x, y, z, meta);

    // The tile entity read before the swap has s() called on it and is handed back to world.a at
    // the same coordinates.
    if (tileentity != null)
    {
      tileentity.s();
      world.a(x, y, z, tileentity);
    }
  }

  @Override
  public void a(yc world, int x, int y, int z, int blockId, int meta)
  {
    if (!keepInventory)
    {
      TileEntityTF2Dispenser tileentity = (TileEntityTF2Dispenser)world.q(x, y, z);

      if (tileentity != null)
      {
        for (int slot = 0; slot < tileentity.k_(); ++slot)
        {
          ur itemstack = tileentity.a(slot);

          if (itemstack != null)
          {
            // Each stack spawns from one random point inside the block, between 0.1 and 0.9 along
            // each axis.
            float offsetX = this.rand.nextFloat() * 0.8F + 0.1F;
            float offsetY = this.rand.nextFloat() * 0.8F + 0.1F;
            float offsetZ = this.rand.nextFloat() * 0.8F + 0.1F;

            while (itemstack.a > 0)
            {
              // Chunks hold 10 to 30 items, clipped to what is left; a stack of 45 with rolls 23
              // and 27 drops 23, then 22.
              int count = this.rand.nextInt(21) + 10;

              if (count > itemstack.a)
              {
                count = itemstack.a;
              }

              itemstack.a -= count;
              px entityItem = new px(world, x + offsetX, y + offsetY, z + offsetZ, new ur(itemstack.c, count, itemstack.j()));

              if (itemstack.o())
              {
                entityItem.d().d((bq)itemstack.p().b());
              }

              // Small Gaussian horizontal velocity, with an upward bias of 0.2 on the vertical
              // component.
              float spread = 0.05F;
              entityItem.w = (float)this.rand.nextGaussian() * spread;
              entityItem.x = (float)this.rand.nextGaussian() * spread + 0.2F;
              entityItem.y = (float)this.rand.nextGaussian() * spread;
              world.d(entityItem);
            }
          }
        }
      }
    }

    super.a(world, x, y, z, blockId, meta);
  }

  @Override
  public any a(yc world)
  {
    return new TileEntityTF2Dispenser();
  }

  @Override
  public boolean c()
  {
    return false;
  }

  @Override
  public boolean b()
  {
    return false;
  }

  @Override
  public int d()
  {
    return -1;
  }

  @Override
  public int a(int meta, Random random, int fortune)
  {
    return TF2DispenserMod.dispenserItem.cj;
  }

  /**
   * Only the team bit counts, so all rotations of a team drop one item: damage 0 blue, 1 red, as
   * the item's colours.
   */
  public int b(int meta)
  {
    return (meta & 8) == 8 ? 1 : 0;
  }
}
