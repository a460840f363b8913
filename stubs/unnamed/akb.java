// Stand-in for the host game (Minecraft 1.4.6), not its code: BlockContainer, a block with a tile entity.
package unnamed;

public abstract class akb extends amq
{
  public akb(int id, agi material)
  {
    super(id, material);
  }

  /** A new tile entity for this block. */
  public abstract any a(yc world);

  @Override
  public void a(yc world, int x, int y, int z, int id, int meta)
  {
    super.a(world, x, y, z, id, meta);
    world.removeBlockTileEntity(x, y, z);
  }
}
