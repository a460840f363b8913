// Stand-in for the host game (Minecraft 1.4.6), not its code: NBTTagCompound.
package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A getter that finds another type under its key returns 0 here, where the game's compound throws.
 */
public class bq
{
  private final Map<String, Object> tags = new HashMap<String, Object>();

  /** A deep copy. */
  public bq b()
  {
    bq copy = new bq();
    for (Map.Entry<String, Object> tag : tags.entrySet())
    {
      Object value = tag.getValue();
      copy.tags.put(tag.getKey(), value instanceof bq ? ((bq)value).b() : value);
    }
    return copy;
  }

  public bq getCompoundTag(String key)
  {
    Object value = tags.get(key);
    return value instanceof bq ? (bq)value : new bq();
  }

  public int getInteger(String key)
  {
    Object value = tags.get(key);
    return value instanceof Integer ? (Integer)value : 0;
  }

  public byte getByte(String key)
  {
    Object value = tags.get(key);
    return value instanceof Byte ? (Byte)value : 0;
  }

  public void setInteger(String key, int value)
  {
    tags.put(key, value);
  }

  public void setByte(String key, byte value)
  {
    tags.put(key, value);
  }

  public void setString(String key, String value)
  {
    tags.put(key, value);
  }

  public void setCompoundTag(String key, bq value)
  {
    tags.put(key, value);
  }
}
