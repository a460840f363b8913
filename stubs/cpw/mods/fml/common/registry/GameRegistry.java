// Stand-in for the mod loader (FML), not its code: blocks, tile entity ids and shaped recipes.
package cpw.mods.fml.common.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.amq;
import unnamed.any;
import unnamed.up;
import unnamed.ur;

public class GameRegistry
{
  public static final Map<Class<?>, String> tileEntityIds = new HashMap<Class<?>, String>();
  public static final List<ShapedRecipe> recipes = new ArrayList<ShapedRecipe>();

  public static void reset()
  {
    tileEntityIds.clear();
    recipes.clear();
  }

  /** Registers the block's item, so its stacks know their item. */
  public static void registerBlock(amq block)
  {
    new up(block.cm - 256);
  }

  public static void registerTileEntity(Class<? extends any> tileEntityClass, String id)
  {
    tileEntityIds.put(tileEntityClass, id);
  }

  /** Rows of the shape, then pairs of a character and its item, block or stack. */
  public static void addRecipe(ur result, Object... params)
  {
    List<String> rows = new ArrayList<String>();
    int i = 0;
    while (params[i] instanceof String)
    {
      rows.add((String)params[i++]);
    }
    Map<Character, ur> keys = new HashMap<Character, ur>();
    for (; i < params.length; i += 2)
    {
      Object value = params[i + 1];
      // An item or a block given without a stack matches any damage (-1).
      keys.put((Character)params[i], value instanceof ur ? (ur)value
          : new ur(value instanceof up ? ((up)value).cj : ((amq)value).cm, 1, -1));
    }
    int width = rows.get(0).length();
    ur[] cells = new ur[width * rows.size()];
    for (int row = 0; row < rows.size(); row++)
    {
      for (int column = 0; column < width; column++)
      {
        cells[row * width + column] = keys.get(rows.get(row).charAt(column));
      }
    }
    recipes.add(new ShapedRecipe(width, rows.size(), cells, result));
  }

  /** The result for a 3x3 crafting grid (row by row, null for empty), or null. */
  public static ur findMatchingRecipe(ur[] grid)
  {
    // Shapes are never tried mirrored here, unlike the game's shaped recipes, which also match the
    // left-right mirror.
    for (ShapedRecipe recipe : recipes)
    {
      for (int left = 0; left <= 3 - recipe.width; left++)
      {
        for (int top = 0; top <= 3 - recipe.height; top++)
        {
          if (recipe.matches(grid, left, top))
          {
            return recipe.result.l();
          }
        }
      }
    }
    return null;
  }

  public static class ShapedRecipe
  {
    final int width;
    final int height;
    final ur[] cells;
    final ur result;

    ShapedRecipe(int width, int height, ur[] cells, ur result)
    {
      this.width = width;
      this.height = height;
      this.cells = cells;
      this.result = result;
    }

    boolean matches(ur[] grid, int left, int top)
    {
      for (int i = 0; i < 9; i++)
      {
        int column = i % 3 - left;
        int row = i / 3 - top;
        boolean inside = column >= 0 && column < width && row >= 0 && row < height;
        ur wanted = inside ? cells[row * width + column] : null;
        ur given = grid[i];
        if (wanted == null ? given != null
            : given == null || given.c != wanted.c || (wanted.j() != -1 && wanted.j() != given.j()))
        {
          return false;
        }
      }
      return true;
    }
  }
}
