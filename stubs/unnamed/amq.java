// Stand-in for the host game (Minecraft 1.4.6), not its code: Block, with the registry of blocks by id.
package unnamed;

import java.util.Random;

public class amq
{
  public static final amq[] blocksList = new amq[4096];
  public static final amq planks = new amq(5, agi.c);
  public static final amq glass = new amq(20, agi.c);
  /** Snow layer: placing on it replaces it. */
  public static final amq aV = new amq(78, agi.c);
  public static final Object soundMetalFootstep = new Object();
  private static final amq[] VANILLA = blocksList.clone();
  /** blockID */
  public final int cm;

  public amq(int id, agi material)
  {
    if (blocksList[id] != null)
    {
      throw new IllegalArgumentException("Slot " + id + " is already occupied by " + blocksList[id]);
    }
    blocksList[id] = this;
    this.cm = id;
  }

  /** A new start holds only the game's own blocks. */
  public static void reset()
  {
    System.arraycopy(VANILLA, 0, blocksList, 0, blocksList.length);
  }

  /** setBlockBounds */
  public void a(float minX, float minY, float minZ, float maxX, float maxY, float maxZ)
  {
  }

  public void b(boolean flag)
  {
  }

  public amq setHardness(float hardness)
  {
    return this;
  }

  public amq setResistance(float resistance)
  {
    return this;
  }

  public amq setStepSound(Object sound)
  {
    return this;
  }

  public amq setBlockName(String name)
  {
    return this;
  }

  /** onBlockActivated */
  public boolean a(yc world, int x, int y, int z, qx player, int side, float hitX, float hitY, float hitZ)
  {
    return false;
  }

  /** breakBlock */
  public void a(yc world, int x, int y, int z, int id, int meta)
  {
  }

  /** isOpaqueCube */
  public boolean c()
  {
    return true;
  }

  /** renderAsNormalBlock */
  public boolean b()
  {
    return true;
  }

  /** getRenderType */
  public int d()
  {
    return 0;
  }

  /** idDropped */
  public int a(int meta, Random random, int fortune)
  {
    return cm;
  }

  /** damageDropped */
  public int b(int meta)
  {
    return 0;
  }

  /** canPlaceBlockAt: the spot is air or a snow layer. */
  public boolean b(yc world, int x, int y, int z)
  {
    // Only air and snow count here, while the game takes any replaceable block, such as water.
    int id = world.a(x, y, z);
    return id == 0 || id == aV.cm;
  }
}
