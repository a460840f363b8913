// Stand-in for the host game (Minecraft 1.4.6), not its code: ItemStack.
package unnamed;

public class ur
{
  /** Count. */
  public int a;
  /** Item id. */
  public int c;
  private int damage;
  private bq tag;

  public ur(int id, int count, int damage)
  {
    this.c = id;
    this.a = count;
    this.damage = damage;
  }

  public ur(up item, int count)
  {
    this(item.cj, count, 0);
  }

  public ur(up item, int count, int damage)
  {
    this(item.cj, count, damage);
  }

  public up b()
  {
    return up.itemsList[c];
  }

  /** Damage. */
  public int j()
  {
    return damage;
  }

  /** A copy. */
  public ur l()
  {
    ur copy = new ur(c, a, damage);
    if (tag != null)
    {
      copy.tag = tag.b();
    }
    return copy;
  }

  public boolean o()
  {
    return tag != null;
  }

  public bq p()
  {
    return tag;
  }

  public void d(bq tag)
  {
    this.tag = tag;
  }

  public boolean isItemStackDamageable()
  {
    return b().maxDamage > 0;
  }

  public void damageItem(int amount, md entity)
  {
    damage += amount;
  }

  public void setItemDamage(int damage)
  {
    this.damage = damage;
  }

  public ur splitStack(int count)
  {
    ur part = l();
    part.a = count;
    a -= count;
    return part;
  }

  public bq writeToNBT(bq nbt)
  {
    nbt.setInteger("id", c);
    nbt.setByte("Count", (byte)a);
    nbt.setInteger("Damage", damage);
    // The stack's own tag is not saved here; the game's stack also writes it under "tag".
    return nbt;
  }

  /** Null when the tag holds no item. */
  public static ur loadItemStackFromNBT(bq nbt)
  {
    int id = nbt.getInteger("id");
    return id == 0 ? null : new ur(id, nbt.getByte("Count"), nbt.getInteger("Damage"));
  }
}
