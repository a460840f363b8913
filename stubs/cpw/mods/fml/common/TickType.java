// Stand-in for the mod loader (FML), not its code: the kinds of tick.
package cpw.mods.fml.common;

public enum TickType
{
  SERVER, CLIENT
}
