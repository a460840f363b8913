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
   * Set only while updateBlockState swaps the block, so the break handler skips dropping the
   * inventory during the swap.
   */
  private static boolean keepInventory = false;
  private Random rand;

  public BlockTF2Dispenser(int par1)
  {
    super(par1, agi.c);
    a(0.3f, 0.0f, 0.3f, 0.7f, 1.2f, 0.7f);
    b(true);
    this.rand = new java.util.Random();
  }

  public boolean a(yc par1World, int par2, int par3, int par4, qx par5EntityPlayer, int par6, float par7, float par8, float par9)
  {
    any tileentity = par1World.q(par2, par3, par4);
    if (tileentity instanceof TileEntityTF2Dispenser)
    {
      if (TF2DispenserMod.teamsEnabled)
      {
        try
        {
          // Metadata below 8 is the blue team, 8 and above the red team
          if (par1World.h(par2, par3, par4) < 8)
          {
            if (TF2TeamAddon.isPlayerInTeam(par5EntityPlayer.bR, false))
            {
              return true;
            }
          }
          else if (TF2TeamAddon.isPlayerInTeam(par5EntityPlayer.bR, true))
          {
            return true;
          }
        }
        catch (Exception e)
        {
        }
      }
      par5EntityPlayer.openGui(TF2DispenserMod.instance, 1, par1World, par2, par3, par4);
    }
    return true;
  }

  /**
   * Swaps between the active and inactive dispenser blocks while keeping metadata and the same
   * tile entity.
   */
  public static void updateBlockState(boolean turnOn, yc par0, int par1, int par2, int par3)
  {
    int meta = par0.h(par1, par2, par3);
    any tileentity = par0.q(par1, par2, par3);
    // Must be true before the block id changes, or the break handler would spill the contents as
    // items.
    keepInventory = true;

    if (turnOn)
    {
      par0.e(par1, par2, par3, TF2DispenserMod.dispenserBlockActive.cm);
    }
    else
    {

      par0.e(par1, par2, par3, TF2DispenserMod.dispenserBlock.cm);
    }

    keepInventory = false;
    // Metadata is rewritten after the swap because setting the block id resets it.
    par0.c(par1, par2, par3, meta);

    if (tileentity != null)
    {
      // The tile entity is revalidated and reattached so the swap does not replace it with a
      // fresh, empty one.
      tileentity.s();
      par0.a(par1, par2, par3, tileentity);
    }
  }

  @Override
  public void a(yc par1World, int par2, int par3, int par4, int par5, int par6)
  {
    if (!this.keepInventory)
    {
      TileEntityTF2Dispenser tileentity = (TileEntityTF2Dispenser)par1World.q(par2, par3, par4);

      if (tileentity != null)
      {
        for (int slot = 0; slot < tileentity.k_(); ++slot)
        {
          ur itemstack = tileentity.a(slot);

          if (itemstack != null)
          {
            float offsetX = this.rand.nextFloat() * 0.8F + 0.1F;
            float offsetY = this.rand.nextFloat() * 0.8F + 0.1F;
            float offsetZ = this.rand.nextFloat() * 0.8F + 0.1F;

            // Each slot is spilled in chunks of 10 to 30 items until the stack is empty; the last
            // chunk is capped at what remains.
            while (itemstack.a > 0)
            {
              // nextInt(21) gives 0..20, so count is 10..30 before capping.
              int count = this.rand.nextInt(21) + 10;

              if (count > itemstack.a)
              {
                count = itemstack.a;
              }

              itemstack.a -= count;
              px entityItem = new px(par1World, par2 + offsetX, par3 + offsetY, par4 + offsetZ, new ur(itemstack.c, count, itemstack.j()));

              if (itemstack.o())
              {
                entityItem.d().d((bq)itemstack.p().b());
              }

              float spread = 0.05F;
              entityItem.w = (float)this.rand.nextGaussian() * spread;
              entityItem.x = (float)this.rand.nextGaussian() * spread + 0.2F;
              entityItem.y = (float)this.rand.nextGaussian() * spread;
              par1World.d(entityItem);
            }
          }
        }
      }
    }

    // The parent call comes last so the tile entity is still readable while the items are dropped.
    super.a(par1World, par2, par3, par4, par5, par6);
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
