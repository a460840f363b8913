package TF2.Dispenser.common;

import unnamed.la;
import unnamed.sr;
import unnamed.up;
import unnamed.ur;

public class SlotTF2Dispenser extends sr
{

  public SlotTF2Dispenser(la par2IInventory, int par3, int par4, int par5)
  {
    super(par2IInventory, par3, par4, par5);
  }

  /**
   * Only three specific items may enter the dispenser slot, checked by item id.
   */
  @Override
  public boolean a(ur itemStack)
  {
    int i = itemStack.b().cj;
    return i == up.o.cj || i == up.p.cj || i == up.n.cj;
  }
}
