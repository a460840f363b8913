// Stand-in for the mod loader (FML), not its code: marks what exists on one side only.
package cpw.mods.fml.relauncher;

/**
 * With no retention set, this is kept only in class files, while FML's is visible at run time.
 */
public @interface SideOnly
{
  Side value();
}
