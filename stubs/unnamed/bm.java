// Stand-in for the host game (Minecraft 1.4.6), not its code: translation; without language files the key is its own text.
package unnamed;

public class bm
{
  public static String a(String key)
  {
    return key;
  }
}
