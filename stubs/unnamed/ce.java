// Stand-in for the host game (Minecraft 1.4.6), not its code: the network manager a packet arrived on.
package unnamed;

public class ce
{
}
