/*
 * An item with damage 0 for blue and 1 for red that places the dispenser block. On use, it refuses
 * when teams are on and the player's isPlayerInTeam result matches the item's team. Otherwise it
 * shifts the target one block toward the clicked side unless the clicked block is amq.aV. If
 * dispenserBlock.b accepts the spot, it takes one from the stack and writes the block, with facing
 * and team bits, through setBlock.
 */
package TF2.Dispenser.common;

import TF2.TeamAddon.common.TF2TeamAddon;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import unnamed.amq;
import unnamed.ke;
import unnamed.md;
import unnamed.qx;
import unnamed.tj;
import unnamed.up;
import unnamed.ur;
import unnamed.yc;

public class ItemTF2Dispenser extends up
{

  public ItemTF2Dispenser(int id)
  {
    super(id);
    this.ck = 1;
    this.a(true);
    this.e(0);
    this.a(tj.f);
  }

  @Override
  public boolean a(ur itemstack, qx entityplayer, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
    if (TF2DispenserMod.teamsEnabled)
    {
      try
      {
        if (itemstack.j() == 0)
        {
          if (TF2TeamAddon.isPlayerInTeam(entityplayer.bR, false))
          {
            return false;
          }
        }
        else
        {
          if (TF2TeamAddon.isPlayerInTeam(entityplayer.bR, true))
          {
            return false;
          }
        }
      }
      catch (Exception e)
      {
      }
    }

    // Clicking an amq.aV block places the dispenser into that position instead of next to it.
    if (world.a(x, y, z) == amq.aV.cm)
    {
      side = 0;
    }
    else
    {
      if (side == 0)
      {
        y--;
      }
      if (side == 1)
      {
        y++;
      }
      if (side == 2)
      {
        z--;
      }
      if (side == 3)
      {
        z++;
      }
      if (side == 4)
      {
        x--;
      }
      if (side == 5)
      {
        x++;
      }
    }
    if (itemstack.a == 0)
    {
      return false;
    }
    else if (TF2DispenserMod.dispenserBlock.b(world, x, y, z))
    {
      itemstack.a--;
      setBlock(world, TF2DispenserMod.dispenserBlockID, x, y, z, entityplayer, itemstack);
      return true;
    }
    else
    {
      return false;
    }
  }

  public void setBlock(yc world, int id, int x, int y, int z, md entityLiving, ur itemstack)
  {
    byte meta = 0;

    // The value is masked to 0 to 3 and mapped to metadata 2, 5, 3 or 4. A red item adds 8, so
    // rotation 1 on a red item gives 13, which BlockTF2Dispenser.b turns back into damage 1.
    int rotation = ke.c(entityLiving.z * 4.0F / 360.0F + 0.5D) & 0x3;

    if (rotation == 0)
    {
      meta = 2;
    }

    if (rotation == 1)
    {
      meta = 5;
    }

    if (rotation == 2)
    {
      meta = 3;
    }

    if (rotation == 3)
    {
      meta = 4;
    }

    // Bit 8 marks the red team
    if (itemstack.j() != 0)
    {
      meta = (byte)(meta | 8);
    }

    world.d(x, y, z, id, meta);
  }
  @SideOnly(Side.CLIENT)

  public void a(int id, tj tab, List list)
  {
    list.add(new ur(id, 1, 0));
    list.add(new ur(id, 1, 1));
  }

  public String l(ur item)
  {
    // Any damage other than 0 reads as red, matching the icon choice below.
    return (item.j() == 0) ? "Dispenser Blue" : "Dispenser Red";
  }
  @SideOnly(Side.CLIENT)

  public int b(int damage)
  {
    return (damage == 0) ? 32 : 33;
  }

  @Override
  public String getTextureFile()
  {
    return TF2DispenserMod.itemsPath;
  }

}
