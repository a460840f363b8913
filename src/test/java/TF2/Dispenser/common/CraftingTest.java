/*
 * Matches 3x3 grids against the registered recipes: the full build with dye 1 gives damage 1, with
 * dye 4 damage 0, and a dye above a dispenser recolours it. A dye already matching the dispenser's
 * colour matches nothing.
 */
package TF2.Dispenser.common;

import static org.junit.Assert.*;

import org.junit.Test;

import cpw.mods.fml.common.registry.GameRegistry;
import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class CraftingTest extends HostTestBase
{
  private static ur dye(int colour)
  {
    return new ur(up.dyePowder, 1, colour);
  }

  private static ur[] shape(ur dye)
  {
    ur i = new ur(up.o, 1), r = new ur(up.redstone, 1);
    return new ur[] {i, dye, i, r, new ur(amq.glass.cm, 1, 0), r, i, new ur(amq.planks.cm, 1, 0), i};
  }

  /**
   * Nine cells row by row: dye in the top middle, dispenser of the given damage in the centre.
   */
  private static ur[] recolour(ur dye, int colour)
  {
    return new ur[] {null, dye, null, null, new ur(TF2DispenserMod.dispenserItem, 1, colour), null, null, null, null};
  }

  private static void crafts(int damage, ur[] grid)
  {
    ur result = GameRegistry.findMatchingRecipe(grid);
    assertEquals(TF2DispenserMod.dispenserItem.cj, result.c);
    assertEquals(1, result.a);
    assertEquals(damage, result.j());
  }

  @Test
  public void theFourRecipesCraftAsRegistered()
  {
    crafts(1, shape(dye(1)));
    crafts(0, shape(dye(4)));
    crafts(0, recolour(dye(4), 1));
    crafts(1, recolour(dye(1), 0));
  }

  @Test
  public void aGridMatchingNoRecipeGivesNothing()
  {
    assertNull(GameRegistry.findMatchingRecipe(recolour(dye(1), 1)));
  }
}
