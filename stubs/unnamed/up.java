// Stand-in for the host game (Minecraft 1.4.6), not its code: Item, with the registry of items by id.
package unnamed;

import java.util.List;

public class up
{
  public static final up[] itemsList = new up[32000];
  /** Diamond, iron ingot, gold ingot. */
  public static final up n = new up(8);
  public static final up o = new up(9);
  public static final up p = new up(10);
  public static final up redstone = new up(75);
  public static final up dyePowder = new up(95).a(true);
  private static final up[] VANILLA = itemsList.clone();
  /** Item id. */
  public final int cj;
  /** Max stack size. */
  public int ck = 64;
  int maxDamage;
  private String name;

  public up(int id)
  {
    this.cj = 256 + id;
    // A taken id is overwritten silently; the game prints a conflict line first.
    itemsList[cj] = this;
  }

  /** A new start holds only the game's own items. */
  public static void reset()
  {
    System.arraycopy(VANILLA, 0, itemsList, 0, itemsList.length);
  }

  /** Has subtypes. */
  public up a(boolean hasSubtypes)
  {
    return this;
  }

  /** Max damage. */
  public up e(int maxDamage)
  {
    this.maxDamage = maxDamage;
    return this;
  }

  /** Creative tab. */
  public up a(tj tab)
  {
    return this;
  }

  public up setItemName(String name)
  {
    this.name = name;
    return this;
  }

  /** onItemUse */
  public boolean a(ur stack, qx player, yc world, int x, int y, int z, int side, float hitX, float hitY, float hitZ)
  {
    return false;
  }

  /** Sub items. */
  public void a(int id, tj tab, List list)
  {
    list.add(new ur(id, 1, 0));
  }

  /** Name. */
  public String l(ur stack)
  {
    return name;
  }

  /** Icon index. */
  public int b(int damage)
  {
    return 0;
  }

  public String getTextureFile()
  {
    return "/gui/items.png";
  }
}
