/*
 * Accepts a stack only when its item id equals the cj of up.o, up.p or up.n; ContainerTF2Dispenser
 * uses it for slot 0.
 */
package TF2.Dispenser.common;

import unnamed.la;
import unnamed.sr;
import unnamed.up;
import unnamed.ur;

public class SlotTF2Dispenser extends sr
{

  public SlotTF2Dispenser(la inventory, int index, int x, int y)
  {
    super(inventory, index, x, y);
  }

  @Override
  public boolean a(ur itemStack)
  {
    int itemId = itemStack.b().cj;
    return itemId == up.o.cj || itemId == up.p.cj || itemId == up.n.cj;
  }
}
