// Stand-in for the host game (Minecraft 1.4.6), not its code: InventoryPlayer: 36 slots, 0-8 the hotbar.
package unnamed;

public class qw implements la
{
  public final ur[] mainInventory = new ur[36];
  /** The held hotbar slot. */
  public int currentItem;

  public int k_()
  {
    // This stub has no armor slots, so the size is 36, where the game's player inventory reports
    // 40.
    return mainInventory.length;
  }

  public ur a(int slot)
  {
    return mainInventory[slot];
  }

  public ur decrStackSize(int slot, int count)
  {
    ur stack = mainInventory[slot];
    if (stack == null || stack.a <= count)
    {
      mainInventory[slot] = null;
      return stack;
    }
    return stack.splitStack(count);
  }

  public void setInventorySlotContents(int slot, ur stack)
  {
    mainInventory[slot] = stack;
  }

  public String getInvName()
  {
    return "container.inventory";
  }

  public int getInventoryStackLimit()
  {
    return 64;
  }

  public ur getStackInSlotOnClosing(int slot)
  {
    return decrStackSize(slot, 64);
  }

  public void openChest()
  {
  }

  public void d()
  {
  }

  public boolean a_(qx player)
  {
    return true;
  }

  public void onInventoryChanged()
  {
  }
}
