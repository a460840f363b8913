// Stand-in for the host game (Minecraft 1.4.6), not its code: GuiContainer. It draws nothing: each textured rectangle
// is kept in drawn, as x, y, u, v, width, height.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;

public abstract class avf
{
  public final rq inventorySlots;
  /** Panel size. */
  protected int b = 176;
  protected int c = 166;
  /** Screen size. */
  public int g;
  public int h;
  /** Font renderer. */
  public Minecraft.FontRenderer l;
  public Minecraft f;
  public final List<int[]> drawn = new ArrayList<int[]>();

  public avf(rq container)
  {
    this.inventorySlots = container;
  }

  /** Draws the foreground layer. */
  protected void b(int mouseX, int mouseY)
  {
  }

  /** Draws the background layer. */
  protected abstract void a(float partialTicks, int mouseX, int mouseY);

  /** Draws a rectangle from the bound texture. */
  public void b(int x, int y, int u, int v, int width, int height)
  {
    drawn.add(new int[] {x, y, u, v, width, height});
  }

  /** Mouse click. */
  protected void a(int x, int y, int button)
  {
  }

  /** Closed. */
  public void b()
  {
  }
}
