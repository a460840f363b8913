// Stand-in for Minecraft Forge, not its code: a mod's config file. Text: "category {", "key=value" and
// "}" lines, with "#" comment lines; a key missing from the file takes its default.
package net.minecraftforge.common;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.Map;

public class Configuration
{
  public static final String CATEGORY_GENERAL = "general";
  private final File file;
  private final Map<String, Map<String, Property>> categories = new LinkedHashMap<String, Map<String, Property>>();

  public Configuration(File file)
  {
    this.file = file;
  }

  public void load()
  {
    if (!file.exists())
    {
      return;
    }
    try
    {
      Map<String, Property> category = null;
      for (String line : Files.readAllLines(file.toPath(), StandardCharsets.UTF_8))
      {
        line = line.trim();
        int equals = line.indexOf('=');
        if (line.endsWith("{"))
        {
          category = category(line.substring(0, line.length() - 1).trim());
        }
        else if (category != null && equals > 0 && !line.startsWith("#"))
        {
          category.put(line.substring(0, equals), new Property(line.substring(equals + 1)));
        }
      }
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }
  }

  private Map<String, Property> category(String name)
  {
    if (!categories.containsKey(name))
    {
      categories.put(name, new LinkedHashMap<String, Property>());
    }
    return categories.get(name);
  }

  public Property get(String category, String key, String defaultValue)
  {
    Map<String, Property> properties = category(category);
    if (!properties.containsKey(key))
    {
      properties.put(key, new Property(defaultValue));
    }
    return properties.get(key);
  }

  public Property get(String category, String key, boolean defaultValue)
  {
    return get(category, key, String.valueOf(defaultValue));
  }

  /**
   * A key missing from the file takes defaultId as it is, with no check against ids already in
   * use, unlike Forge, which picks a free block id when the default one is taken.
   */
  public Property getBlock(String key, int defaultId)
  {
    return get("block", key, String.valueOf(defaultId));
  }

  public Property getItem(String key, int defaultId)
  {
    return get("item", key, String.valueOf(defaultId));
  }

  public void save()
  {
    file.getAbsoluteFile().getParentFile().mkdirs();
    try (PrintWriter out = new PrintWriter(file, "UTF-8"))
    {
      out.println("# Configuration file");
      for (Map.Entry<String, Map<String, Property>> category : categories.entrySet())
      {
        out.println();
        out.println(category.getKey() + " {");
        for (Map.Entry<String, Property> property : category.getValue().entrySet())
        {
          if (property.getValue().comment != null)
          {
            out.println("    # " + property.getValue().comment);
          }
          out.println("    " + property.getKey() + "=" + property.getValue().value);
        }
        out.println("}");
      }
    }
    catch (IOException e)
    {
      throw new RuntimeException(e);
    }
  }
}
