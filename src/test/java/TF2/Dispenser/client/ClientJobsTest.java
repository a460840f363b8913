/*
 * Drives the client side of a placed dispenser: the screen's drawing and option clicks, the
 * renderer's texture, hatches and display, the beam with its dust, and the registered sounds and
 * textures. Each test places a dispenser at 0,64,2 through the base class, runs host ticks or
 * calls into the screen or renderer, then reads what the client recorded: drawn rectangles, the
 * bound texture, played sounds, loaded entities and particles.
 */
package TF2.Dispenser.client;

import static org.junit.Assert.*;

import TF2.Dispenser.common.*;
import cpw.mods.fml.client.registry.ClientRegistry;
import java.util.Arrays;
import org.junit.Test;
import unnamed.*;

public class ClientJobsTest extends HostTestBase
{
  static final String S = "/TF2/Dispenser/sprites/";
  int closed;

  /**
   * Eleven ticks because, as the server tests show, energy stays 0 through ten ticks and the fuel
   * is taken on the eleventh.
   */
  void fuel()
  {
    dispenser().setInventorySlotContents(0, new ur(up.o, 1));
    ticks(11);
  }

  /**
   * Joins every recorded draw call's numbers and clears the list, so each call returns only what
   * was drawn since the last one.
   */
  String drawn(GuiTF2Dispenser gui)
  {
    String s = "";
    for (int[] r : gui.drawn) s += Arrays.toString(r);
    gui.drawn.clear();
    return s;
  }

  @Test
  public void screenDrawsLabelsHighlightsAndBarAndClicksToggleOptions()
  {
    place(0);
    // Puts a client tile entity whose d() counts calls, so closing the screen can be checked as
    // one call.
    mc.e.a(0, 64, 2, new TileEntityTF2Dispenser() { public void d() { closed++; } });
    amq.blocksList[world.a(0, 64, 2)].a(world, 0, 64, 2, player, 0, .5F, .5F, .5F);
    GuiTF2Dispenser gui = (GuiTF2Dispenser)mc.currentScreen;
    TileEntityTF2Dispenser te = clientDispenser();
    dispenser().energy = 30; // reaches the client with the server's answer to a click
    dispenser().maxEnergy = 120;
    gui.a(0F, 0, 0);
    gui.b(0, 0);
    assertEquals(S + "GuiTF2Dispenser.png", mc.o.bound);
    assertEquals("[TF2 Dispenser, heal, feed, repair, neutralize effects]", "" + mc.fontRenderer.drawnText);
    String panel = "[125, 37, 0, 0, 176, 166][245, 62, 184, 0, 8, 9][245, 77, 184, 0, 8, 9][245, 92, 184, 0, 8, 9]";
    // The last array is the energy bar, still 0 tall: the server's 30 of 120 has not reached the
    // client before any click.
    assertEquals(panel + "[153, 111, 177, 16, 25, 0]", drawn(gui));
    // Offset 150,70 from the panel corner at 125,37 toggles neutralize; 5,20 hits no button, so
    // the options on both sides end at 15.
    gui.a(125 + 150, 37 + 70, 0); // neutralize
    gui.a(125 + 5, 37 + 20, 0); // no button
    assertEquals(15, te.options);
    assertEquals(15, dispenser().options);
    gui.a(0F, 0, 0);
    // A fourth highlight at 190,107 now marks neutralize, and the bar is 15 tall, drawn from y 96
    // instead of 111, after the click's reply brought 30 of 120.
    assertEquals(panel + "[190, 107, 184, 0, 8, 9][153, 96, 177, 16, 25, 15]", drawn(gui));
    gui.b();
    assertEquals(1, closed);
  }

  @Test
  public void rendererUsesTeamTextureOpensHatchesAndDrawsDisplayWhileActive()
  {
    place(0);
    bdx r = ClientRegistry.renderers.get(TileEntityTF2Dispenser.class);
    int v = baz.a.verticesDrawn;
    // Without fuel the blue texture is bound and no vertices are drawn.
    r.a(clientDispenser(), 0, 0, 0, 0F);
    assertEquals(S + "dispenserBlue.png", mc.o.bound);
    assertEquals(v, baz.a.verticesDrawn);
    fuel();
    TileEntityTF2Dispenser te = clientDispenser();
    ModelTF2Dispenser m = (ModelTF2Dispenser)te.model;
    // Metadata bit 8 marks the red colour, so the renderer binds the red texture.
    world.c(0, 64, 2, world.h(0, 64, 2) | 8);
    r.a(te, 0, 0, 0, 0F);
    assertEquals(S + "dispenserRed.png", mc.o.bound);
    // Each render while active moves hatch1 by 0.0064577, stopping at 0.64577 after 100 steps;
    // hatch4 moves the opposite way.
    assertEquals(-0.0064577F, m.hatch1.h, 1e-6F);
    for (int i = 0; i < 120; i++) r.a(te, 0, 0, 0, 0F);
    assertEquals(-0.64577F, m.hatch1.h, 1e-5F);
    assertEquals(0.64577F, m.hatch4.h, 1e-5F);
    // Each of the 121 active renders adds 8 vertices.
    assertEquals(v + 8 * 121, baz.a.verticesDrawn);
    BlockTF2Dispenser.updateBlockState(false, world, 0, 64, 2);
    for (int i = 0; i < 120; i++) r.a(te, 0, 0, 0, 0F);
    assertEquals(0F, m.hatch1.h, 0.007F); // closing ends one step past 0
    assertEquals(v + 8 * 121, baz.a.verticesDrawn);
  }

  @Test
  public void beamPlaysSoundFliesAFifthPerTickLeavesDustAndDies()
  {
    place(1);
    player.health = 10;
    fuel();
    ticks(11); // served: beam spawned, then moved once by the client tick
    player.health = 20;
    // fillUp plays when the fuel is taken, beam when the player is served.
    assertEquals("[fillUp, beam]", "" + mc.e.playedSounds);
    ParticleTF2Beam b = (ParticleTF2Beam)mc.e.loadedEntities.get(0);
    assertEquals(0.953F, b.redVal, 0F);
    // Each tick the beam moves a fifth of the way to z 0.5, y 63.5: 2.1 minus 1.6/5 gives 1.78,
    // then 1.78 minus 1.28/5 gives 1.524; it leaves one dust particle per position and dies at the
    // third.
    double[] z = {2.1, 1.78, 1.524}, y = {64.3, 64.14, 64.012};
    for (int i = 0; i < 3; i++)
    {
      assertEquals(y[i], b.u, 1e-9);
      assertEquals(z[i], b.v, 1e-9);
      assertEquals(i + 1, mc.i.particles.size());
      assertTrue(mc.i.particles.get(i) instanceof EntityTF2EnergyFX);
      assertEquals(i == 2, b.isDead);
      ticks(1);
    }
    assertTrue(mc.e.loadedEntities.isEmpty());
    ticks(20);
    assertTrue(mc.i.particles.isEmpty());
    new ParticleTF2Beam(mc.e, player, 0, 64, 2, -0.5F).spawn(); // before its centre is set
    ticks(1);
    assertEquals(63.9, mc.i.particles.get(0).u, 1e-9); // first dust by the dispenser, not the origin
  }

  @Test
  public void soundsAreRegisteredAndTexturesLoadByTheirPaths()
  {
    assertEquals("[beam, fillUp]", "" + mc.sndManager.b.sounds.keySet());
    assertTrue(mc.sndManager.b.sounds.get("fillUp").getPath().endsWith("/TF2/Dispenser/Sounds/fillUp.ogg"));
    assertTrue(mc.sndManager.b.sounds.get("beam").getPath().endsWith("/TF2/Dispenser/Sounds/beam.ogg"));
    // b() hands back the red texture's id here; the item texture's 0 comes from its load at start.
    assertEquals(1, mc.o.b(S + "dispenserRed.png"));
    assertEquals(0, mc.o.b(TF2DispenserMod.dispenserItem.getTextureFile())); // preloaded on start
    mc.o.b(S + "dispenserBlue.png");
  }
}
