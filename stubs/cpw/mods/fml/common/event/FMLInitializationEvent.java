// Stand-in for the mod loader (FML), not its code: a load event.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
