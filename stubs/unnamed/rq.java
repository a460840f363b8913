// Stand-in for the host game (Minecraft 1.4.6), not its code: Container.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class rq
{
  /** Slots. */
  public List c = new ArrayList();

  protected sr a(sr slot)
  {
    c.add(slot);
    return slot;
  }

  /** Can the player use it. */
  public abstract boolean a(qx player);

  /** Shift-click on a slot. */
  public ur b(qx player, int slot)
  {
    return null;
  }

  /**
   * mergeItemStack: moves the stack into the slots start to end-1, first onto matching stacks,
   * then into empty slots, within the item's and the inventory's stack limits.
   */
  protected boolean a(ur stack, int start, int end, boolean reverse)
  {
    boolean moved = false;
    for (int pass = 0; pass < 2; pass++)
    {
      for (int k = 0; k < end - start && stack.a > 0; k++)
      {
        sr slot = (sr)c.get(reverse ? end - 1 - k : start + k);
        ur inSlot = slot.c();
        int limit = Math.min(stack.b().ck, slot.inventory.getInventoryStackLimit());
        // Tags are not compared here, unlike the game's merge.
        if (pass == 0 && inSlot != null && inSlot.c == stack.c && inSlot.j() == stack.j() && inSlot.a < limit)
        {
          int count = Math.min(stack.a, limit - inSlot.a);
          inSlot.a += count;
          stack.a -= count;
          slot.e();
          moved = true;
        }
        else if (pass == 1 && inSlot == null)
        {
          ur part = stack.splitStack(Math.min(stack.a, limit));
          slot.c(part);
          moved = true;
        }
      }
    }
    return moved;
  }
}
