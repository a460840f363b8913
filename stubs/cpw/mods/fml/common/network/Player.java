// Stand-in for the mod loader (FML), not its code: a player a packet comes from or goes to.
package cpw.mods.fml.common.network;

public interface Player
{
}
