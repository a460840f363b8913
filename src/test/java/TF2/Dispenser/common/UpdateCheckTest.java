/*
 * Checks the update notice: list() writes a version list to a temporary file and points the
 * checker at it, and notices() runs three client ticks and counts chat lines with the notice. A
 * dedicated server logs the notice instead. 1.4.10 counts as newer than 1.4.6 because parts are
 * compared as numbers, 10 above 6; a missing list or an equal version gives nothing.
 */
package TF2.Dispenser.common;

import static org.junit.Assert.*;

import cpw.mods.fml.common.FMLLog;

import java.io.File;
import java.nio.file.Files;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;

import org.junit.Test;

public class UpdateCheckTest extends HostTestBase
{
  private static final String NOTICE = "New update available for TF2Dispenser!";

  private void list(String text) throws Exception
  {
    File file = folder.newFile();
    Files.write(file.toPath(), text.getBytes("UTF-8"));
    UpdateChecker.versionsUrl = file.toURI().toString();
  }

  private long notices()
  {
    ticks(3);
    return player.chat.stream().filter(m -> m.contains(NOTICE)).count();
  }

  @Test
  public void aNewerListedVersionIsToldOnce() throws Exception
  {
    list("Other=1.0\nTF2Dispenser=1.4.10\n");
    assertEquals(1, notices());
  }

  @Test
  public void theSameVersionOrAnUnreadableListTellsNothing() throws Exception
  {
    assertEquals(0, notices());
    list("Other=9.9\nTF2Dispenser=1.4.6\n");
    // Starts a fresh client so the one-time check runs again against the new list.
    mc = Minecraft.start(folder.getRoot(), TF2DispenserMod.class);
    player = mc.g;
    assertEquals(0, notices());
  }

  @Test
  public void theServerLogsANewerVersionOnce() throws Exception
  {
    list("TF2Dispenser=1.5\n");
    MinecraftServer server = MinecraftServer.startDedicated(folder.getRoot(), TF2DispenserMod.class);
    for (int i = 0; i < 3; i++)
    {
      server.tick();
    }
    assertEquals(1, FMLLog.logged.stream().filter(l -> l.contains(NOTICE)).count());
  }
}
