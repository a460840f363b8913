// Stand-in for the host game (Minecraft 1.4.6), not its code: Packet.
package unnamed;

public abstract class ef
{
}
