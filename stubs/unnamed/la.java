// Stand-in for the host game (Minecraft 1.4.6), not its code: IInventory.
package unnamed;

public interface la
{
  int k_();

  ur a(int slot);

  ur decrStackSize(int slot, int count);

  void setInventorySlotContents(int slot, ur stack);

  String getInvName();

  int getInventoryStackLimit();

  ur getStackInSlotOnClosing(int slot);

  void openChest();

  /** closeChest */
  void d();

  /** Usable by the player. */
  boolean a_(qx player);

  void onInventoryChanged();
}
