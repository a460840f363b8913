// Stand-in for the host game (Minecraft 1.4.6), not its code: World. Blocks and metadata by position, tile entities,
// entities and players. On the integrated server every change is made the same way in the
// client's world, and the tile entity's description packet then goes to the client.
package unnamed;

import cpw.mods.fml.common.network.NetworkRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.client.Minecraft;

public class yc
{
  public final boolean isRemote;
  public final List playerEntities = new ArrayList();
  public final List<lq> loadedEntities = new ArrayList<lq>();
  public final List<String> playedSounds = new ArrayList<String>();
  /** On the integrated server, the client's world that mirrors this one. */
  public yc client;
  private final WorldProvider provider;
  private final Map<List<Integer>, int[]> blocks = new HashMap<List<Integer>, int[]>();
  private final Map<List<Integer>, any> tileEntities = new LinkedHashMap<List<Integer>, any>();
  private final Random rand = new Random();

  public yc(boolean isRemote, int dimension)
  {
    this.isRemote = isRemote;
    this.provider = new WorldProvider(dimension);
  }

  private static List<Integer> pos(int x, int y, int z)
  {
    return Arrays.asList(x, y, z);
  }

  /** Block id. */
  public int a(int x, int y, int z)
  {
    int[] block = blocks.get(pos(x, y, z));
    return block == null ? 0 : block[0];
  }

  /** Metadata. */
  public int h(int x, int y, int z)
  {
    int[] block = blocks.get(pos(x, y, z));
    return block == null ? 0 : block[1];
  }

  /** Tile entity. */
  public any q(int x, int y, int z)
  {
    any tileEntity = tileEntities.get(pos(x, y, z));
    return tileEntity == null || tileEntity.invalid ? null : tileEntity;
  }

  /** Sets the block. */
  public boolean e(int x, int y, int z, int id)
  {
    return d(x, y, z, id, 0);
  }

  /** Sets the metadata. */
  public boolean c(int x, int y, int z, int meta)
  {
    return d(x, y, z, a(x, y, z), meta);
  }

  /**
   * Sets block and metadata. A different block first has the old block's breakBlock run; a
   * block container gets its tile entity.
   */
  public boolean d(int x, int y, int z, int id, int meta)
  {
    int oldId = a(x, y, z);
    if (oldId != id && oldId != 0)
    {
      amq.blocksList[oldId].a(this, x, y, z, oldId, h(x, y, z));
    }
    if (id == 0)
    {
      blocks.remove(pos(x, y, z));
    }
    else
    {
      blocks.put(pos(x, y, z), new int[] {id, meta});
    }
    if (amq.blocksList[id] instanceof akb && q(x, y, z) == null)
    {
      putTileEntity(x, y, z, ((akb)amq.blocksList[id]).a(this));
    }
    mirror(x, y, z);
    // Always true, even when nothing changed; the game returns false when block and metadata stay
    // the same.
    return true;
  }

  /** Sets a tile entity; an invalid one is not put. */
  public void a(int x, int y, int z, any tileEntity)
  {
    putTileEntity(x, y, z, tileEntity);
    mirror(x, y, z);
  }

  private void putTileEntity(int x, int y, int z, any tileEntity)
  {
    if (tileEntity.invalid)
    {
      return;
    }
    tileEntity.k = this;
    tileEntity.l = x;
    tileEntity.m = y;
    tileEntity.n = z;
    any old = tileEntities.put(pos(x, y, z), tileEntity);
    if (old != null && old != tileEntity)
    {
      old.invalid = true;
    }
  }

  public void removeBlockTileEntity(int x, int y, int z)
  {
    any tileEntity = tileEntities.remove(pos(x, y, z));
    if (tileEntity != null)
    {
      tileEntity.invalid = true;
    }
  }

  private void mirror(int x, int y, int z)
  {
    if (client == null)
    {
      return;
    }
    client.d(x, y, z, a(x, y, z), h(x, y, z));
    any tileEntity = q(x, y, z);
    ef packet = tileEntity == null ? null : tileEntity.getDescriptionPacket();
    if (packet != null)
    {
      NetworkRegistry.instance().handle((di)packet, Minecraft.x().g);
    }
  }

  /** Spawns an entity. */
  public boolean d(lq entity)
  {
    return loadedEntities.add(entity);
  }

  /** Player by name. */
  public qx a(String name)
  {
    for (Object player : playerEntities)
    {
      if (((qx)player).bR.equals(name))
      {
        return (qx)player;
      }
    }
    return null;
  }

  /** Plays a sound. */
  public void a(double x, double y, double z, String sound, float volume, float pitch, boolean delayed)
  {
    playedSounds.add(sound);
    System.out.println("[sound] " + sound + " at " + x + ", " + y + ", " + z + ", volume " + volume);
  }

  public WorldProvider K()
  {
    return provider;
  }

  /** A player breaks the block: it becomes air and drops its item. */
  public void destroyBlockByPlayer(int x, int y, int z)
  {
    amq block = amq.blocksList[a(x, y, z)];
    int meta = h(x, y, z);
    e(x, y, z, 0);
    d(new px(this, x + 0.5D, y + 0.5D, z + 0.5D, new ur(block.a(meta, rand, 0), 1, block.b(meta))));
  }

  /** One tick: each valid tile entity, then each entity; dead entities are dropped. */
  public void tick()
  {
    for (any tileEntity : new ArrayList<any>(tileEntities.values()))
    {
      if (!tileEntity.invalid)
      {
        tileEntity.updateEntity();
      }
    }
    for (lq entity : new ArrayList<lq>(loadedEntities))
    {
      entity.j_();
    }
    loadedEntities.removeIf(entity -> entity.isDead);
  }

  public static class WorldProvider
  {
    private final int dimension;

    WorldProvider(int dimension)
    {
      this.dimension = dimension;
    }

    /** Dimension. */
    public int j()
    {
      return dimension;
    }
  }
}
