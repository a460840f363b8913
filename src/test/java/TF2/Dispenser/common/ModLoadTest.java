/*
 * Checks what loading the mod registers and how its config file is written and reread. edit()
 * replaces text in the saved config, starts the client again so the mod reloads from that file,
 * and returns the file as this load left it. restoreDefaults puts back the two static fields the
 * edits change, since statics outlive each test.
 */
package TF2.Dispenser.common;

import static org.junit.Assert.*;

import TF2.Dispenser.client.ClientProxy;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;

import org.junit.After;
import org.junit.Test;

import unnamed.amq;
import unnamed.up;

public class ModLoadTest extends HostTestBase
{
  private File config()
  {
    return new File(folder.getRoot(), "pitman-87_TF2_Dispenser.cfg");
  }

  /**
   * Arguments come in pairs: the text to find, then its replacement.
   */
  private String edit(String... replacements) throws Exception
  {
    String text = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
    for (int i = 0; i < replacements.length; i += 2)
    {
      text = text.replace(replacements[i], replacements[i + 1]);
    }
    Files.write(config().toPath(), text.getBytes(StandardCharsets.UTF_8));
    Minecraft.start(folder.getRoot(), TF2DispenserMod.class);
    return new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
  }

  @After
  public void restoreDefaults()
  {
    TF2DispenserMod.dispenserBlockID = 240;
    TF2DispenserMod.enableHealing = true;
  }

  @Test
  public void loadRegistersTheModAndWritesTheConfigDefaults() throws Exception
  {
    assertTrue(TF2DispenserMod.proxy instanceof ClientProxy);
    assertTrue(amq.blocksList[240] instanceof BlockTF2Dispenser);
    assertTrue(amq.blocksList[241] instanceof BlockTF2Dispenser);
    assertNotNull(up.itemsList[240]);
    // An item made with config ID 12913 sits at 12913 + 256 in the item list.
    assertTrue(up.itemsList[256 + 12913] instanceof ItemTF2Dispenser);
    assertEquals("TF2 Dispenser", GameRegistry.tileEntityIds.get(TileEntityTF2Dispenser.class));
    assertEquals(4, GameRegistry.recipes.size());
    NetworkRegistry network = NetworkRegistry.instance();
    assertSame(TF2DispenserMod.proxy, network.guiHandlers.get(TF2DispenserMod.instance));
    assertTrue(network.packetHandlers.get("TF2_Dispenser_C") instanceof PacketHandler);
    assertTrue(network.packetHandlers.get("TF2_Dispenser_S") instanceof PacketHandler);
    String text = new String(Files.readAllBytes(config().toPath()), StandardCharsets.UTF_8);
    for (String line : new String[] {"dispenserBlockID=240", "dispenserActiveBlockID=241", "dispenserItemID=12913",
        "fillUpVolume=0.4", "beamVolume=0.3", "allowRepairing=true", "enableNeutralizingAffects=false"})
    {
      assertTrue(line, text.contains(line));
    }
  }

  @Test
  public void aSecondLoadTakesTheEditedValues() throws Exception
  {
    edit("dispenserBlockID=240", "dispenserBlockID=200", "enableHealing=true", "enableHealing=false");
    assertEquals(200, TF2DispenserMod.dispenserBlockID);
    assertTrue(amq.blocksList[200] instanceof BlockTF2Dispenser);
    // After reloading with 200, nothing is left registered at 240.
    assertNull(amq.blocksList[240]);
    // With enableHealing false, a new dispenser starts without the HEAL bit.
    assertEquals(0, new TileEntityTF2Dispenser().options & TileEntityTF2Dispenser.HEAL);
  }

  @Test
  public void aNonNumericVolumeIsLoggedAndTheKeysAfterItKeepTheirValues() throws Exception
  {
    // The second log line is SEVERE; the bad volume leaves fillUpVolume at its default 0.4, and
    // beamVolume 0.9 and enableHealing false, read after it, are not applied either, though the
    // file keeps the edits.
    String saved = edit("fillUpVolume=0.4", "fillUpVolume=loud", "beamVolume=0.3", "beamVolume=0.9",
        "enableHealing=true", "enableHealing=false");
    assertTrue(FMLLog.logged.toString(), FMLLog.logged.get(1).startsWith("SEVERE: TF2 Dispenser has a problem"));
    assertEquals(0.4F, TF2DispenserMod.fillUpVolume, 0.0F);
    assertEquals(0.3F, TF2DispenserMod.beamVolume, 0.0F);
    assertTrue(TF2DispenserMod.enableHealing);
    assertTrue(saved.contains("fillUpVolume=loud") && saved.contains("enableHealing=false"));
  }
}
