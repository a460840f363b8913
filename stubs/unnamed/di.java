// Stand-in for the host game (Minecraft 1.4.6), not its code: Packet250CustomPayload.
package unnamed;

public class di extends ef
{
  /** Channel. */
  public String a;
  /** Length of the data. */
  public int b;
  public byte[] c;
  /** Chunk-data flag. */
  public boolean r;
}
