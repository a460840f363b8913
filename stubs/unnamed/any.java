// Stand-in for the host game (Minecraft 1.4.6), not its code: TileEntity.
package unnamed;

import cpw.mods.fml.common.registry.GameRegistry;

public class any
{
  public yc k;
  public int l;
  public int m;
  public int n;
  /** Set while removed from the world, until s(). */
  public boolean invalid;

  /** validate */
  public void s()
  {
    invalid = false;
  }

  /** Block metadata at this spot. */
  public int p()
  {
    return k.h(l, m, n);
  }

  public void updateEntity()
  {
  }

  public void readFromNBT(bq tag)
  {
    l = tag.getInteger("x");
    m = tag.getInteger("y");
    n = tag.getInteger("z");
  }

  public void writeToNBT(bq tag)
  {
    String id = GameRegistry.tileEntityIds.get(getClass());
    if (id == null)
    {
      throw new RuntimeException(getClass() + " is missing a mapping");
    }
    tag.setString("id", id);
    tag.setInteger("x", l);
    tag.setInteger("y", m);
    tag.setInteger("z", n);
  }

  public void onInventoryChanged()
  {
  }

  public ef getDescriptionPacket()
  {
    return null;
  }
}
