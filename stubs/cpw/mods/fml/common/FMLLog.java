// Stand-in for the mod loader (FML), not its code: the log. Each line is printed and kept.
package cpw.mods.fml.common;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;

public class FMLLog
{
  public static final List<String> logged = new ArrayList<String>();

  public static void log(Level level, Throwable thrown, String format, Object... data)
  {
    String line = level + ": " + String.format(format, data) + (thrown == null ? "" : " (" + thrown + ")");
    logged.add(line);
    System.out.println("[FML] " + line);
  }

  public static void severe(String format, Object... data)
  {
    log(Level.SEVERE, null, format, data);
  }

  public static void info(String format, Object... data)
  {
    log(Level.INFO, null, format, data);
  }
}
