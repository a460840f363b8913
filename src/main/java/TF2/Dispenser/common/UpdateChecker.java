package TF2.Dispenser.common;

import cpw.mods.fml.common.FMLLog;
import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.EnumSet;

/**
 * Checks once, on the first server tick, whether the version list names a newer version of the
 * mod.
 */
public class UpdateChecker implements ITickHandler
{
  /**
   * Where the version list is read from; each line is Name=version.
   */
  public static String versionsUrl = "http://localhost/TF2Dispenser/versions.txt";

  private final String modName;
  private final String version;
  private boolean checked = false;

  public UpdateChecker(String modName, String version)
  {
    this.modName = modName;
    this.version = version;
  }

  /**
   * True only when the list names modName with a version newer than the given one; false when the
   * list can't be read or doesn't name the mod.
   */
  public static boolean check_version(String modName, String version)
  {
    // Any failure opening, reading or parsing the list ends in the catch below and gives false.
    try (BufferedReader in = new BufferedReader(new InputStreamReader(new URL(versionsUrl).openStream(), StandardCharsets.UTF_8)))
    {
      String line;
      while ((line = in.readLine()) != null)
      {
        // The limit of 2 keeps any later '=' in the version; a line without '=' is skipped.
        String[] entry = line.trim().split("=", 2);
        if (entry.length == 2 && entry[0].equals(modName))
        {
          // Only the first line naming the mod counts, even when a later one lists a newer
          // version.
          return isNewer(entry[1].trim(), version);
        }
      }
    }
    catch (Exception e)
    {
    }
    return false;
  }

  // Dotted numbers compared part by part; a missing part counts as 0.
  private static boolean isNewer(String listed, String current)
  {
    String[] a = listed.split("\\.");
    String[] b = current.split("\\.");
    for (int i = 0; i < Math.max(a.length, b.length); i++)
    {
      // A part that isn't a whole number throws, which check_version turns into false. Example:
      // 1.4.10 against 1.4.6 compares 10 with 6, so it is newer, though it sorts lower as text.
      int x = i < a.length ? Integer.parseInt(a[i]) : 0;
      int y = i < b.length ? Integer.parseInt(b[i]) : 0;
      if (x != y)
      {
        return x > y;
      }
    }
    return false;
  }

  @Override
  public void tickStart(EnumSet<TickType> type, Object... tickData)
  {
    if (!checked)
    {
      // Set before the read, so a failed read is never tried again on later ticks.
      checked = true;
      if (check_version(modName, version))
      {
        FMLLog.info("New update available for " + modName + "!");
      }
    }
  }

  @Override
  public void tickEnd(EnumSet<TickType> type, Object... tickData)
  {
  }

  @Override
  public EnumSet<TickType> ticks()
  {
    return EnumSet.of(TickType.SERVER);
  }

  @Override
  public String getLabel()
  {
    return "TF2DispenserUpdateChecker";
  }
}
