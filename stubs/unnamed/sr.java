// Stand-in for the host game (Minecraft 1.4.6), not its code: Slot.
package unnamed;

public class sr
{
  public final la inventory;
  private final int index;

  public sr(la inventory, int index, int x, int y)
  {
    this.inventory = inventory;
    this.index = index;
  }

  /** isItemValid */
  public boolean a(ur stack)
  {
    return true;
  }

  public ur c()
  {
    return inventory.a(index);
  }

  public void c(ur stack)
  {
    inventory.setInventorySlotContents(index, stack);
    e();
  }

  /** Has a stack. */
  public boolean d()
  {
    return c() != null;
  }

  /** Changed: tells the inventory. */
  public void e()
  {
    inventory.onInventoryChanged();
  }

  public void a(ur now, ur before)
  {
  }

  /** Taken out by the player. */
  public void a(qx player, ur stack)
  {
    e();
  }
}
