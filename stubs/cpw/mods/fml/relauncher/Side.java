// Stand-in for the mod loader (FML), not its code: the sides.
package cpw.mods.fml.relauncher;

public enum Side
{
  CLIENT, SERVER
}
