/*
 * Slot layout for the dispenser screen: index 0 is the dispenser's single slot, 1 to 27 are the
 * player's main inventory, and 28 to 36 are the hotbar. b shift-moves a stack between slot 0 and
 * the player's slots.
 */
package TF2.Dispenser.common;

import unnamed.qw;
import unnamed.qx;
import unnamed.rq;
import unnamed.sr;
import unnamed.ur;

public class ContainerTF2Dispenser extends rq
{
  private TileEntityTF2Dispenser dispenser;

  public ContainerTF2Dispenser(qw invPlayer, TileEntityTF2Dispenser tf2dispenser)
  {
    this.dispenser = tf2dispenser;
    this.a(new SlotTF2Dispenser(tf2dispenser, 0, 80, 35));

    int i;

    for (i = 0; i < 3; ++i)
    {
      for (int j = 0; j < 9; ++j)
      {
        // Container slots 1 to 27 map to player inventory 9 to 35; i = 1, j = 2 gives inventory 20
        // at (44, 102).
        this.a(new sr(invPlayer, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
      }
    }

    for (i = 0; i < 9; ++i)
    {
      this.a(new sr(invPlayer, i, 8 + i * 18, 142));
    }
  }

  @Override
  public boolean a(qx player)
  {
    return this.dispenser.a_(player);
  }

  @Override
  public ur b(qx player, int slotIndex)
  {
    ur itemstack = null;
    sr slot = (sr)this.c.get(slotIndex);

    if (slot != null && slot.d())
    {
      ur itemstack1 = slot.c();
      itemstack = itemstack1.l();

      // From the dispenser slot, the target range 1 to 37 spans all the player slots. From a
      // player slot, only stacks that slot 0 accepts are moved, into the range 0 to 1.
      if (slotIndex == 0)
      {
        if (!this.a(itemstack1, 1, 37, false))
        {
          return null;
        }

        slot.a(itemstack1, itemstack);
      }
      else if (((sr)this.c.get(0)).a(itemstack1))
      {
        if (!this.a(itemstack1, 0, 1, false))
        {
          return null;
        }

        slot.a(itemstack1, itemstack);
      }

      if (itemstack1.a == 0)
      {
        slot.c(null);
      }
      else
      {
        slot.e();
      }

      // When nothing moved, as happens when slot 0 refuses the item, the counts are equal and null
      // is returned.
      if (itemstack1.a == itemstack.a)
      {
        return null;
      }

      slot.a(player, itemstack1);
    }

    return itemstack;
  }
}
