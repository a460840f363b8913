// Stand-in for the host game (Minecraft 1.4.6), not its code: SoundManager with its sound pool.
package unnamed;

import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;

public class bev
{
  public final SoundPool b = new SoundPool();

  public static class SoundPool
  {
    /** Sound name (the file name without its ending) to its resource. */
    public final Map<String, URL> sounds = new LinkedHashMap<String, URL>();

    public void addSound(String fileName, URL resource)
    {
      if (resource == null)
      {
        throw new IllegalArgumentException("Sound resource missing: " + fileName);
      }
      sounds.put(fileName.substring(0, fileName.lastIndexOf('.')), resource);
    }
  }
}
